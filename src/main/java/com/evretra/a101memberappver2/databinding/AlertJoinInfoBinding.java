/*
 * Wraps the alert_join_info layout so callers reach its 32 child views through typed final fields
 * instead of repeated id lookups. Both inflate methods build the view tree from
 * R.layout.alert_join_info and pass its root to bind. bind looks up each required id under that
 * root in a fixed order and calls the private constructor only after every lookup succeeds. A
 * binding therefore exists only when every listed view was found, and it holds references to those
 * views with no other state.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

public final class AlertJoinInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg101JoinInfo;

  @NonNull
  public final ImageView bgl101JoinInfo;

  @NonNull
  public final ImageView bgr101JoinInfo;

  /**
   * A Button, whereas btn101JoinInfoClose below is typed as an ImageView; both take click
   * listeners, since those are defined on View.
   */
  @NonNull
  public final Button btn101Join;

  @NonNull
  public final ImageView btn101JoinInfoClose;

  /**
   * cl101JoinInfo and cl101JoinInfoTop are ConstraintLayouts found by id under the root, so they
   * are objects separate from rootView.
   */
  @NonNull
  public final ConstraintLayout cl101JoinInfo;

  @NonNull
  public final ConstraintLayout cl101JoinInfoTop;

  @NonNull
  public final ImageView imageView121;

  @NonNull
  public final ImageView imageView191;

  @NonNull
  public final ImageView img101JoinInfo;

  /**
   * The textView fields are listed in string order of their names, which puts textView71 after
   * textView189.
   */
  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView189;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView tv101JoinInfoTitle;

  @NonNull
  public final TextView tv101JoinPhone1;

  @NonNull
  public final TextView tv101JoinPhone2;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the field
   * list exactly: most neighbouring parameters share a type, so a swapped pair would still compile
   * and wire the wrong view to a field.
   */
  private AlertJoinInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg101JoinInfo,
      @NonNull ImageView bgl101JoinInfo, @NonNull ImageView bgr101JoinInfo,
      @NonNull Button btn101Join, @NonNull ImageView btn101JoinInfoClose,
      @NonNull ConstraintLayout cl101JoinInfo, @NonNull ConstraintLayout cl101JoinInfoTop,
      @NonNull ImageView imageView121, @NonNull ImageView imageView191,
      @NonNull ImageView img101JoinInfo, @NonNull TextView textView100, @NonNull TextView textView101,
      @NonNull TextView textView105, @NonNull TextView textView106, @NonNull TextView textView107,
      @NonNull TextView textView108, @NonNull TextView textView109, @NonNull TextView textView114,
      @NonNull TextView textView115, @NonNull TextView textView117, @NonNull TextView textView119,
      @NonNull TextView textView189, @NonNull TextView textView71, @NonNull TextView textView86,
      @NonNull TextView textView87, @NonNull TextView textView91, @NonNull TextView textView93,
      @NonNull TextView textView96, @NonNull TextView textView99,
      @NonNull TextView tv101JoinInfoTitle, @NonNull TextView tv101JoinPhone1,
      @NonNull TextView tv101JoinPhone2) {
    this.rootView = rootView;
    this.bg101JoinInfo = bg101JoinInfo;
    this.bgl101JoinInfo = bgl101JoinInfo;
    this.bgr101JoinInfo = bgr101JoinInfo;
    this.btn101Join = btn101Join;
    this.btn101JoinInfoClose = btn101JoinInfoClose;
    this.cl101JoinInfo = cl101JoinInfo;
    this.cl101JoinInfoTop = cl101JoinInfoTop;
    this.imageView121 = imageView121;
    this.imageView191 = imageView191;
    this.img101JoinInfo = img101JoinInfo;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.textView117 = textView117;
    this.textView119 = textView119;
    this.textView189 = textView189;
    this.textView71 = textView71;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView91 = textView91;
    this.textView93 = textView93;
    this.textView96 = textView96;
    this.textView99 = textView99;
    this.tv101JoinInfoTitle = tv101JoinInfoTitle;
    this.tv101JoinPhone1 = tv101JoinPhone1;
    this.tv101JoinPhone2 = tv101JoinPhone2;
  }

  /**
   * Returns the same root object that bind received, so adding it to a parent or dialog shows the
   * very views held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Without a parent, LayoutInflater builds no layout
   * params for the root, so layout_ attributes on the layout's root element are dropped.
   */
  @NonNull
  public static AlertJoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build fitting layout params for the root even when nothing
   * is attached; attachToParent true needs a non-null parent, because addView is then called on
   * it.
   */
  @NonNull
  public static AlertJoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.alert_join_info, parent, false);
    if (attachToParent) {
      // The view is added before bind checks its ids, so if bind throws, the view stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all 32 ids, whether it was
   * inflated here or elsewhere. ViewBindings.findChildViewById searches the views below rootView,
   * not rootView itself. A root that is not a ViewGroup fails the first lookup, so the message
   * names bg101JoinInfo.
   */
  @NonNull
  public static AlertJoinInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // The order of the steps decides which id is reported when several are missing: with
    // textView100 and tv101JoinPhone2 both absent, the message names textView100.
    missingId: {
      id = R.id.bg101JoinInfo;
      ImageView bg101JoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (bg101JoinInfo == null) {
        break missingId;
      }

      id = R.id.bgl101JoinInfo;
      ImageView bgl101JoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgl101JoinInfo == null) {
        break missingId;
      }

      id = R.id.bgr101JoinInfo;
      ImageView bgr101JoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgr101JoinInfo == null) {
        break missingId;
      }

      id = R.id.btn101Join;
      Button btn101Join = ViewBindings.findChildViewById(rootView, id);
      if (btn101Join == null) {
        break missingId;
      }

      id = R.id.btn101JoinInfoClose;
      ImageView btn101JoinInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (btn101JoinInfoClose == null) {
        break missingId;
      }

      id = R.id.cl101JoinInfo;
      ConstraintLayout cl101JoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (cl101JoinInfo == null) {
        break missingId;
      }

      id = R.id.cl101JoinInfoTop;
      ConstraintLayout cl101JoinInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (cl101JoinInfoTop == null) {
        break missingId;
      }

      // Every step has the same shape: set id, look up, break on null. A view added to this
      // binding needs all three, plus a field, a constructor parameter and an assignment.
      id = R.id.imageView121;
      ImageView imageView121 = ViewBindings.findChildViewById(rootView, id);
      if (imageView121 == null) {
        break missingId;
      }

      id = R.id.imageView191;
      ImageView imageView191 = ViewBindings.findChildViewById(rootView, id);
      if (imageView191 == null) {
        break missingId;
      }

      id = R.id.img101JoinInfo;
      ImageView img101JoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (img101JoinInfo == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView189;
      TextView textView189 = ViewBindings.findChildViewById(rootView, id);
      if (textView189 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.tv101JoinInfoTitle;
      TextView tv101JoinInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv101JoinInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv101JoinPhone1;
      TextView tv101JoinPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tv101JoinPhone1 == null) {
        break missingId;
      }

      id = R.id.tv101JoinPhone2;
      TextView tv101JoinPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tv101JoinPhone2 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed. The cast runs last, so a root of another type
      // fails here with ClassCastException rather than with the missing-view message.
      return new AlertJoinInfoBinding((ConstraintLayout) rootView, bg101JoinInfo, bgl101JoinInfo,
          bgr101JoinInfo, btn101Join, btn101JoinInfoClose, cl101JoinInfo, cl101JoinInfoTop,
          imageView121, imageView191, img101JoinInfo, textView100, textView101, textView105,
          textView106, textView107, textView108, textView109, textView114, textView115, textView117,
          textView119, textView189, textView71, textView86, textView87, textView91, textView93,
          textView96, textView99, tv101JoinInfoTitle, tv101JoinPhone1, tv101JoinPhone2);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, such as
    // com.evretra.a101memberappver2:id/textView100, and throws Resources.NotFoundException for an
    // id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null upholds the @NonNull fields: callers get either a
    // complete binding or an exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

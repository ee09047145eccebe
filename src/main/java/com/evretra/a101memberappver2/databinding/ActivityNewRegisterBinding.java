/*
 * Binds the new registration screen from R.layout.activity_new_register, exposing 33 child views
 * as public fields under a ConstraintLayout root: an AppBarLayout, six EditTexts, eight ImageViews
 * and eighteen TextViews. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. bind returns a binding only when every child is present; otherwise it throws with
 * the resource name of the first one absent. The references are final, so code that fills or reads
 * the form works on the views captured at bind time.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evretra.a101memberappver2.R;

/**
 * Instances come only from bind, since the constructor is private, and each public field is
 * non-null once an instance exists.
 */
public final class ActivityNewRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageView btnFcu03;

  @NonNull
  public final ImageView btnFcu16a;

  @NonNull
  public final ImageView btnFcu23a;

  @NonNull
  public final ImageView btnFcu23b;

  @NonNull
  public final EditText etFcu02;

  @NonNull
  public final EditText etFcu09;

  @NonNull
  public final EditText etFcu23c;

  @NonNull
  public final EditText etFcuid01;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdChk;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgFcu03;

  @NonNull
  public final ImageView imgFcu16a;

  @NonNull
  public final ImageView imgFcu23a;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView tvFcu03;

  @NonNull
  public final TextView tvFcu16a;

  @NonNull
  public final TextView tvFcu22;

  @NonNull
  public final TextView tvFcu23a;

  @NonNull
  public final TextView tvFcu23b;

  /**
   * Takes the root plus 33 views in the same order bind passes them. Many share a type, so
   * swapping two arguments of one type would still compile but bind the wrong views.
   */
  private ActivityNewRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ImageView btnFcu03, @NonNull ImageView btnFcu16a,
      @NonNull ImageView btnFcu23a, @NonNull ImageView btnFcu23b, @NonNull EditText etFcu02,
      @NonNull EditText etFcu09, @NonNull EditText etFcu23c, @NonNull EditText etFcuid01,
      @NonNull EditText etPwd, @NonNull EditText etPwdChk, @NonNull ImageView imageView8,
      @NonNull ImageView imgFcu03, @NonNull ImageView imgFcu16a, @NonNull ImageView imgFcu23a,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
      @NonNull TextView textView41, @NonNull TextView textView42, @NonNull TextView textView44,
      @NonNull TextView textView46, @NonNull TextView textView48, @NonNull TextView textView50,
      @NonNull TextView textView56, @NonNull TextView textView58, @NonNull TextView textView59,
      @NonNull TextView textView60, @NonNull TextView tvFcu03, @NonNull TextView tvFcu16a,
      @NonNull TextView tvFcu22, @NonNull TextView tvFcu23a, @NonNull TextView tvFcu23b) {
    // Stored only to back getRoot(); it is not exposed as a public field.
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.btnFcu03 = btnFcu03;
    this.btnFcu16a = btnFcu16a;
    this.btnFcu23a = btnFcu23a;
    this.btnFcu23b = btnFcu23b;
    this.etFcu02 = etFcu02;
    this.etFcu09 = etFcu09;
    this.etFcu23c = etFcu23c;
    this.etFcuid01 = etFcuid01;
    this.etPwd = etPwd;
    this.etPwdChk = etPwdChk;
    this.imageView8 = imageView8;
    this.imgFcu03 = imgFcu03;
    this.imgFcu16a = imgFcu16a;
    this.imgFcu23a = imgFcu23a;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView56 = textView56;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.tvFcu03 = tvFcu03;
    this.tvFcu16a = tvFcu16a;
    this.tvFcu22 = tvFcu22;
    this.tvFcu23a = tvFcu23a;
    this.tvFcu23b = tvFcu23b;
  }

  /**
   * Returns the ConstraintLayout the layout was inflated into, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached and the root's layout params from the XML are not kept,
    // so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, while false keeps the returned view as the layout
    // root. Attaching happens next only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_new_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both etPwd and tvFcu22 were
    // absent, id ends as R.id.etPwd and tvFcu22 is never tried.
    missingId: {
      id = R.id.appBarLayout2;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this id that is not an AppBarLayout throws ClassCastException rather than breaking out.
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.btnFcu03;
      ImageView btnFcu03 = ViewBindings.findChildViewById(rootView, id);
      if (btnFcu03 == null) {
        break missingId;
      }

      id = R.id.btnFcu16a;
      ImageView btnFcu16a = ViewBindings.findChildViewById(rootView, id);
      if (btnFcu16a == null) {
        break missingId;
      }

      id = R.id.btnFcu23a;
      ImageView btnFcu23a = ViewBindings.findChildViewById(rootView, id);
      if (btnFcu23a == null) {
        break missingId;
      }

      id = R.id.btnFcu23b;
      ImageView btnFcu23b = ViewBindings.findChildViewById(rootView, id);
      if (btnFcu23b == null) {
        break missingId;
      }

      id = R.id.etFcu02;
      // With duplicate ids, the match under the earliest direct child of rootView wins, because
      // findChildViewById tries each child's findViewById in index order.
      EditText etFcu02 = ViewBindings.findChildViewById(rootView, id);
      if (etFcu02 == null) {
        break missingId;
      }

      id = R.id.etFcu09;
      EditText etFcu09 = ViewBindings.findChildViewById(rootView, id);
      if (etFcu09 == null) {
        break missingId;
      }

      id = R.id.etFcu23c;
      EditText etFcu23c = ViewBindings.findChildViewById(rootView, id);
      if (etFcu23c == null) {
        break missingId;
      }

      id = R.id.etFcuid01;
      EditText etFcuid01 = ViewBindings.findChildViewById(rootView, id);
      if (etFcuid01 == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // A missing etPwdChk ends the block here even if all ten earlier lookups passed, and the
      // views already found are discarded.
      id = R.id.etPwdChk;
      EditText etPwdChk = ViewBindings.findChildViewById(rootView, id);
      if (etPwdChk == null) {
        break missingId;
      }

      // The ImageView lookups resume here. The type at each assignment, not the id, decides which
      // class the view must be.
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imgFcu03;
      ImageView imgFcu03 = ViewBindings.findChildViewById(rootView, id);
      if (imgFcu03 == null) {
        break missingId;
      }

      id = R.id.imgFcu16a;
      ImageView imgFcu16a = ViewBindings.findChildViewById(rootView, id);
      if (imgFcu16a == null) {
        break missingId;
      }

      id = R.id.imgFcu23a;
      ImageView imgFcu23a = ViewBindings.findChildViewById(rootView, id);
      if (imgFcu23a == null) {
        break missingId;
      }

      // The thirteen textView lookups below fail the same way as the rest. A layout that drops any
      // one of them makes the whole bind fail, not just that field.
      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      // The tvFcu views are TextViews while the btnFcu and imgFcu views are ImageViews, so an id
      // attached to the wrong kind of view fails the type check at assignment.
      id = R.id.tvFcu03;
      TextView tvFcu03 = ViewBindings.findChildViewById(rootView, id);
      if (tvFcu03 == null) {
        break missingId;
      }

      id = R.id.tvFcu16a;
      TextView tvFcu16a = ViewBindings.findChildViewById(rootView, id);
      if (tvFcu16a == null) {
        break missingId;
      }

      id = R.id.tvFcu22;
      TextView tvFcu22 = ViewBindings.findChildViewById(rootView, id);
      if (tvFcu22 == null) {
        break missingId;
      }

      id = R.id.tvFcu23a;
      TextView tvFcu23a = ViewBindings.findChildViewById(rootView, id);
      if (tvFcu23a == null) {
        break missingId;
      }

      id = R.id.tvFcu23b;
      TextView tvFcu23b = ViewBindings.findChildViewById(rootView, id);
      if (tvFcu23b == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityNewRegisterBinding((ConstraintLayout) rootView, appBarLayout2, btnFcu03,
          btnFcu16a, btnFcu23a, btnFcu23b, etFcu02, etFcu09, etFcu23c, etFcuid01, etPwd, etPwdChk,
          imageView8, imgFcu03, imgFcu16a, imgFcu23a, textView36, textView37, textView38, textView41,
          textView42, textView44, textView46, textView48, textView50, textView56, textView58,
          textView59, textView60, tvFcu03, tvFcu16a, tvFcu22, tvFcu23a, tvFcu23b);
    }
    // getResourceName returns the form package:type/entry, so a missing etPwd yields a message
    // ending in :id/etPwd. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers either get every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

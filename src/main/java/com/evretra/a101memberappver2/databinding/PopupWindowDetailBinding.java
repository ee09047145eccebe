/*
 * Connects the views of the popup_window_detail layout to typed fields, so callers can reach them
 * without looking up ids themselves. Both inflate methods build the view tree from
 * R.layout.popup_window_detail and hand it to bind. bind finds each required child by id, then
 * either builds the binding or throws an error that names the first view it could not find. The
 * constructor is private, so bind is the only way to get an instance, and every field of a
 * returned binding holds a found view. getRoot returns the top-level ConstraintLayout that a
 * caller puts on screen, and all the field views sit beneath it.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot
 * without knowing this class. Every field is final, so the references set at construction never
 * change.
 */
public final class PopupWindowDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree: the same object that bind received, typed by the ConstraintLayout
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPopwinClose;

  /**
   * Each textViewNN field maps to the layout id of the same name, for example textView26 to
   * R.id.textView26, as the lookups in bind show.
   */
  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  /**
   * The tv* fields map to snake_case ids, for example tvDetailFcu16a to R.id.tv_detail_fcu16a and
   * tvPopwinTitle to R.id.tv_popwin_title.
   */
  @NonNull
  public final TextView tvDetailEdit;

  @NonNull
  public final TextView tvDetailFcu02;

  @NonNull
  public final TextView tvDetailFcu03;

  @NonNull
  public final TextView tvDetailFcu07;

  @NonNull
  public final TextView tvDetailFcu08;

  @NonNull
  public final TextView tvDetailFcu09;

  @NonNull
  public final TextView tvDetailFcu16a;

  @NonNull
  public final TextView tvDetailFcu17a;

  @NonNull
  public final TextView tvDetailFcu18;

  @NonNull
  public final TextView tvDetailFcu19a;

  @NonNull
  public final TextView tvDetailFcu20a;

  @NonNull
  public final TextView tvDetailFcu22a;

  @NonNull
  public final TextView tvDetailFcu23;

  @NonNull
  public final TextView tvDetailFcue02;

  @NonNull
  public final TextView tvDetailFcui95;

  @NonNull
  public final TextView tvDetailFcuid01;

  @NonNull
  public final TextView tvDetailFcuid02;

  @NonNull
  public final TextView tvDetailFcum23;

  @NonNull
  public final TextView tvPopwinTitle;

  /**
   * Stores each reference as given, with no checks, because bind has already rejected nulls. The
   * parameter order must match the argument order in bind's final new call. Every parameter after
   * the first two is a TextView, so swapping two of them would still compile but would wire fields
   * to the wrong views.
   */
  private PopupWindowDetailBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView imgPopwinClose, @NonNull TextView textView26,
                                   @NonNull TextView textView27, @NonNull TextView textView28,
                                   @NonNull TextView textView29, @NonNull TextView textView3,
                                   @NonNull TextView textView30, @NonNull TextView textView33,
                                   @NonNull TextView textView34, @NonNull TextView textView35,
                                   @NonNull TextView textView39, @NonNull TextView textView40,
                                   @NonNull TextView textView43, @NonNull TextView textView45,
                                   @NonNull TextView textView47, @NonNull TextView textView49,
                                   @NonNull TextView textView51, @NonNull TextView textView52,
                                   @NonNull TextView textView53, @NonNull TextView textView54,
                                   @NonNull TextView textView55, @NonNull TextView tvDetailEdit,
                                   @NonNull TextView tvDetailFcu02, @NonNull TextView tvDetailFcu03,
                                   @NonNull TextView tvDetailFcu07, @NonNull TextView tvDetailFcu08,
                                   @NonNull TextView tvDetailFcu09, @NonNull TextView tvDetailFcu16a,
                                   @NonNull TextView tvDetailFcu17a, @NonNull TextView tvDetailFcu18,
                                   @NonNull TextView tvDetailFcu19a, @NonNull TextView tvDetailFcu20a,
                                   @NonNull TextView tvDetailFcu22a, @NonNull TextView tvDetailFcu23,
                                   @NonNull TextView tvDetailFcue02, @NonNull TextView tvDetailFcui95,
                                   @NonNull TextView tvDetailFcuid01, @NonNull TextView tvDetailFcuid02,
                                   @NonNull TextView tvDetailFcum23, @NonNull TextView tvPopwinTitle) {
    this.rootView = rootView;
    this.imgPopwinClose = imgPopwinClose;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.textView30 = textView30;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView43 = textView43;
    this.textView45 = textView45;
    this.textView47 = textView47;
    this.textView49 = textView49;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.tvDetailEdit = tvDetailEdit;
    this.tvDetailFcu02 = tvDetailFcu02;
    this.tvDetailFcu03 = tvDetailFcu03;
    this.tvDetailFcu07 = tvDetailFcu07;
    this.tvDetailFcu08 = tvDetailFcu08;
    this.tvDetailFcu09 = tvDetailFcu09;
    this.tvDetailFcu16a = tvDetailFcu16a;
    this.tvDetailFcu17a = tvDetailFcu17a;
    this.tvDetailFcu18 = tvDetailFcu18;
    this.tvDetailFcu19a = tvDetailFcu19a;
    this.tvDetailFcu20a = tvDetailFcu20a;
    this.tvDetailFcu22a = tvDetailFcu22a;
    this.tvDetailFcu23 = tvDetailFcu23;
    this.tvDetailFcue02 = tvDetailFcue02;
    this.tvDetailFcui95 = tvDetailFcui95;
    this.tvDetailFcuid01 = tvDetailFcuid01;
    this.tvDetailFcuid02 = tvDetailFcuid02;
    this.tvDetailFcum23 = tvDetailFcum23;
    this.tvPopwinTitle = tvPopwinTitle;
  }

  /**
   * Returns the stored root as it is, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no parent layout params and is not attached anywhere, so
   * the caller must add getRoot() to a container or window.
   */
  @NonNull
  public static PopupWindowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on parent when
   * the flag is true.
   */
  @NonNull
  public static PopupWindowDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while a
    // given parent still supplies layout params. The addView below then does the attaching, so
    // bind always receives the popup root, which is what the ConstraintLayout cast expects.
    View root = inflater.inflate(R.layout.popup_window_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry all the required ids, including a tree inflated
   * elsewhere. Lookups run in a fixed order, img_popwin_close first and tv_popwin_title last, so
   * when several ids are absent, only the earliest in that order is reported. For example, with
   * textView27 and tv_popwin_title both missing, the message names textView27. rootView must also
   * be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static PopupWindowDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.img_popwin_close;
      // findChildViewById searches only the children of rootView and their descendants, so an id
      // on rootView itself is not matched. If rootView is not a ViewGroup, this first lookup
      // returns null and the error names img_popwin_close.
      ImageView imgPopwinClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPopwinClose == null) {
        break missingId;
      }

      // Every block sets id before its lookup, so when a break happens, id already names the view
      // that was missing.
      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.tv_detail_edit;
      TextView tvDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailEdit == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcu02;
      TextView tvDetailFcu02 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcu02 == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcu03;
      TextView tvDetailFcu03 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcu03 == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcu07;
      TextView tvDetailFcu07 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcu07 == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcu08;
      TextView tvDetailFcu08 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcu08 == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcu09;
      TextView tvDetailFcu09 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcu09 == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcu16a;
      TextView tvDetailFcu16a = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcu16a == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcu17a;
      TextView tvDetailFcu17a = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcu17a == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcu18;
      TextView tvDetailFcu18 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcu18 == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcu19a;
      TextView tvDetailFcu19a = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcu19a == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcu20a;
      TextView tvDetailFcu20a = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcu20a == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcu22a;
      TextView tvDetailFcu22a = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcu22a == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcu23;
      TextView tvDetailFcu23 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcu23 == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcue02;
      TextView tvDetailFcue02 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcue02 == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcui95;
      TextView tvDetailFcui95 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcui95 == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcuid01;
      TextView tvDetailFcuid01 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcuid01 == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcuid02;
      TextView tvDetailFcuid02 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcuid02 == null) {
        break missingId;
      }

      id = R.id.tv_detail_fcum23;
      TextView tvDetailFcum23 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFcum23 == null) {
        break missingId;
      }

      // Last of the 40 lookups; if this one fails, all the earlier views were found and the
      // message names tv_popwin_title.
      id = R.id.tv_popwin_title;
      TextView tvPopwinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopwinTitle == null) {
        break missingId;
      }

      // Reached only when all 40 lookups returned non-null; the ConstraintLayout cast is the final
      // check, made only after every view is found.
      return new PopupWindowDetailBinding((ConstraintLayout) rootView, imgPopwinClose, textView26,
          textView27, textView28, textView29, textView3, textView30, textView33, textView34,
          textView35, textView39, textView40, textView43, textView45, textView47, textView49,
          textView51, textView52, textView53, textView54, textView55, tvDetailEdit, tvDetailFcu02,
          tvDetailFcu03, tvDetailFcu07, tvDetailFcu08, tvDetailFcu09, tvDetailFcu16a, tvDetailFcu17a,
          tvDetailFcu18, tvDetailFcu19a, tvDetailFcu20a, tvDetailFcu22a, tvDetailFcu23,
          tvDetailFcue02, tvDetailFcui95, tvDetailFcuid01, tvDetailFcuid02, tvDetailFcum23,
          tvPopwinTitle);
    }
    // id holds the last lookup attempted, which is the missing one. For example, a layout lacking
    // textView26 gives a message ending in com.evretra.a101memberappver2:id/textView26.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means no partly filled binding is ever returned. A layout that
    // does not match surfaces before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the popup_window_member_info layout, so callers use
 * fields instead of repeated findViewById calls. An instance comes either from inflate, which
 * builds the layout and hands the new root to bind, or from bind called on a view that is already
 * inflated. bind looks up every required child in a fixed order. It then either returns an
 * instance with every field set or throws a NullPointerException naming the first id it could not
 * find. The nested toolbar include is wrapped in its own PopupWindowToolbarBinding, and every
 * field is final, so the references never change after construction.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

/**
 * Only the static factories can create instances, because the constructor is private, so every
 * instance has passed bind's check that each required view exists.
 */
public final class PopupWindowMemberInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  /**
   * Holds a binding object rather than a plain view. The toolbar's own children are reached
   * through it, for example include.getRoot() for the toolbar's root view.
   */
  @NonNull
  public final PopupWindowToolbarBinding include;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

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
  public final TextView textView69;

  @NonNull
  public final TextView tvEditMemberInfo;

  @NonNull
  public final TextView tvIdLast4Title;

  @NonNull
  public final TextView tvMemberInfoFcu02;

  @NonNull
  public final TextView tvMemberInfoFcu03;

  @NonNull
  public final TextView tvMemberInfoFcu07;

  @NonNull
  public final TextView tvMemberInfoFcu08;

  @NonNull
  public final TextView tvMemberInfoFcu09;

  @NonNull
  public final TextView tvMemberInfoFcu16a;

  @NonNull
  public final TextView tvMemberInfoFcu18;

  @NonNull
  public final TextView tvMemberInfoFcu22a;

  @NonNull
  public final TextView tvMemberInfoFcu23;

  @NonNull
  public final TextView tvMemberInfoFcuid01;

  @NonNull
  public final TextView tvMemberInfoFcuid02;

  @NonNull
  public final TextView tvRemoveMemberInfo;

  /**
   * Only stores what bind has already found and checked. The argument order must match the call at
   * the end of bind, and because most parameters share the TextView type, a swap would still
   * compile but wire the wrong views.
   */
  private PopupWindowMemberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView26, @NonNull ImageView imageView27,
      @NonNull PopupWindowToolbarBinding include, @NonNull ScrollView scrollView3,
      @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull TextView textView29, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView39, @NonNull TextView textView40, @NonNull TextView textView43,
      @NonNull TextView textView45, @NonNull TextView textView47, @NonNull TextView textView49,
      @NonNull TextView textView69, @NonNull TextView tvEditMemberInfo,
      @NonNull TextView tvIdLast4Title, @NonNull TextView tvMemberInfoFcu02,
      @NonNull TextView tvMemberInfoFcu03, @NonNull TextView tvMemberInfoFcu07,
      @NonNull TextView tvMemberInfoFcu08, @NonNull TextView tvMemberInfoFcu09,
      @NonNull TextView tvMemberInfoFcu16a, @NonNull TextView tvMemberInfoFcu18,
      @NonNull TextView tvMemberInfoFcu22a, @NonNull TextView tvMemberInfoFcu23,
      @NonNull TextView tvMemberInfoFcuid01, @NonNull TextView tvMemberInfoFcuid02,
      @NonNull TextView tvRemoveMemberInfo) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.include = include;
    this.scrollView3 = scrollView3;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView43 = textView43;
    this.textView45 = textView45;
    this.textView47 = textView47;
    this.textView49 = textView49;
    this.textView69 = textView69;
    this.tvEditMemberInfo = tvEditMemberInfo;
    this.tvIdLast4Title = tvIdLast4Title;
    this.tvMemberInfoFcu02 = tvMemberInfoFcu02;
    this.tvMemberInfoFcu03 = tvMemberInfoFcu03;
    this.tvMemberInfoFcu07 = tvMemberInfoFcu07;
    this.tvMemberInfoFcu08 = tvMemberInfoFcu08;
    this.tvMemberInfoFcu09 = tvMemberInfoFcu09;
    this.tvMemberInfoFcu16a = tvMemberInfoFcu16a;
    this.tvMemberInfoFcu18 = tvMemberInfoFcu18;
    this.tvMemberInfoFcu22a = tvMemberInfoFcu22a;
    this.tvMemberInfoFcu23 = tvMemberInfoFcu23;
    this.tvMemberInfoFcuid01 = tvMemberInfoFcuid01;
    this.tvMemberInfoFcuid02 = tvMemberInfoFcuid02;
    this.tvRemoveMemberInfo = tvRemoveMemberInfo;
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout, which is the view a caller
   * would set as a popup's or window's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and false, so the returned root has no parent and
   * no layout params generated from a parent.
   */
  @NonNull
  public static PopupWindowMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for two separate things: generating layout params for the root, and, only
   * when attachToParent is true, becoming the root's parent. With attachToParent true, parent must
   * be non-null, or the addView call below throws a NullPointerException.
   */
  @NonNull
  public static PopupWindowMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so inflate returns the layout's own root rather than
    // the parent. bind needs that root to find the children and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.popup_window_member_info, parent, false);
    // Attaching by hand after inflating has the same effect as letting the inflater attach, while
    // still keeping the inflated root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view inflated elsewhere, for example by a popup or adapter, as long as it
   * is the root of this layout. The view must be a ConstraintLayout, or the cast at the end throws
   * a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static PopupWindowMemberInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself, and returns null when no view has the id. The typed assignment means a view with
      // the right id but another class would fail with a ClassCastException, not a null result.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      // The include is first found as a plain View, because its class is decided by the toolbar
      // layout, and is then handed to the toolbar binding's own bind.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception from the toolbar binding's bind propagates out of this method unchanged, so
      // a missing view inside the toolbar aborts this bind as well.
      PopupWindowToolbarBinding binding_include = PopupWindowToolbarBinding.bind(include);

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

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

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.tvEditMemberInfo;
      TextView tvEditMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMemberInfo == null) {
        break missingId;
      }

      id = R.id.tvIdLast4Title;
      TextView tvIdLast4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvIdLast4Title == null) {
        break missingId;
      }

      // The resource id spelled tvMemberInfo_FCU02 is the one looked up, while the field is named
      // tvMemberInfoFcu02. Searching the layout needs the id spelling, and searching callers needs
      // the field spelling; the same split applies to the other FCU ids below.
      id = R.id.tvMemberInfo_FCU02;
      TextView tvMemberInfoFcu02 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfoFcu02 == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo_FCU03;
      TextView tvMemberInfoFcu03 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfoFcu03 == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo_FCU07;
      TextView tvMemberInfoFcu07 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfoFcu07 == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo_FCU08;
      TextView tvMemberInfoFcu08 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfoFcu08 == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo_FCU09;
      TextView tvMemberInfoFcu09 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfoFcu09 == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo_FCU16a;
      TextView tvMemberInfoFcu16a = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfoFcu16a == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo_FCU18;
      TextView tvMemberInfoFcu18 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfoFcu18 == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo_FCU22a;
      TextView tvMemberInfoFcu22a = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfoFcu22a == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo_FCU23;
      TextView tvMemberInfoFcu23 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfoFcu23 == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo_FCUID01;
      TextView tvMemberInfoFcuid01 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfoFcuid01 == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo_FCUID02;
      TextView tvMemberInfoFcuid02 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfoFcuid02 == null) {
        break missingId;
      }

      id = R.id.tvRemoveMemberInfo;
      TextView tvRemoveMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveMemberInfo == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so no field of the new instance is ever
      // null.
      return new PopupWindowMemberInfoBinding((ConstraintLayout) rootView, constraintLayout2,
          constraintLayout3, imageView26, imageView27, binding_include, scrollView3, textView26,
          textView27, textView28, textView29, textView34, textView35, textView39, textView40,
          textView43, textView45, textView47, textView49, textView69, tvEditMemberInfo,
          tvIdLast4Title, tvMemberInfoFcu02, tvMemberInfoFcu03, tvMemberInfoFcu07, tvMemberInfoFcu08,
          tvMemberInfoFcu09, tvMemberInfoFcu16a, tvMemberInfoFcu18, tvMemberInfoFcu22a,
          tvMemberInfoFcu23, tvMemberInfoFcuid01, tvMemberInfoFcuid02, tvRemoveMemberInfo);
    }
    // Only reached through a break, when "id" holds the first id whose lookup failed. For example,
    // if both textView26 and textView27 were absent, the message names textView26, because it is
    // checked first. getResourceName turns the int into its package:type/name form for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

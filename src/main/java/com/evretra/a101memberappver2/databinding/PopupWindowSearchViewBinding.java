/*
 * Binds the popup_window_search_view layout to typed fields, so callers can reach its buttons,
 * images, progress bars, text views, result list and nested toolbar without repeated id lookups.
 * Callers either inflate the layout, which hands the new root to bind, or pass an already inflated
 * root straight to bind. bind looks up each child in a fixed order and wraps the child with the
 * include id in a PopupWindowToolbarBinding. Only after all of that does it call the private
 * constructor, so every field of a returned instance holds a found view. A missing child ends
 * binding with a NullPointerException naming that child.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

/**
 * Holds the root and child views of one inflated layout. The constructor is private, so instances
 * come only from bind, which inflate also goes through.
 */
public final class PopupWindowSearchViewBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to ConstraintLayout, so a layout whose
   * root is another view type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView btnTradeLast;

  @NonNull
  public final ImageView btnTradeNext;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clLoading2;

  @NonNull
  public final ConstraintLayout clMyCardPointData;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView242;

  /**
   * Binding for the nested toolbar, made by PopupWindowToolbarBinding.bind on the view with the
   * include id. Its own children are therefore checked while this binding is built, not later.
   */
  @NonNull
  public final PopupWindowToolbarBinding include;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar22;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView902;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView tvMycardMemberPoint;

  @NonNull
  public final TextView tvMycardMemberPointTitle;

  @NonNull
  public final TextView tvTradeMonth;

  @NonNull
  public final TextView tvTradeYear;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null when it
   * arrives.
   */
  private PopupWindowSearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSearch,
      @NonNull ImageView btnTradeLast, @NonNull ImageView btnTradeNext,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clLoading2,
      @NonNull ConstraintLayout clMyCardPointData, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9,
      @NonNull ImageView imageView24, @NonNull ImageView imageView242,
      @NonNull PopupWindowToolbarBinding include, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar22, @NonNull RecyclerView rvSearchResult,
      @NonNull TextView textView102, @NonNull TextView textView103, @NonNull TextView textView104,
      @NonNull TextView textView90, @NonNull TextView textView902, @NonNull TextView textView94,
      @NonNull TextView textView98, @NonNull TextView tvMycardMemberPoint,
      @NonNull TextView tvMycardMemberPointTitle, @NonNull TextView tvTradeMonth,
      @NonNull TextView tvTradeYear) {
    // Every field is final and set once here, so a binding keeps pointing at the views found at
    // bind time.
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnTradeLast = btnTradeLast;
    this.btnTradeNext = btnTradeNext;
    this.clLoading = clLoading;
    this.clLoading2 = clLoading2;
    this.clMyCardPointData = clMyCardPointData;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.imageView24 = imageView24;
    this.imageView242 = imageView242;
    this.include = include;
    this.progressBar2 = progressBar2;
    this.progressBar22 = progressBar22;
    this.rvSearchResult = rvSearchResult;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView90 = textView90;
    this.textView902 = textView902;
    this.textView94 = textView94;
    this.textView98 = textView98;
    this.tvMycardMemberPoint = tvMycardMemberPoint;
    this.tvMycardMemberPointTitle = tvMycardMemberPointTitle;
    this.tvTradeMonth = tvTradeMonth;
    this.tvTradeYear = tvTradeYear;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor: either the view inflate created or
   * the one a caller handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent to build its layout params from and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with true the inflater returns the parent instead of the
    // layout root, and bind needs the root. Passing parent still lets the inflater build the
    // root's layout params for that parent.
    View root = inflater.inflate(R.layout.popup_window_search_view, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException. Adding the root after inflation gives the same attached result while
    // keeping root in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSearchViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives one exit for every failed lookup. A break skips the return, and id
    // still holds the id last tried, which the code after the block turns into the message.
    missingId: {
      // Lookups run in field order, and once one fails the rest are not tried. For example, with
      // both btnSearch and tvTradeYear missing, only btnSearch is reported.
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnTradeLast;
      ImageView btnTradeLast = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeLast == null) {
        break missingId;
      }

      id = R.id.btnTradeNext;
      ImageView btnTradeNext = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeNext == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.clLoading2;
      ConstraintLayout clLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (clLoading2 == null) {
        break missingId;
      }

      id = R.id.clMyCardPointData;
      ConstraintLayout clMyCardPointData = ViewBindings.findChildViewById(rootView, id);
      if (clMyCardPointData == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView242;
      ImageView imageView242 = ViewBindings.findChildViewById(rootView, id);
      if (imageView242 == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is found as a plain View because PopupWindowToolbarBinding.bind, not this
      // method, does the typed lookups inside it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // If one of the toolbar's own children is missing, this call throws its own
      // NullPointerException naming that child, and the lookups below never run.
      PopupWindowToolbarBinding binding_include = PopupWindowToolbarBinding.bind(include);

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar22;
      ProgressBar progressBar22 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar22 == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView902;
      TextView textView902 = ViewBindings.findChildViewById(rootView, id);
      if (textView902 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.tvMycardMemberPoint;
      TextView tvMycardMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMycardMemberPoint == null) {
        break missingId;
      }

      id = R.id.tvMycardMemberPointTitle;
      TextView tvMycardMemberPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMycardMemberPointTitle == null) {
        break missingId;
      }

      id = R.id.tvTradeMonth;
      TextView tvTradeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeMonth == null) {
        break missingId;
      }

      id = R.id.tvTradeYear;
      TextView tvTradeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeYear == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast here is the point where a
      // non-ConstraintLayout root fails.
      return new PopupWindowSearchViewBinding((ConstraintLayout) rootView, btnSearch, btnTradeLast,
          btnTradeNext, clLoading, clLoading2, clMyCardPointData, constraintLayout7,
          constraintLayout8, constraintLayout9, imageView24, imageView242, binding_include,
          progressBar2, progressBar22, rvSearchResult, textView102, textView103, textView104,
          textView90, textView902, textView94, textView98, tvMycardMemberPoint,
          tvMycardMemberPointTitle, tvTradeMonth, tvTradeYear);
    }
    // The name has the full package:type/entry form, e.g.
    // "com.evretra.a101memberappver2:id/btnSearch".
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails at once rather than returning an instance with a null field, so any field a
    // caller reads is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

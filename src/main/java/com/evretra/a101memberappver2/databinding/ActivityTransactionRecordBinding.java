/*
 * Binds the views of the activity_transaction_record layout to typed fields so callers can reach
 * them without their own lookups. Both inflate overloads end in bind. bind looks up each required
 * view by ID under the given root and stops at the first one that is missing, throwing with that
 * ID's resource name. Otherwise it passes every view to the private constructor. The view found
 * under R.id.include is wrapped through PopupWindowToolbarBinding.bind before construction.
 * Instances are immutable once built, and getRoot hands back the root layout.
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
 * Every instance comes from bind, because the constructor is private, so each public field has
 * already passed a null check and can be used without another one.
 */
public final class ActivityTransactionRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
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
   * Holds a binding over the included view rather than the view itself, so that layout's contents
   * are reached through this nested binding rather than through fields here.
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
   * Only stores the arguments; all lookup and checking happens in bind, which passes the views in
   * this parameter order, so adding a view means changing the field, this signature and that call
   * together.
   */
  private ActivityTransactionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearch, @NonNull ImageView btnTradeLast, @NonNull ImageView btnTradeNext,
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
   * Returns the same instance on every call: the view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; with a null parent and false it behaves like the one-argument overload.
   */
  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the step below so that the inflater returns the layout's own
    // root rather than parent; passing parent still lets the inflater build layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, because the constructor call casts it; any other
   * type fails with ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityTransactionRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported below.
    int id;
    // Checks run in field order and stop at the first null, so only one missing ID is ever
    // reported; e.g. if btn_search is found and btn_trade_last is not, id still holds
    // R.id.btn_trade_last when the block is left, and the later lookups never run.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_trade_last;
      ImageView btnTradeLast = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeLast == null) {
        break missingId;
      }

      id = R.id.btn_trade_next;
      ImageView btnTradeNext = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeNext == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.cl_loading2;
      ConstraintLayout clLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (clLoading2 == null) {
        break missingId;
      }

      id = R.id.cl_my_card_point_data;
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

      // Looked up as a plain View, since it is only needed as the input for the nested binding
      // built from it.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it is created even if a later view turns out to be
      // missing, in which case it is dropped along with the thrown exception.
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

      id = R.id.rv_search_result;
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

      id = R.id.tv_mycard_member_point;
      TextView tvMycardMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMycardMemberPoint == null) {
        break missingId;
      }

      id = R.id.tv_mycard_member_point_title;
      TextView tvMycardMemberPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMycardMemberPointTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_month;
      TextView tvTradeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeMonth == null) {
        break missingId;
      }

      id = R.id.tv_trade_year;
      TextView tvTradeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeYear == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ActivityTransactionRecordBinding((ConstraintLayout) rootView, btnSearch,
          btnTradeLast, btnTradeNext, clLoading, clLoading2, clMyCardPointData, constraintLayout7,
          constraintLayout8, constraintLayout9, imageView24, imageView242, binding_include,
          progressBar2, progressBar22, rvSearchResult, textView102, textView103, textView104,
          textView90, textView902, textView94, textView98, tvMycardMemberPoint,
          tvMycardMemberPointTitle, tvTradeMonth, tvTradeYear);
    }
    // id is assigned before every lookup, so it names the view that was not found; getResourceName
    // turns it into text of the form package:type/entry, e.g. ending in id/btn_trade_last.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

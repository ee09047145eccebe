/*
 * Binds the popup_window_search layout: a ConstraintLayout root holding a search TextView, a close
 * image, a result RecyclerView, two Spinners, a title and further TextViews, each exposed as a
 * final field. inflate passes the inflated root to bind, which looks the nine children up by id in
 * a fixed order. bind either returns a fully populated instance through the private constructor or
 * throws, so callers never see a partly bound object and every field is non-null once construction
 * returns.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

public final class PopupWindowSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView imgPopwinClose;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final Spinner spnSearchCardNo;

  @NonNull
  public final Spinner spnSearchTime;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvPopwinTitle;

  @NonNull
  public final TextView tvResearch;

  private PopupWindowSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSearch,
      @NonNull ImageView imgPopwinClose, @NonNull RecyclerView rvSearchResult,
      @NonNull Spinner spnSearchCardNo, @NonNull Spinner spnSearchTime,
      @NonNull TextView textView14, @NonNull TextView textView7, @NonNull TextView tvPopwinTitle,
      @NonNull TextView tvResearch) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.imgPopwinClose = imgPopwinClose;
    this.rvSearchResult = rvSearchResult;
    this.spnSearchCardNo = spnSearchCardNo;
    this.spnSearchTime = spnSearchTime;
    this.textView14 = textView14;
    this.textView7 = textView7;
    this.tvPopwinTitle = tvPopwinTitle;
    this.tvResearch = tvResearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root's layout_ attributes from XML are not turned into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so the inflater returns the layout root itself; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first absence. If both spn_search_time and
    // tv_research are missing, only spn_search_time is reported, because id still holds that value
    // when the break happens.
    missingId: {
      id = R.id.btn_search;
      // findChildViewById casts its result to the declared type without a check, so a view of
      // another class under this id throws ClassCastException here rather than reaching the
      // missing-view path.
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.img_popwin_close;
      ImageView imgPopwinClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPopwinClose == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.spn_search_card_no;
      Spinner spnSearchCardNo = ViewBindings.findChildViewById(rootView, id);
      if (spnSearchCardNo == null) {
        break missingId;
      }

      id = R.id.spn_search_time;
      Spinner spnSearchTime = ViewBindings.findChildViewById(rootView, id);
      if (spnSearchTime == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_popwin_title;
      TextView tvPopwinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopwinTitle == null) {
        break missingId;
      }

      id = R.id.tv_research;
      TextView tvResearch = ViewBindings.findChildViewById(rootView, id);
      if (tvResearch == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast to ConstraintLayout throws
      // ClassCastException if a different kind of root view is passed to bind.
      return new PopupWindowSearchBinding((ConstraintLayout) rootView, btnSearch, imgPopwinClose,
          rvSearchResult, spnSearchCardNo, spnSearchTime, textView14, textView7, tvPopwinTitle,
          tvResearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

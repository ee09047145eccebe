/*
 * Binds the popup_window_message_info_list layout to a toolbar binding, a RecyclerView and a
 * WebView. inflate builds the layout and passes its root to bind, which checks the three children
 * in order and throws a NullPointerException naming the first one missing. Callers then work
 * through the fields, for example by setting an adapter on the list or loading content into the
 * web view.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

public final class PopupWindowMessageInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PopupWindowToolbarBinding include;

  @NonNull
  public final RecyclerView rvPopupMessageInfoList;

  @NonNull
  public final WebView wvPopupMessageInfo;

  private PopupWindowMessageInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PopupWindowToolbarBinding include, @NonNull RecyclerView rvPopupMessageInfoList,
      @NonNull WebView wvPopupMessageInfo) {
    this.rootView = rootView;
    this.include = include;
    this.rvPopupMessageInfoList = rvPopupMessageInfoList;
    this.wvPopupMessageInfo = wvPopupMessageInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowMessageInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowMessageInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens just below, and only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popup_window_message_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowMessageInfoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar view is wrapped right after it is found and before the remaining lookups, so
      // an error inside the toolbar surfaces before a missing list or web view is reported.
      PopupWindowToolbarBinding binding_include = PopupWindowToolbarBinding.bind(include);

      id = R.id.rv_popup_message_info_list;
      RecyclerView rvPopupMessageInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupMessageInfoList == null) {
        break missingId;
      }

      id = R.id.wvPopupMessageInfo;
      WebView wvPopupMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (wvPopupMessageInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws a
      // ClassCastException here even though every child was found.
      return new PopupWindowMessageInfoListBinding((ConstraintLayout) rootView, binding_include,
          rvPopupMessageInfoList, wvPopupMessageInfo);
    }
    // "id" still holds the lookup that failed, so the message names that view, for example
    // rv_popup_message_info_list if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the popup_window_notice layout: the root ConstraintLayout, an
 * inner content layout, a close image, the notice RecyclerView and a title text. Both inflate
 * overloads end in bind, which looks each child up by id once. The private constructor only stores
 * what bind found, so no instance exists with a view missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

public final class PopupWindowNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoticeContent;

  @NonNull
  public final ImageView imgPopwinClose;

  @NonNull
  public final RecyclerView rvNoticeList;

  @NonNull
  public final TextView tvPopwinTitle;

  private PopupWindowNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoticeContent, @NonNull ImageView imgPopwinClose,
      @NonNull RecyclerView rvNoticeList, @NonNull TextView tvPopwinTitle) {
    this.rootView = rootView;
    this.clNoticeContent = clNoticeContent;
    this.imgPopwinClose = imgPopwinClose;
    this.rvNoticeList = rvNoticeList;
    this.tvPopwinTitle = tvPopwinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root for bind. Parent
    // only supplies layout params, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_window_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out of this block leaves id naming the
    // first child not found; e.g. with rv_notice_list absent, the message ends in
    // com.evretra.a101memberappver2:id/rv_notice_list.
    missingId: {
      id = R.id.cl_notice_content;
      ConstraintLayout clNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (clNoticeContent == null) {
        break missingId;
      }

      id = R.id.img_popwin_close;
      ImageView imgPopwinClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPopwinClose == null) {
        break missingId;
      }

      id = R.id.rv_notice_list;
      RecyclerView rvNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeList == null) {
        break missingId;
      }

      id = R.id.tv_popwin_title;
      TextView tvPopwinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopwinTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // every child is found.
      return new PopupWindowNoticeBinding((ConstraintLayout) rootView, clNoticeContent,
          imgPopwinClose, rvNoticeList, tvPopwinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

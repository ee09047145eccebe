/*
 * Binds the popup_window_search_item_head layout, a ConstraintLayout root with one required date
 * TextView, searchResultItemHeadDateTv.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

public final class PopupWindowSearchItemHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchResultItemHeadDateTv;

  private PopupWindowSearchItemHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchResultItemHeadDateTv) {
    this.rootView = rootView;
    this.searchResultItemHeadDateTv = searchResultItemHeadDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowSearchItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSearchItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so the layout root itself reaches bind; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_search_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSearchItemHeadBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break leaves id at R.id.search_result_item_head_date_tv, so the
    // message can only name that view, e.g.
    // com.evretra.a101memberappver2:id/search_result_item_head_date_tv.
    missingId: {
      id = R.id.search_result_item_head_date_tv;
      TextView searchResultItemHeadDateTv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultItemHeadDateTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException even
      // though the date view was found.
      return new PopupWindowSearchItemHeadBinding((ConstraintLayout) rootView,
          searchResultItemHeadDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row layout, popup_window_message_info_list_item_view, holding an ImageView and a
 * TextView, for use as an item view. A list adapter would typically call the three-argument
 * inflate with the RecyclerView as parent and false, so the row gets that parent's layout params
 * without being attached. bind checks both children and throws a NullPointerException naming the
 * first missing id.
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

public final class PopupWindowMessageInfoListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView tvMessageInfoItem;

  private PopupWindowMessageInfoListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull TextView tvMessageInfoItem) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.tvMessageInfoItem = tvMessageInfoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowMessageInfoListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowMessageInfoListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row's own width and height attributes become real layout params
    // even though it is not attached yet.
    View root = inflater.inflate(R.layout.popup_window_message_info_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowMessageInfoListItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.tvMessageInfoItem;
      TextView tvMessageInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageInfoItem == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search covers descendants only. A
      // non-ConstraintLayout root throws a ClassCastException.
      return new PopupWindowMessageInfoListItemViewBinding((ConstraintLayout) rootView, imageView12,
          tvMessageInfoItem);
    }
    // Reports the id that ended the block, which is imageView12 whenever that view is missing,
    // whatever the state of the text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

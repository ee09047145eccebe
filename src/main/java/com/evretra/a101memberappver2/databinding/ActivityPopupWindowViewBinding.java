/*
 * Binds a popup view from R.layout.activity_popup_window_view, holding its ConstraintLayout root,
 * a title TextView and two ImageViews. bind finds the three children by id under the root. It
 * builds the binding only if all three are present and of the expected types; otherwise it throws
 * before any field can be used.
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

public final class ActivityPopupWindowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgPopwinClose;

  @NonNull
  public final TextView tvPopwinTitle;

  private ActivityPopupWindowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgPopwinClose,
      @NonNull TextView tvPopwinTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgPopwinClose = imgPopwinClose;
    this.tvPopwinTitle = tvPopwinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the popup's own root, not parent. When parent is
    // given it only shapes layout params, and attaching needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_popup_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupWindowViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The resource id keeps the underscore form img_popwin_close, while the field uses the camel
      // case name imgPopwinClose. Both refer to the same view.
      id = R.id.img_popwin_close;
      ImageView imgPopwinClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPopwinClose == null) {
        break missingId;
      }

      id = R.id.tv_popwin_title;
      TextView tvPopwinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopwinTitle == null) {
        break missingId;
      }

      return new ActivityPopupWindowViewBinding((ConstraintLayout) rootView, imageView,
          imgPopwinClose, tvPopwinTitle);
    }
    // If tv_popwin_title were the only absent view, id still holds R.id.tv_popwin_title here and
    // the message ends in :id/tv_popwin_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

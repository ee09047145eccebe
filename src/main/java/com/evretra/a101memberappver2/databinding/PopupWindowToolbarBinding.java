/*
 * Binds the popup_window_toolbar layout: its back and close images, one more image and the title
 * text. It is reached either through its own inflate methods or from
 * PopupWindowSearchViewBinding.bind, which passes in the view found by the include id. bind checks
 * the four children in order and throws on the first one missing, so a returned instance has every
 * field set.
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

public final class PopupWindowToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPopupWindowBack;

  @NonNull
  public final ImageView btnPopupWindowClose;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView tvPopupWindowTitle;

  /**
   * Private, so bind is its only caller. It receives the root already cast to ConstraintLayout.
   */
  private PopupWindowToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPopupWindowBack, @NonNull ImageView btnPopupWindowClose,
      @NonNull ImageView imageView19, @NonNull TextView tvPopupWindowTitle) {
    this.rootView = rootView;
    this.btnPopupWindowBack = btnPopupWindowBack;
    this.btnPopupWindowClose = btnPopupWindowClose;
    this.imageView19 = imageView19;
    this.tvPopupWindowTitle = tvPopupWindowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root, which bind needs.
    // Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id on the child that was not found, and the lines after the block use it for
    // the exception message.
    missingId: {
      id = R.id.btnPopupWindowBack;
      ImageView btnPopupWindowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupWindowBack == null) {
        break missingId;
      }

      id = R.id.btnPopupWindowClose;
      ImageView btnPopupWindowClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupWindowClose == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.tvPopupWindowTitle;
      TextView tvPopupWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupWindowTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example if
      // the include view passed from the search popup has a different root type.
      return new PopupWindowToolbarBinding((ConstraintLayout) rootView, btnPopupWindowBack,
          btnPopupWindowClose, imageView19, tvPopupWindowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

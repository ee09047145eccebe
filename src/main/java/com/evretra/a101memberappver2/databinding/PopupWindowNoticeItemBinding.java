/*
 * Binds the popup_window_notice_item layout, whose ConstraintLayout root holds one required
 * TextView, textView65, exposed as a final field.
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

public final class PopupWindowNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView65;

  private PopupWindowNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView65) {
    this.rootView = rootView;
    this.textView65 = textView65;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root's XML layout params are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below handles attachToParent instead of the inflater, which keeps the returned view
    // equal to the layout root that bind expects; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowNoticeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      // When textView65 is absent the block is left, and the NullPointerException below names
      // R.id.textView65 by its resource name.
      if (textView65 == null) {
        break missingId;
      }

      return new PopupWindowNoticeItemBinding((ConstraintLayout) rootView, textView65);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

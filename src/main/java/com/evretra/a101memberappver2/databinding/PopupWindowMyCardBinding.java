/*
 * Binds the popup_window_my_card layout: a close image, a title text and a RecyclerView for the
 * card list. inflate builds the layout and passes its root to bind, which finds the three children
 * in a fixed order. bind returns an instance only when all of them exist, and otherwise throws a
 * NullPointerException naming the first one missing.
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

public final class PopupWindowMyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPopwinClose;

  @NonNull
  public final RecyclerView rvMyCard;

  @NonNull
  public final TextView tvPopwinTitle;

  private PopupWindowMyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPopwinClose, @NonNull RecyclerView rvMyCard,
      @NonNull TextView tvPopwinTitle) {
    this.rootView = rootView;
    this.imgPopwinClose = imgPopwinClose;
    this.rvMyCard = rvMyCard;
    this.tvPopwinTitle = tvPopwinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned root is this layout's root and not the
    // parent, whatever attachToParent says.
    View root = inflater.inflate(R.layout.popup_window_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowMyCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error names. With both img_popwin_close and rv_my_card
      // missing, only img_popwin_close is reported.
      id = R.id.img_popwin_close;
      ImageView imgPopwinClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPopwinClose == null) {
        break missingId;
      }

      id = R.id.rv_my_card;
      RecyclerView rvMyCard = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCard == null) {
        break missingId;
      }

      id = R.id.tv_popwin_title;
      TextView tvPopwinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopwinTitle == null) {
        break missingId;
      }

      // No child is stored until all three lookups have passed, so a caller never sees an instance
      // with a null field.
      return new PopupWindowMyCardBinding((ConstraintLayout) rootView, imgPopwinClose, rvMyCard,
          tvPopwinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one card row, popup_window_my_card_item, made of two images and four texts inside a
 * ConstraintLayout. The layout root is also exposed as the field clMyCardRoot, so the root is
 * taken by casting the view passed to bind rather than by a child lookup. inflate builds the row
 * and passes it to bind. bind casts the root, then checks the six children in order and throws a
 * NullPointerException naming the first missing id.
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

public final class PopupWindowMyCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child, so changes made through it, such as padding or a
   * click listener, apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout clMyCardRoot;

  @NonNull
  public final ImageView imgCardNoBarcode;

  @NonNull
  public final ImageView imgVMCard;

  @NonNull
  public final TextView tvCardFdst03;

  @NonNull
  public final TextView tvCardNoBarcode;

  @NonNull
  public final TextView tvCarrierMsg;

  @NonNull
  public final TextView tvVMCardMsg;

  private PopupWindowMyCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyCardRoot, @NonNull ImageView imgCardNoBarcode,
      @NonNull ImageView imgVMCard, @NonNull TextView tvCardFdst03,
      @NonNull TextView tvCardNoBarcode, @NonNull TextView tvCarrierMsg,
      @NonNull TextView tvVMCardMsg) {
    this.rootView = rootView;
    this.clMyCardRoot = clMyCardRoot;
    this.imgCardNoBarcode = imgCardNoBarcode;
    this.imgVMCard = imgVMCard;
    this.tvCardFdst03 = tvCardFdst03;
    this.tvCardNoBarcode = tvCardNoBarcode;
    this.tvCarrierMsg = tvCarrierMsg;
    this.tvVMCardMsg = tvVMCardMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowMyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowMyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView below throws a
    // NullPointerException. With false, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.popup_window_my_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowMyCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Cast before any lookup because the child search skips the root and so could never return
      // it. A root that is not a ConstraintLayout therefore fails with a ClassCastException before
      // any missing child can be reported.
      ConstraintLayout clMyCardRoot = (ConstraintLayout) rootView;
      id = R.id.img_card_no_barcode;
      ImageView imgCardNoBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgCardNoBarcode == null) {
        break missingId;
      }

      id = R.id.imgVMCard;
      ImageView imgVMCard = ViewBindings.findChildViewById(rootView, id);
      if (imgVMCard == null) {
        break missingId;
      }

      id = R.id.tv_card_fdst03;
      TextView tvCardFdst03 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFdst03 == null) {
        break missingId;
      }

      id = R.id.tv_card_no_barcode;
      TextView tvCardNoBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNoBarcode == null) {
        break missingId;
      }

      id = R.id.tvCarrierMsg;
      TextView tvCarrierMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierMsg == null) {
        break missingId;
      }

      id = R.id.tvVMCardMsg;
      TextView tvVMCardMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVMCardMsg == null) {
        break missingId;
      }

      // The root fills both rootView and clMyCardRoot, so getRoot() and clMyCardRoot return the
      // same view.
      return new PopupWindowMyCardItemBinding(clMyCardRoot, clMyCardRoot, imgCardNoBarcode, imgVMCard,
          tvCardFdst03, tvCardNoBarcode, tvCarrierMsg, tvVMCardMsg);
    }
    // Only child lookups set "id" and break, so the message never names the root. A bad root
    // surfaces as the ClassCastException above, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

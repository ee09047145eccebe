/*
 * Binds the popup_window_search_item layout, whose ConstraintLayout root contains a head and a
 * body ConstraintLayout, a date TextView, and card number, point, price and other TextViews.
 * inflate hands the root to bind, which resolves all twelve children by id and passes them to the
 * private constructor. Every public field is therefore set and non-null on a returned instance.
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

public final class PopupWindowSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both section layouts are found by searching the whole tree under the root, so they are
   * reachable whether they are direct children or nested deeper.
   */
  @NonNull
  public final ConstraintLayout searchResultBodyCl;

  @NonNull
  public final ConstraintLayout searchResultHeadCl;

  @NonNull
  public final TextView searchResultItemDateTv;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView transCardnoTv;

  @NonNull
  public final TextView transPointTv;

  @NonNull
  public final TextView transPriceTv;

  @NonNull
  public final TextView transPsTv;

  private PopupWindowSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchResultBodyCl, @NonNull ConstraintLayout searchResultHeadCl,
      @NonNull TextView searchResultItemDateTv, @NonNull TextView textView57,
      @NonNull TextView textView61, @NonNull TextView textView62, @NonNull TextView textView63,
      @NonNull TextView textView67, @NonNull TextView transCardnoTv, @NonNull TextView transPointTv,
      @NonNull TextView transPriceTv, @NonNull TextView transPsTv) {
    this.rootView = rootView;
    this.searchResultBodyCl = searchResultBodyCl;
    this.searchResultHeadCl = searchResultHeadCl;
    this.searchResultItemDateTv = searchResultItemDateTv;
    this.textView57 = textView57;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView67 = textView67;
    this.transCardnoTv = transCardnoTv;
    this.transPointTv = transPointTv;
    this.transPriceTv = transPriceTv;
    this.transPsTv = transPsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout_ attributes are not applied; the three-argument form
    // with a parent and false keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach so that it returns the layout root for bind; addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it naming the missing child. If
    // search_result_item_date_tv is absent after both section layouts were found, the exception
    // text ends with com.evretra.a101memberappver2:id/search_result_item_date_tv.
    missingId: {
      id = R.id.search_result_body_cl;
      // If the view under this id is not a ConstraintLayout, the unchecked result of
      // findChildViewById fails here with ClassCastException, not with the missing-view message.
      ConstraintLayout searchResultBodyCl = ViewBindings.findChildViewById(rootView, id);
      if (searchResultBodyCl == null) {
        break missingId;
      }

      id = R.id.search_result_head_cl;
      ConstraintLayout searchResultHeadCl = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHeadCl == null) {
        break missingId;
      }

      id = R.id.search_result_item_date_tv;
      TextView searchResultItemDateTv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultItemDateTv == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.trans_cardno_tv;
      TextView transCardnoTv = ViewBindings.findChildViewById(rootView, id);
      if (transCardnoTv == null) {
        break missingId;
      }

      id = R.id.trans_point_tv;
      TextView transPointTv = ViewBindings.findChildViewById(rootView, id);
      if (transPointTv == null) {
        break missingId;
      }

      id = R.id.trans_price_tv;
      TextView transPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (transPriceTv == null) {
        break missingId;
      }

      id = R.id.trans_ps_tv;
      TextView transPsTv = ViewBindings.findChildViewById(rootView, id);
      if (transPsTv == null) {
        break missingId;
      }

      // Twelve checks precede this line, so reaching it means each field gets a real view; the
      // root itself is cast and must be a ConstraintLayout.
      return new PopupWindowSearchItemBinding((ConstraintLayout) rootView, searchResultBodyCl,
          searchResultHeadCl, searchResultItemDateTv, textView57, textView61, textView62, textView63,
          textView67, transCardnoTv, transPointTv, transPriceTv, transPsTv);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

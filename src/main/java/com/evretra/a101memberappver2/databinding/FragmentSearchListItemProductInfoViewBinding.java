/*
 * Holds typed references to the ConstraintLayout root and four child views of the
 * fragment_search_list_item_product_info_view layout: two ImageViews and two TextViews. inflate
 * builds that layout, optionally adds it to a parent, and passes the root to bind, which finds
 * imageView13, imgProductInfo, textView2 and tvProductInfo in that order. The first absent ID
 * stops bind with a NullPointerException naming it; otherwise the private constructor stores all
 * five views in final fields.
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

public final class FragmentSearchListItemProductInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imgProductInfo;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvProductInfo;

  /**
   * Each pair of parameters shares a type. Swapping imageView13 with imgProductInfo, or textView2
   * with tvProductInfo, in a call would compile yet bind the wrong views; only bind calls this.
   */
  private FragmentSearchListItemProductInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView13, @NonNull ImageView imgProductInfo, @NonNull TextView textView2,
      @NonNull TextView tvProductInfo) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.imgProductInfo = imgProductInfo;
    this.textView2 = textView2;
    this.tvProductInfo = tvProductInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchListItemProductInfoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListItemProductInfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout's ConstraintLayout, not parent.
    // A supplied parent only shapes the LayoutParams, and it must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_list_item_product_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListItemProductInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names the lookup under way, so a break reports that ID. If imageView13 and textView2 were
    // both absent, only imageView13 would be named, since it is checked first.
    missingId: {
      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imgProductInfo;
      ImageView imgProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgProductInfo == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvProductInfo;
      TextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // all four lookups succeed.
      return new FragmentSearchListItemProductInfoViewBinding((ConstraintLayout) rootView, imageView13,
          imgProductInfo, textView2, tvProductInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

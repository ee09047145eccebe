/*
 * Holds typed references to the ConstraintLayout root and three child views of the
 * fragment_search_list_item_address_view layout. inflate builds that layout, optionally adds it to
 * a parent, and passes the root to bind, which finds imageView12, tvAddress and tvSearchItem in
 * that order. The first absent ID stops bind with a NullPointerException naming it; otherwise the
 * private constructor stores all four views in final fields.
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

public final class FragmentSearchListItemAddressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSearchItem;

  private FragmentSearchListItemAddressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull TextView tvAddress, @NonNull TextView tvSearchItem) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.tvAddress = tvAddress;
    this.tvSearchItem = tvSearchItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchListItemAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListItemAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own ConstraintLayout. parent, if given,
    // only shapes its LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_list_item_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListItemAddressViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names the lookup under way, so a break reports that ID; if only tvAddress were absent,
    // the message would end in id/tvAddress.
    missingId: {
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvSearchItem;
      TextView tvSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // all three lookups succeed.
      return new FragmentSearchListItemAddressViewBinding((ConstraintLayout) rootView, imageView12,
          tvAddress, tvSearchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

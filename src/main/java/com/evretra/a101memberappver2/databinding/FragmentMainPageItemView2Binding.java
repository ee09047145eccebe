/*
 * Binds the fragment_main_page_item_view_2 layout, exposing six ImageViews and two TextViews under
 * a ConstraintLayout root. inflate builds the tree and passes the root to bind, which looks up all
 * eight children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. The binding is built only after every lookup
 * passes, so no field is null on a returned instance. Field names are camel-cased forms of the
 * ids, for example img_favorite_2 becomes imgFavorite2 and imageView2_2 becomes imageView22, so
 * search by id when changing the layout.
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

public final class FragmentMainPageItemView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from id imageView2_2; there is no id spelled imageView22.
   */
  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imgFavorite2;

  @NonNull
  public final ImageView imgNew2;

  @NonNull
  public final ImageView imgPagerTwo2;

  @NonNull
  public final TextView tvPagerTwo2;

  @NonNull
  public final TextView tvTime2;

  /**
   * Parameter order matches the order in which bind looks the views up and passes them.
   */
  private FragmentMainPageItemView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView22, @NonNull ImageView imageView28,
      @NonNull ImageView imageView32, @NonNull ImageView imgFavorite2,
      @NonNull ImageView imgNew2, @NonNull ImageView imgPagerTwo2,
      @NonNull TextView tvPagerTwo2, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.imageView28 = imageView28;
    this.imageView32 = imageView32;
    this.imgFavorite2 = imgFavorite2;
    this.imgNew2 = imgNew2;
    this.imgPagerTwo2 = imgPagerTwo2;
    this.tvPagerTwo2 = tvPagerTwo2;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the view is attached through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_page_item_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageItemView2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First lookup, so a missing imageView2_2 is the one named in the message even if later
      // views are also missing.
      id = R.id.imageView2_2;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      // Bound from imageView3_2, while imageView28 above matches its id unchanged.
      id = R.id.imageView3_2;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.img_favorite_2;
      ImageView imgFavorite2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite2 == null) {
        break missingId;
      }

      id = R.id.imgNew_2;
      ImageView imgNew2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNew2 == null) {
        break missingId;
      }

      id = R.id.img_pager_two_2;
      ImageView imgPagerTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPagerTwo2 == null) {
        break missingId;
      }

      id = R.id.tv_pager_two_2;
      TextView tvPagerTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerTwo2 == null) {
        break missingId;
      }

      // Last check; reaching the constructor means all eight views were found.
      id = R.id.tvTime_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      return new FragmentMainPageItemView2Binding((ConstraintLayout) rootView, imageView22,
          imageView28, imageView32, imgFavorite2, imgNew2, imgPagerTwo2, tvPagerTwo2, tvTime2);
    }
    // If img_favorite_2 is missing, id still holds that value and the message reads Missing
    // required view with ID: followed by package:id/img_favorite_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

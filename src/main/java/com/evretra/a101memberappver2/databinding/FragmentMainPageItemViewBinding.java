/*
 * Binds the fragment_main_page_item_view layout, exposing five ImageViews and two TextViews under
 * a ConstraintLayout root. inflate creates the tree and delegates to bind, which fetches the seven
 * children in a fixed order and throws a NullPointerException naming the first one absent; only
 * when all are present does it call the private constructor. Its ids are those of
 * FragmentMainPageItemView2Binding without the _2 suffix, and it has no counterpart to
 * imageView28.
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

public final class FragmentMainPageItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgPagerTwo;

  @NonNull
  public final TextView tvPagerTwo;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes the views in lookup order.
   */
  private FragmentMainPageItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgNew,
      @NonNull ImageView imgPagerTwo, @NonNull TextView tvPagerTwo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgFavorite = imgFavorite;
    this.imgNew = imgNew;
    this.imgPagerTwo = imgPagerTwo;
    this.tvPagerTwo = tvPagerTwo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the view is attached through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_page_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The id is img_favorite while the field is imgFavorite; each field name is the camel-cased
      // id.
      id = R.id.img_favorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgNew;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.img_pager_two;
      ImageView imgPagerTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgPagerTwo == null) {
        break missingId;
      }

      id = R.id.tv_pager_two;
      TextView tvPagerTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerTwo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not the missing-view message.
      return new FragmentMainPageItemViewBinding((ConstraintLayout) rootView, imageView2,
          imageView3, imgFavorite, imgNew, imgPagerTwo, tvPagerTwo, tvTime);
    }
    // With tvTime absent, for example, id holds its value and getResourceName yields
    // package:id/tvTime for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

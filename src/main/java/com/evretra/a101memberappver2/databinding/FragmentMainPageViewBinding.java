/*
 * Binds the fragment_main_page_view layout, exposing an EasyRefreshLayout erlPagerTwo and a
 * RecyclerView rvPagerTwo under a ConstraintLayout root. inflate builds the tree and hands its
 * root to bind, which looks up erlPagerTwo first and rvPagerTwo second and returns the binding
 * only when both exist. The first absent id ends the lookup with a NullPointerException carrying
 * its resource name.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ajguan.library.EasyRefreshLayout;
import com.evretra.a101memberappver2.R;

public final class FragmentMainPageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id erl_pager_two; the field name is its camel-cased form.
   */
  @NonNull
  public final EasyRefreshLayout erlPagerTwo;

  @NonNull
  public final RecyclerView rvPagerTwo;

  private FragmentMainPageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyRefreshLayout erlPagerTwo, @NonNull RecyclerView rvPagerTwo) {
    this.rootView = rootView;
    this.erlPagerTwo = erlPagerTwo;
    this.rvPagerTwo = rvPagerTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the view is attached through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.erl_pager_two;
      EasyRefreshLayout erlPagerTwo = ViewBindings.findChildViewById(rootView, id);
      if (erlPagerTwo == null) {
        break missingId;
      }

      // Checked after erl_pager_two, so if both are missing the message names erl_pager_two.
      id = R.id.rv_pager_two;
      RecyclerView rvPagerTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvPagerTwo == null) {
        break missingId;
      }

      return new FragmentMainPageViewBinding((ConstraintLayout) rootView, erlPagerTwo, rvPagerTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_main_page_head_view_item layout, holding its ConstraintLayout root and the
 * TextView tvHeader. inflate builds the tree and hands it to bind, which looks tvHeader up and
 * either constructs the binding or throws a NullPointerException naming the missing id.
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

public final class FragmentMainPageHeadViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null whenever a binding exists, since the private constructor is only called after the
   * lookup succeeds.
   */
  @NonNull
  public final TextView tvHeader;

  private FragmentMainPageHeadViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageHeadViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageHeadViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; with attachToParent true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_main_page_head_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageHeadViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, after the lookup has already
      // passed.
      return new FragmentMainPageHeadViewItemBinding((ConstraintLayout) rootView, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

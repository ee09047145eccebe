/*
 * Binds the fragment_main_page_empty_view layout, whose single required child is the TextView
 * textView21. inflate builds the tree and passes its root to bind, which either returns a binding
 * holding the root ConstraintLayout and that TextView or throws a NullPointerException naming the
 * missing id.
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

public final class FragmentMainPageEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView21;

  /**
   * Only bind calls this, after confirming textView21 exists.
   */
  private FragmentMainPageEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is added only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_page_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // Casting last means a root that is not a ConstraintLayout fails with ClassCastException
      // only once textView21 has been found.
      return new FragmentMainPageEmptyViewBinding((ConstraintLayout) rootView, textView21);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

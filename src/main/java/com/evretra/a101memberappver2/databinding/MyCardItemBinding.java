package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

/**
 * Binding for R.layout.my_card_item, one row of the My Card list: a collapsible title bar
 * (clTitleRoot with tvTitle and imgArrow) above a container (llRoot) that holds the card views.
 * The root is kept as a plain View, so any root layout binds. A successful bind guarantees that
 * all four views are non-null.
 */
public final class MyCardItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clTitleRoot;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  private MyCardItemBinding(@NonNull View rootView, @NonNull ConstraintLayout clTitleRoot,
      @NonNull ImageView imgArrow, @NonNull LinearLayout llRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleRoot = clTitleRoot;
    this.imgArrow = imgArrow;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate never attaches the view itself, so the parent only supplies the root's
    // LayoutParams (a RecyclerView's, when called from onCreateViewHolder). attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.my_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clTitleRoot;
      ConstraintLayout clTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTitleRoot == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyCardItemBinding(rootView, clTitleRoot, imgArrow, llRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

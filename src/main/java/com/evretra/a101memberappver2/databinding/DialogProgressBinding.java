/*
 * Wraps the dialog_progress layout, exposing a ProgressBar and a TextView as final fields. inflate
 * builds the tree and passes its root to bind. bind requires pbProgressDialog and tvProgressDialog
 * under a ConstraintLayout root, and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbProgressDialog;

  @NonNull
  public final TextView tvProgressDialog;

  /**
   * Private, so every instance comes from bind with both views already known to be non-null.
   */
  private DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbProgressDialog, @NonNull TextView tvProgressDialog) {
    this.rootView = rootView;
    this.pbProgressDialog = pbProgressDialog;
    this.tvProgressDialog = tvProgressDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the view is added before bind
      // checks its ids, so it stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      id = R.id.pbProgressDialog;
      ProgressBar pbProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressDialog == null) {
        break missingId;
      }

      id = R.id.tvProgressDialog;
      TextView tvProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDialog == null) {
        break missingId;
      }

      return new DialogProgressBinding((ConstraintLayout) rootView, pbProgressDialog,
          tvProgressDialog);
    }
    // Reached only after a break; getResourceName gives a package:type/entry name such as
    // com.evretra.a101memberappver2:id/tvProgressDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

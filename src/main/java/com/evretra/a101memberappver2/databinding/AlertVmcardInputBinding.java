/*
 * Wraps the alert_vmcard_input layout: one EditText, one ImageView and four TextViews reachable as
 * final fields. Both inflate methods end in bind, which looks up the six views under the root in
 * field order. It stops at the first absent view and throws with that view's resource name, so
 * only a complete set reaches the private constructor. The binding holds the views themselves, so
 * reading etArg1's text gives what that EditText currently holds.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

public final class AlertVmcardInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etArg1;

  @NonNull
  public final ImageView imgArg1;

  @NonNull
  public final TextView tvArg1;

  @NonNull
  public final TextView tvArg2;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  /**
   * The four TextView parameters sit in a row, so their order must match the fields; a swap would
   * compile and wire the wrong view.
   */
  private AlertVmcardInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etArg1,
      @NonNull ImageView imgArg1, @NonNull TextView tvArg1, @NonNull TextView tvArg2,
      @NonNull TextView tvMsg1, @NonNull TextView tvMsg2) {
    this.rootView = rootView;
    this.etArg1 = etArg1;
    this.imgArg1 = imgArg1;
    this.tvArg1 = tvArg1;
    this.tvArg2 = tvArg2;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertVmcardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the layout's root element are not turned into
    // layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertVmcardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_vmcard_input, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null; the view is
      // attached before bind checks its ids.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertVmcardInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // etArg1 is looked up first, so it is the id reported when none of the views exist, as when
      // bind is handed a view from another layout.
      id = R.id.etArg1;
      EditText etArg1 = ViewBindings.findChildViewById(rootView, id);
      if (etArg1 == null) {
        break missingId;
      }

      id = R.id.imgArg1;
      ImageView imgArg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArg1 == null) {
        break missingId;
      }

      id = R.id.tvArg1;
      TextView tvArg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvArg1 == null) {
        break missingId;
      }

      id = R.id.tvArg2;
      TextView tvArg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArg2 == null) {
        break missingId;
      }

      id = R.id.tvMsg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tvMsg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      return new AlertVmcardInputBinding((ConstraintLayout) rootView, etArg1, imgArg1, tvArg1,
          tvArg2, tvMsg1, tvMsg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alert_carrier_input layout, giving typed access to one EditText and one TextView under
 * a ConstraintLayout root. Both inflate overloads end in bind, which looks up etArg1 and then
 * tvMsg1, throws naming the first one missing, and otherwise builds the immutable binding.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

public final class AlertCarrierInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etArg1;

  @NonNull
  public final TextView tvMsg1;

  /**
   * Private so that only bind, after both null checks, can create an instance.
   */
  private AlertCarrierInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etArg1,
      @NonNull TextView tvMsg1) {
    this.rootView = rootView;
    this.etArg1 = etArg1;
    this.tvMsg1 = tvMsg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCarrierInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCarrierInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the returned root is the inflated layout itself; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_carrier_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCarrierInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported below.
    int id;
    missingId: {
      id = R.id.etArg1;
      EditText etArg1 = ViewBindings.findChildViewById(rootView, id);
      if (etArg1 == null) {
        break missingId;
      }

      id = R.id.tvMsg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; binding a view of another type
      // throws ClassCastException here, after both lookups have succeeded.
      return new AlertCarrierInputBinding((ConstraintLayout) rootView, etArg1, tvMsg1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

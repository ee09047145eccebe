/*
 * Ties the new-registration check screen's layout to typed fields: an app bar, a register button,
 * and a phone input with its TextInputLayout. inflate creates the layout and forwards the root to
 * bind. bind resolves the four views in order under the ConstraintLayout root and either builds
 * the holder or throws naming the first absent id. All fields are final and set once in the
 * private constructor.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.evretra.a101memberappver2.R;

public final class ActivityCheckNewRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextInputLayout tilPhone;

  private ActivityCheckNewRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull Button btnRegister,
      @NonNull EditText etPhone, @NonNull TextInputLayout tilPhone) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.btnRegister = btnRegister;
    this.etPhone = etPhone;
    this.tilPhone = tilPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The view joins the parent through addView when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_check_new_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckNewRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so on an early exit id holds the one that failed. For
    // example, if only btn_register is missing, id stays R.id.btn_register and the later lookups
    // never run.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityCheckNewRegisterBinding((ConstraintLayout) rootView, appBarLayout2,
          btnRegister, etPhone, tilPhone);
    }
    // The message reads, for example, "Missing required view with ID:
    // com.evretra.a101memberappver2:id/til_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

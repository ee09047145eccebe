/*
 * Binds the first registration form from R.layout.activity_register_one_kt: an AppBarLayout, a
 * Button, two EditTexts and two TextInputLayouts under a ConstraintLayout root. Both inflate
 * overloads finish in bind, which resolves the six children by id. bind returns the binding only
 * when every child exists; otherwise it throws, naming the first missing id. Callers work with the
 * form through the final public fields, which stay tied to the views found at bind time.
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

public final class ActivityRegisterOneKtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etCardno;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextInputLayout tilCardno;

  @NonNull
  public final TextInputLayout tilPhone;

  private ActivityRegisterOneKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull Button btnRegister, @NonNull EditText etCardno,
      @NonNull EditText etPhone, @NonNull TextInputLayout tilCardno,
      @NonNull TextInputLayout tilPhone) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.btnRegister = btnRegister;
    this.etCardno = etCardno;
    this.etPhone = etPhone;
    this.tilCardno = tilCardno;
    this.tilPhone = tilPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOneKtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and layout params on the root from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOneKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_one_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOneKtBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Order matters only for the message. With both etPhone and tilCardno absent, the block stops
    // at etPhone and never checks tilCardno.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etCardno;
      // The search reaches any depth below the root, so these EditTexts are found whether or not
      // they sit inside another container.
      EditText etCardno = ViewBindings.findChildViewById(rootView, id);
      if (etCardno == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tilCardno;
      // The view is typed as TextInputLayout at assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the break.
      TextInputLayout tilCardno = ViewBindings.findChildViewById(rootView, id);
      if (tilCardno == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      // Built only once all six lookups pass. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityRegisterOneKtBinding((ConstraintLayout) rootView, appBarLayout2, btnRegister,
          etCardno, etPhone, tilCardno, tilPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

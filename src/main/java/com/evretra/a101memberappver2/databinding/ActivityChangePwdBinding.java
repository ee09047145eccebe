/*
 * Gives typed access to the password-change screen's views: an app bar, a save button, and three
 * text fields with their TextInputLayout wrappers for the old password, the new password and its
 * repeat. Either inflate overload creates the layout and hands it to bind. bind looks up all eight
 * views beneath the ConstraintLayout root and builds the holder only when every one is found.
 * getRoot returns that root for display.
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

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final Button btnNewPwdSave;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdChk;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final TextInputLayout ilNewPwd;

  @NonNull
  public final TextInputLayout ilNewPwdChk;

  @NonNull
  public final TextInputLayout ilOldPwd;

  /**
   * The constructor is private, so an instance can only come from bind, which passes only views it
   * has already checked for null.
   */
  private ActivityChangePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull Button btnNewPwdSave,
      @NonNull EditText etNewPwd, @NonNull EditText etNewPwdChk, @NonNull EditText etOldPwd,
      @NonNull TextInputLayout ilNewPwd, @NonNull TextInputLayout ilNewPwdChk,
      @NonNull TextInputLayout ilOldPwd) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.btnNewPwdSave = btnNewPwdSave;
    this.etNewPwd = etNewPwd;
    this.etNewPwdChk = etNewPwdChk;
    this.etOldPwd = etOldPwd;
    this.ilNewPwd = ilNewPwd;
    this.ilNewPwdChk = ilNewPwdChk;
    this.ilOldPwd = ilOldPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate. The root is instead added by hand below, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the listed order. If both et_new_pwd and il_old_pwd are absent, the exception
    // names et_new_pwd because it is checked first.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.btn_new_pwd_save;
      Button btnNewPwdSave = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPwdSave == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_chk;
      EditText etNewPwdChk = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwdChk == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.il_new_pwd;
      TextInputLayout ilNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (ilNewPwd == null) {
        break missingId;
      }

      id = R.id.il_new_pwd_chk;
      TextInputLayout ilNewPwdChk = ViewBindings.findChildViewById(rootView, id);
      if (ilNewPwdChk == null) {
        break missingId;
      }

      id = R.id.il_old_pwd;
      TextInputLayout ilOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (ilOldPwd == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast requires the root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ActivityChangePwdBinding((ConstraintLayout) rootView, appBarLayout2, btnNewPwdSave,
          etNewPwd, etNewPwdChk, etOldPwd, ilNewPwd, ilNewPwdChk, ilOldPwd);
    }
    // getResourceName gives the full name, for example "com.evretra.a101memberappver2:id/et_old_pwd".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any listed id fails at bind time rather than later,
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

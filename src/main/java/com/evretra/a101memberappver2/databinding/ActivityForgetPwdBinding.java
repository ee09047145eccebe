/*
 * Holds typed references to the views of the activity_forget_pwd layout, so callers can reach them
 * without looking them up by hand. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id and stops at the first one that is absent. When
 * all are present, it hands them to the private constructor. The root also serves as clForgetPWD,
 * so that field and getRoot return the same ConstraintLayout, and every public field is final and
 * non-null once built.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.evretra.a101memberappver2.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Root of the bound tree, set once from the view given to bind and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final Button btnSMS;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clForgetPWD;

  @NonNull
  public final EditText etFcu02;

  @NonNull
  public final EditText etFcu09;

  @NonNull
  public final EditText etFcuid;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextInputLayout tilFcu02;

  @NonNull
  public final TextInputLayout tilFcu09;

  @NonNull
  public final TextInputLayout tilFcuid;

  @NonNull
  public final TextView tvResend;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes here.
   */
  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull Button btnEmail, @NonNull TextView btnResend,
      @NonNull Button btnSMS, @NonNull Button btnSubmit, @NonNull ConstraintLayout clForgetPWD,
      @NonNull EditText etFcu02, @NonNull EditText etFcu09, @NonNull EditText etFcuid,
      @NonNull TextView textView116, @NonNull TextInputLayout tilFcu02,
      @NonNull TextInputLayout tilFcu09, @NonNull TextInputLayout tilFcuid,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.btnEmail = btnEmail;
    this.btnResend = btnResend;
    this.btnSMS = btnSMS;
    this.btnSubmit = btnSubmit;
    this.clForgetPWD = clForgetPWD;
    this.etFcu02 = etFcu02;
    this.etFcu09 = etFcu09;
    this.etFcuid = etFcuid;
    this.textView116 = textView116;
    this.tilFcu02 = tilFcu02;
    this.tilFcu09 = tilFcu09;
    this.tilFcuid = tilFcuid;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put getRoot() into a window
   * or hierarchy itself.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it. Attaching is always
    // done separately, so inflate returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. A view found under an id but of
   * another class fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block straight to the throw below, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.btn_email;
      Button btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btn_SMS;
      Button btnSMS = ViewBindings.findChildViewById(rootView, id);
      if (btnSMS == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root itself stands for clForgetPWD rather than being searched for, so it has no null
      // check. Because this cast runs before the et_ lookups, a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clForgetPWD = (ConstraintLayout) rootView;

      id = R.id.et_FCU02;
      EditText etFcu02 = ViewBindings.findChildViewById(rootView, id);
      if (etFcu02 == null) {
        break missingId;
      }

      id = R.id.et_FCU09;
      EditText etFcu09 = ViewBindings.findChildViewById(rootView, id);
      if (etFcu09 == null) {
        break missingId;
      }

      id = R.id.et_FCUID;
      EditText etFcuid = ViewBindings.findChildViewById(rootView, id);
      if (etFcuid == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.tilFcu02;
      TextInputLayout tilFcu02 = ViewBindings.findChildViewById(rootView, id);
      if (tilFcu02 == null) {
        break missingId;
      }

      id = R.id.tilFcu09;
      TextInputLayout tilFcu09 = ViewBindings.findChildViewById(rootView, id);
      if (tilFcu09 == null) {
        break missingId;
      }

      id = R.id.tilFcuid;
      TextInputLayout tilFcuid = ViewBindings.findChildViewById(rootView, id);
      if (tilFcuid == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast here is the same object as
      // clForgetPWD.
      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, appBarLayout2, btnEmail,
          btnResend, btnSMS, btnSubmit, clForgetPWD, etFcu02, etFcu09, etFcuid, textView116,
          tilFcu02, tilFcu09, tilFcuid, tvResend);
    }
    // id still holds the value from the step that failed; for example, a missing tv_resend yields
    // a name ending in id/tv_resend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

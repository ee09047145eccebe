/*
 * Binds the activity_login layout to typed, final fields: buttons, text fields with their
 * TextInputLayout wrappers, a checkbox, a progress bar, many TextViews and nested
 * ConstraintLayouts. Both inflate overloads create the tree and pass its root to bind. bind looks
 * up every child by id in a fixed order, and the first one missing aborts the whole binding with
 * its name. Otherwise bind passes the views to the private constructor. Once built, getRoot and
 * each public field return the same view objects for the life of the binding.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.customerLayout.MyButton;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to ConstraintLayout; every other field is found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MyButton, so the view under btn_login must be that class, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MyButton btnLogin;

  @NonNull
  public final TextView btnLoginCompany;

  @NonNull
  public final TextView btnLoginPerson;

  @NonNull
  public final TextView btnNewRegister;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final CheckBox cbLogin;

  /**
   * A nested ConstraintLayout found by lookup, unlike the root, which is never searched for.
   */
  @NonNull
  public final ConstraintLayout clLoginTop;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextInputLayout ilCardNo;

  @NonNull
  public final TextInputLayout ilPhone;

  @NonNull
  public final TextInputLayout ilPwd;

  /**
   * Required like every other field here; bind throws if pb_login is absent even when the progress
   * bar is unused.
   */
  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * tvsLoginCompany and tvsLoginPerson are inner ConstraintLayouts located by id, not the root.
   */
  @NonNull
  public final ConstraintLayout tvsLoginCompany;

  @NonNull
  public final ConstraintLayout tvsLoginPerson;

  /**
   * Private and called only from bind, which null-checks each view first, so every field is
   * non-null after construction.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MyButton btnLogin,
      @NonNull TextView btnLoginCompany, @NonNull TextView btnLoginPerson,
      @NonNull TextView btnNewRegister, @NonNull TextView btnRegister, @NonNull TextView btnSkip,
      @NonNull CheckBox cbLogin, @NonNull ConstraintLayout clLoginTop, @NonNull EditText etCardNo,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull TextInputLayout ilCardNo,
      @NonNull TextInputLayout ilPhone, @NonNull TextInputLayout ilPwd, @NonNull ProgressBar pbLogin,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView110,
      @NonNull TextView textView111, @NonNull TextView textView112, @NonNull TextView textView113,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView77, @NonNull TextView textView78,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull ConstraintLayout tvsLoginCompany, @NonNull ConstraintLayout tvsLoginPerson) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginCompany = btnLoginCompany;
    this.btnLoginPerson = btnLoginPerson;
    this.btnNewRegister = btnNewRegister;
    this.btnRegister = btnRegister;
    this.btnSkip = btnSkip;
    this.cbLogin = cbLogin;
    this.clLoginTop = clLoginTop;
    this.etCardNo = etCardNo;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ilCardNo = ilCardNo;
    this.ilPhone = ilPhone;
    this.ilPwd = ilPwd;
    this.pbLogin = pbLogin;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvsLoginCompany = tvsLoginCompany;
    this.tvsLoginPerson = tvsLoginPerson;
  }

  /**
   * Returns the view given to bind; adding this to a hierarchy is how the layout is shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params are not tied to any
   * container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params but is never attached by the inflater, so the returned
    // view is always the layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // This addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView and is assigned to its declared type. A missing id throws
   * NullPointerException naming it, and a wrong view class throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null result breaks to the throw after this block and skips all later lookups, so only
    // one missing id is ever reported.
    missingId: {
      id = R.id.btn_login;
      // First check in the sequence; if btn_login is absent, nothing else is looked up.
      MyButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_company;
      TextView btnLoginCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCompany == null) {
        break missingId;
      }

      id = R.id.btn_login_person;
      TextView btnLoginPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginPerson == null) {
        break missingId;
      }

      id = R.id.btn_new_register;
      TextView btnNewRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnNewRegister == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cb_login;
      CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.cl_login_top;
      // The field type decides the check; a view of another class under cl_login_top throws
      // ClassCastException here.
      ConstraintLayout clLoginTop = ViewBindings.findChildViewById(rootView, id);
      if (clLoginTop == null) {
        break missingId;
      }

      id = R.id.et_card_no;
      // The three EditTexts and their TextInputLayouts are checked separately; the wrappers start
      // at il_card_no below.
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.il_card_no;
      TextInputLayout ilCardNo = ViewBindings.findChildViewById(rootView, id);
      if (ilCardNo == null) {
        break missingId;
      }

      id = R.id.il_phone;
      TextInputLayout ilPhone = ViewBindings.findChildViewById(rootView, id);
      if (ilPhone == null) {
        break missingId;
      }

      id = R.id.il_pwd;
      TextInputLayout ilPwd = ViewBindings.findChildViewById(rootView, id);
      if (ilPwd == null) {
        break missingId;
      }

      id = R.id.pb_login;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // Order follows the code, not the numbers, so textView110 is checked before textView12, and
      // a missing textView110 is reported first.
      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvs_login_company;
      ConstraintLayout tvsLoginCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvsLoginCompany == null) {
        break missingId;
      }

      id = R.id.tvs_login_person;
      // Last lookup; passing it means every required view was found.
      ConstraintLayout tvsLoginPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvsLoginPerson == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout; it
      // runs only after every lookup succeeds.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnLoginCompany,
          btnLoginPerson, btnNewRegister, btnRegister, btnSkip, cbLogin, clLoginTop, etCardNo,
          etPhone, etPwd, ilCardNo, ilPhone, ilPwd, pbLogin, textView10, textView11, textView110,
          textView111, textView112, textView113, textView12, textView13, textView18, textView19,
          textView77, textView78, textView8, textView9, tvsLoginCompany, tvsLoginPerson);
    }
    // id holds the last value assigned before the break; a missing et_pwd, for example, gives a
    // name ending in id/et_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

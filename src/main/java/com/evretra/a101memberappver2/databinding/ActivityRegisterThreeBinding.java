/*
 * Binds the card activation form layout to typed fields, so the activity can read and fill its
 * views without doing its own lookups. The activity gets an instance in one of two ways: inflate
 * builds the layout and hands the new root to bind, or bind is called directly on a view the
 * activity already has. bind looks up every id under that root and calls the private constructor
 * only when all of them are found, so a half-filled binding never exists. getRoot returns that
 * same root, and the activity sets it as its content.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

/**
 * Binding for R.layout.activity_register_three, the card activation form: the editable fields
 * (name, phone, street address, ID, password twice), the picker texts (birthday, gender, county,
 * district, zip code) and the four picker buttons. The root is kept as a plain View, so any root
 * layout binds. A successful bind guarantees that all fifteen views are non-null.
 */
public final class ActivityRegisterThreeBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, which is also the view every lookup searched under.
   */
  @NonNull
  private final View rootView;

  /**
   * The four picker buttons are typed as plain View, so the layout may use any view class for
   * them, and callers need no cast to attach click listeners.
   */
  @NonNull
  public final View btnRegister3Fcu03;

  @NonNull
  public final View btnRegister3Fcu16a;

  @NonNull
  public final View btnRegister3Fcu23a;

  @NonNull
  public final View btnRegister3Fcu23b;

  /**
   * Typed as EditText because bind assigns the looked-up view straight into an EditText local. If
   * the layout gives this id another class, that assignment throws a ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public final EditText etRegister3Fcu02;

  @NonNull
  public final EditText etRegister3Fcu09;

  @NonNull
  public final EditText etRegister3Fcu23c;

  @NonNull
  public final EditText etRegister3Fcuid01;

  @NonNull
  public final EditText etRegister3Pwd;

  @NonNull
  public final EditText etRegister3PwdChk;

  @NonNull
  public final TextView tvRegister3Fcu03;

  @NonNull
  public final TextView tvRegister3Fcu16a;

  @NonNull
  public final TextView tvRegister3Fcu22;

  @NonNull
  public final TextView tvRegister3Fcu23a;

  @NonNull
  public final TextView tvRegister3Fcu23b;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityRegisterThreeBinding(@NonNull View rootView,
      @NonNull View btnRegister3Fcu03,
      @NonNull View btnRegister3Fcu16a,
      @NonNull View btnRegister3Fcu23a,
      @NonNull View btnRegister3Fcu23b,
      @NonNull EditText etRegister3Fcu02,
      @NonNull EditText etRegister3Fcu09,
      @NonNull EditText etRegister3Fcu23c,
      @NonNull EditText etRegister3Fcuid01,
      @NonNull EditText etRegister3Pwd,
      @NonNull EditText etRegister3PwdChk,
      @NonNull TextView tvRegister3Fcu03,
      @NonNull TextView tvRegister3Fcu16a,
      @NonNull TextView tvRegister3Fcu22,
      @NonNull TextView tvRegister3Fcu23a,
      @NonNull TextView tvRegister3Fcu23b) {
    this.rootView = rootView;
    this.btnRegister3Fcu03 = btnRegister3Fcu03;
    this.btnRegister3Fcu16a = btnRegister3Fcu16a;
    this.btnRegister3Fcu23a = btnRegister3Fcu23a;
    this.btnRegister3Fcu23b = btnRegister3Fcu23b;
    this.etRegister3Fcu02 = etRegister3Fcu02;
    this.etRegister3Fcu09 = etRegister3Fcu09;
    this.etRegister3Fcu23c = etRegister3Fcu23c;
    this.etRegister3Fcuid01 = etRegister3Fcuid01;
    this.etRegister3Pwd = etRegister3Pwd;
    this.etRegister3PwdChk = etRegister3PwdChk;
    this.tvRegister3Fcu03 = tvRegister3Fcu03;
    this.tvRegister3Fcu16a = tvRegister3Fcu16a;
    this.tvRegister3Fcu22 = tvRegister3Fcu22;
    this.tvRegister3Fcu23a = tvRegister3Fcu23a;
    this.tvRegister3Fcu23b = tvRegister3Fcu23b;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root bind was given, so getRoot().findViewById reaches the same views that the
    // fields hold.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams during
    // inflation, and whoever adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate never attaches the view itself, so the parent only supplies the root's
    // LayoutParams. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_three, parent, false);
    // Adding the view after inflation, instead of passing true to inflate, means bind searches the
    // layout root and not the parent. With true, inflate would return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so on a break id names exactly the view that
      // was not found. The lookups run in field order, so only the first missing one is reported.
      id = R.id.btnRegister3Fcu03;
      View btnRegister3Fcu03 = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister3Fcu03 == null) {
        break missingId;
      }

      id = R.id.btnRegister3Fcu16a;
      View btnRegister3Fcu16a = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister3Fcu16a == null) {
        break missingId;
      }

      id = R.id.btnRegister3Fcu23a;
      View btnRegister3Fcu23a = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister3Fcu23a == null) {
        break missingId;
      }

      id = R.id.btnRegister3Fcu23b;
      View btnRegister3Fcu23b = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister3Fcu23b == null) {
        break missingId;
      }

      id = R.id.etRegister3Fcu02;
      EditText etRegister3Fcu02 = ViewBindings.findChildViewById(rootView, id);
      if (etRegister3Fcu02 == null) {
        break missingId;
      }

      id = R.id.etRegister3Fcu09;
      EditText etRegister3Fcu09 = ViewBindings.findChildViewById(rootView, id);
      if (etRegister3Fcu09 == null) {
        break missingId;
      }

      id = R.id.etRegister3Fcu23c;
      EditText etRegister3Fcu23c = ViewBindings.findChildViewById(rootView, id);
      if (etRegister3Fcu23c == null) {
        break missingId;
      }

      id = R.id.etRegister3Fcuid01;
      EditText etRegister3Fcuid01 = ViewBindings.findChildViewById(rootView, id);
      if (etRegister3Fcuid01 == null) {
        break missingId;
      }

      id = R.id.etRegister3Pwd;
      EditText etRegister3Pwd = ViewBindings.findChildViewById(rootView, id);
      if (etRegister3Pwd == null) {
        break missingId;
      }

      id = R.id.etRegister3PwdChk;
      EditText etRegister3PwdChk = ViewBindings.findChildViewById(rootView, id);
      if (etRegister3PwdChk == null) {
        break missingId;
      }

      id = R.id.tvRegister3Fcu03;
      TextView tvRegister3Fcu03 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister3Fcu03 == null) {
        break missingId;
      }

      id = R.id.tvRegister3Fcu16a;
      TextView tvRegister3Fcu16a = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister3Fcu16a == null) {
        break missingId;
      }

      id = R.id.tvRegister3Fcu22;
      TextView tvRegister3Fcu22 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister3Fcu22 == null) {
        break missingId;
      }

      id = R.id.tvRegister3Fcu23a;
      TextView tvRegister3Fcu23a = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister3Fcu23a == null) {
        break missingId;
      }

      id = R.id.tvRegister3Fcu23b;
      TextView tvRegister3Fcu23b = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister3Fcu23b == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ActivityRegisterThreeBinding(rootView, btnRegister3Fcu03, btnRegister3Fcu16a,
          btnRegister3Fcu23a, btnRegister3Fcu23b, etRegister3Fcu02, etRegister3Fcu09,
          etRegister3Fcu23c, etRegister3Fcuid01, etRegister3Pwd, etRegister3PwdChk,
          tvRegister3Fcu03, tvRegister3Fcu16a, tvRegister3Fcu22, tvRegister3Fcu23a,
          tvRegister3Fcu23b);
    }
    // getResourceName gives the name in the form package:id/entry. For example, a layout without
    // the county button gives a message ending in id/btnRegister3Fcu23a.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches inflate and any other caller of bind without a
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

/**
 * Binding for R.layout.activity_register_two: the terms screen with the "I agree" checkbox and the
 * next button. The root is kept as a plain View, so any root layout binds. A successful bind
 * guarantees that both views are non-null.
 */
public final class ActivityRegisterTwoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnRegister2;

  @NonNull
  public final CheckBox cbRegister2;

  private ActivityRegisterTwoBinding(@NonNull View rootView, @NonNull Button btnRegister2,
      @NonNull CheckBox cbRegister2) {
    this.rootView = rootView;
    this.btnRegister2 = btnRegister2;
    this.cbRegister2 = cbRegister2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate never attaches the view itself, so the parent only supplies the root's
    // LayoutParams. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnRegister2;
      Button btnRegister2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister2 == null) {
        break missingId;
      }

      id = R.id.cbRegister2;
      CheckBox cbRegister2 = ViewBindings.findChildViewById(rootView, id);
      if (cbRegister2 == null) {
        break missingId;
      }

      return new ActivityRegisterTwoBinding(rootView, btnRegister2, cbRegister2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

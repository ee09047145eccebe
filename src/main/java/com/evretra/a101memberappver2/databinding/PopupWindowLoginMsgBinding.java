/*
 * Binds the popup_window_login_msg layout: three buttons, a message TextView and an included
 * section, which is wrapped in its own PopupWindowToolbarBinding. inflate builds the tree and
 * passes it to bind. bind looks each view up under the root in order and throws an error naming
 * the first missing id. The private constructor means every binding comes from bind with all
 * references present.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

public final class PopupWindowLoginMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnGoLogin;

  @NonNull
  public final Button btnGoRegister;

  /**
   * Nested binding for the view with id include, made by passing that view to
   * PopupWindowToolbarBinding.bind, so callers reach the included section's views through it.
   */
  @NonNull
  public final PopupWindowToolbarBinding include;

  @NonNull
  public final TextView tvLoginViewMsg;

  private PopupWindowLoginMsgBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoBack,
                                     @NonNull Button btnGoLogin, @NonNull Button btnGoRegister,
                                     @NonNull PopupWindowToolbarBinding include,
                                     @NonNull TextView tvLoginViewMsg) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnGoLogin = btnGoLogin;
    this.btnGoRegister = btnGoRegister;
    this.include = include;
    this.tvLoginViewMsg = tvLoginViewMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowLoginMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowLoginMsgBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the popup root, so bind and its ConstraintLayout cast get
    // that root; parent must be non-null when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.popup_window_login_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowLoginMsgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_go_login;
      Button btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.btn_go_register;
      Button btnGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRegister == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before tv_login_view_msg is checked, so any exception from the nested bind propagates
      // first, even if the message view is also absent.
      PopupWindowToolbarBinding binding_include = PopupWindowToolbarBinding.bind(include);

      id = R.id.tv_login_view_msg;
      TextView tvLoginViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginViewMsg == null) {
        break missingId;
      }

      return new PopupWindowLoginMsgBinding((ConstraintLayout) rootView, btnGoBack, btnGoLogin,
          btnGoRegister, binding_include, tvLoginViewMsg);
    }
    // id still holds the last id assigned, so a missing include or tv_login_view_msg is named
    // correctly in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

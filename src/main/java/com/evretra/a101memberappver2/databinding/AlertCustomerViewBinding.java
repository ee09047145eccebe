/*
 * Binds the alert_customer_view layout, exposing three numbered TextViews and tvAlertMsg under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the four views in
 * declaration order. It then either builds the binding or throws naming the first ID it could not
 * find.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

public final class AlertCustomerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvAlertMsg;

  /**
   * Only bind calls this, passing the four views in this parameter order after checking each one,
   * so every field is non-null once set.
   */
  private AlertCustomerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView tvAlertMsg) {
    this.rootView = rootView;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.tvAlertMsg = tvAlertMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCustomerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens below so the returned
    // root is the inflated view rather than parent.
    View root = inflater.inflate(R.layout.alert_customer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCustomerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported below.
    int id;
    missingId: {
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // Checked last, so if both textView17 and tv_alert_msg are missing, the error names
      // textView17 alone.
      id = R.id.tv_alert_msg;
      TextView tvAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMsg == null) {
        break missingId;
      }

      return new AlertCustomerViewBinding((ConstraintLayout) rootView, textView15, textView16,
          textView17, tvAlertMsg);
    }
    // Because id is overwritten before each lookup, it holds the ID of the view whose check broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

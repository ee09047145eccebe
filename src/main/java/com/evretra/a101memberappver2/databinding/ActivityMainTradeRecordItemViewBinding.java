/*
 * Binds one trade record row from R.layout.activity_main_trade_record_item_view, giving direct
 * references to its four TextViews and its ConstraintLayout root. inflate creates the row's views
 * and hands them to bind, which finds each TextView by id below the root. The binding is built
 * only when all four are found, so a caller never receives a half-filled object. Text set through
 * the fields goes straight into the live views under getRoot().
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

public final class ActivityMainTradeRecordItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTradeRecordAmt;

  @NonNull
  public final TextView tvTradeRecordDate;

  @NonNull
  public final TextView tvTradeRecordPoint;

  @NonNull
  public final TextView tvTradeRecordStoreName;

  private ActivityMainTradeRecordItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTradeRecordAmt, @NonNull TextView tvTradeRecordDate,
      @NonNull TextView tvTradeRecordPoint, @NonNull TextView tvTradeRecordStoreName) {
    this.rootView = rootView;
    this.tvTradeRecordAmt = tvTradeRecordAmt;
    this.tvTradeRecordDate = tvTradeRecordDate;
    this.tvTradeRecordPoint = tvTradeRecordPoint;
    this.tvTradeRecordStoreName = tvTradeRecordStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTradeRecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so layout params
    // declared on the row's root are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTradeRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_trade_record_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTradeRecordItemViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Ids are tried in a fixed order: amount, date, point, store name. If date and store name were
    // both absent, the break happens at date, so the message names only date.
    missingId: {
      id = R.id.tvTradeRecordAmt;
      TextView tvTradeRecordAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeRecordAmt == null) {
        break missingId;
      }

      id = R.id.tvTradeRecordDate;
      TextView tvTradeRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeRecordDate == null) {
        break missingId;
      }

      id = R.id.tvTradeRecordPoint;
      TextView tvTradeRecordPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeRecordPoint == null) {
        break missingId;
      }

      id = R.id.tvTradeRecordStoreName;
      TextView tvTradeRecordStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeRecordStoreName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // four lookups have passed.
      return new ActivityMainTradeRecordItemViewBinding((ConstraintLayout) rootView,
          tvTradeRecordAmt, tvTradeRecordDate, tvTradeRecordPoint, tvTradeRecordStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_my_card layout so a fragment can reach them
 * without looking each one up again. A caller either inflates the layout, which passes the new
 * root on to bind, or hands an already inflated root straight to bind. bind looks up twelve child
 * views by id in a fixed order and builds the binding only when every one of them is found. The
 * first id it cannot find stops the lookup with a NullPointerException that names that resource.
 * The root itself is exposed through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evretra.a101memberappver2.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null for as
 * long as the binding exists.
 */
public final class FragmentMyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnGoLogin;

  @NonNull
  public final Button btnGoRegister;

  @NonNull
  public final Button btnRegisterVMCard;

  @NonNull
  public final ConstraintLayout clMyCard;

  @NonNull
  public final ConstraintLayout clMyCardPointData;

  @NonNull
  public final ConstraintLayout clRegisterVMCard;

  @NonNull
  public final RecyclerView rvMyCard;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView tvLoginViewMsg;

  @NonNull
  public final TextView tvMycardMemberPoint;

  @NonNull
  public final TextView tvMycardMemberPointTitle;

  private FragmentMyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnGoLogin, @NonNull Button btnGoRegister,
      @NonNull Button btnRegisterVMCard, @NonNull ConstraintLayout clMyCard,
      @NonNull ConstraintLayout clMyCardPointData, @NonNull ConstraintLayout clRegisterVMCard,
      @NonNull RecyclerView rvMyCard, @NonNull TextView textView118,
      @NonNull TextView tvLoginViewMsg, @NonNull TextView tvMycardMemberPoint,
      @NonNull TextView tvMycardMemberPointTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnGoLogin = btnGoLogin;
    this.btnGoRegister = btnGoRegister;
    this.btnRegisterVMCard = btnRegisterVMCard;
    this.clMyCard = clMyCard;
    this.clMyCardPointData = clMyCardPointData;
    this.clRegisterVMCard = clRegisterVMCard;
    this.rvMyCard = rvMyCard;
    this.textView118 = textView118;
    this.tvLoginViewMsg = tvLoginViewMsg;
    this.tvMycardMemberPoint = tvMycardMemberPoint;
    this.tvMycardMemberPointTitle = tvMycardMemberPointTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that suit it, while false delays
    // attaching until inflation is done. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in declaration order, so when several views are absent only the first is
    // reported. For example, a layout missing both appBarLayout and rvMyCard fails on
    // appBarLayout.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnGoLogin;
      Button btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.btnGoRegister;
      Button btnGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRegister == null) {
        break missingId;
      }

      id = R.id.btnRegisterVMCard;
      Button btnRegisterVMCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterVMCard == null) {
        break missingId;
      }

      id = R.id.clMyCard;
      ConstraintLayout clMyCard = ViewBindings.findChildViewById(rootView, id);
      if (clMyCard == null) {
        break missingId;
      }

      id = R.id.clMyCardPointData;
      ConstraintLayout clMyCardPointData = ViewBindings.findChildViewById(rootView, id);
      if (clMyCardPointData == null) {
        break missingId;
      }

      id = R.id.clRegisterVMCard;
      ConstraintLayout clRegisterVMCard = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterVMCard == null) {
        break missingId;
      }

      id = R.id.rvMyCard;
      RecyclerView rvMyCard = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCard == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = ViewBindings.findChildViewById(rootView, id);
      if (textView118 == null) {
        break missingId;
      }

      id = R.id.tvLoginViewMsg;
      TextView tvLoginViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginViewMsg == null) {
        break missingId;
      }

      id = R.id.tvMycardMemberPoint;
      TextView tvMycardMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMycardMemberPoint == null) {
        break missingId;
      }

      id = R.id.tvMycardMemberPointTitle;
      TextView tvMycardMemberPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMycardMemberPointTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other root type
      // throws ClassCastException here.
      return new FragmentMyCardBinding((ConstraintLayout) rootView, appBarLayout, btnGoLogin,
          btnGoRegister, btnRegisterVMCard, clMyCard, clMyCardPointData, clRegisterVMCard,
          rvMyCard, textView118, tvLoginViewMsg, tvMycardMemberPoint, tvMycardMemberPointTitle);
    }
    // Control reaches this line only through a break. getResourceName turns the numeric id into
    // its package:type/name form so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the drawer screen layout R.layout.activity_main_kt: a
 * DrawerLayout root, a ConstraintLayout panel, a RecyclerView and a FrameLayout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id, then either
 * returns a binding or throws, naming the first view it could not find. getRoot() gives the top
 * view to display, and the public fields give direct access to its children without further id
 * lookups.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

public final class ActivityMainKtBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final FrameLayout flMain;

  /**
   * Holds the same DrawerLayout object as rootView, because bind takes it from the root itself.
   */
  @NonNull
  public final DrawerLayout root;

  @NonNull
  public final RecyclerView rvDrawer;

  private ActivityMainKtBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clDrawer, @NonNull FrameLayout flMain, @NonNull DrawerLayout root,
      @NonNull RecyclerView rvDrawer) {
    this.rootView = rootView;
    this.clDrawer = clDrawer;
    this.flMain = flMain;
    this.root = root;
    this.rvDrawer = rvDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params for it, and passing false returns the
    // layout's own top view rather than the parent. Setting attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainKtBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clDrawer;
      ConstraintLayout clDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clDrawer == null) {
        break missingId;
      }

      id = R.id.flMain;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the drawer at the root is cast instead
      // of looked up. A root of any other type throws ClassCastException here.
      DrawerLayout root = (DrawerLayout) rootView;

      id = R.id.rvDrawer;
      RecyclerView rvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawer == null) {
        break missingId;
      }

      return new ActivityMainKtBinding((DrawerLayout) rootView, clDrawer, flMain, root, rvDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

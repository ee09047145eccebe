/*
 * Binds the activity_join_info layout: its root ConstraintLayout plus eight required children,
 * namely seven ImageViews and a ScrollView. The inflate overloads create the tree and defer to
 * bind. bind checks each child in turn and either builds the binding or throws for the first child
 * it cannot find. The fields never change after construction.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

public final class ActivityJoinInfoBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns this exact view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgJoinInfo01;

  @NonNull
  public final ImageView imgJoinInfo02;

  @NonNull
  public final ImageView imgJoinInfo03;

  @NonNull
  public final ImageView imgJoinInfo04;

  @NonNull
  public final ImageView imgJoinInfo05;

  @NonNull
  public final ImageView nbg101JoinInfo;

  @NonNull
  public final ImageView nbtn101JoinInfoClose;

  @NonNull
  public final ScrollView scrollView4;

  /**
   * Only bind calls this, after every child lookup has succeeded, so no argument can be null.
   */
  private ActivityJoinInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgJoinInfo01, @NonNull ImageView imgJoinInfo02,
      @NonNull ImageView imgJoinInfo03, @NonNull ImageView imgJoinInfo04,
      @NonNull ImageView imgJoinInfo05, @NonNull ImageView nbg101JoinInfo,
      @NonNull ImageView nbtn101JoinInfoClose, @NonNull ScrollView scrollView4) {
    this.rootView = rootView;
    this.imgJoinInfo01 = imgJoinInfo01;
    this.imgJoinInfo02 = imgJoinInfo02;
    this.imgJoinInfo03 = imgJoinInfo03;
    this.imgJoinInfo04 = imgJoinInfo04;
    this.imgJoinInfo05 = imgJoinInfo05;
    this.nbg101JoinInfo = nbg101JoinInfo;
    this.nbtn101JoinInfoClose = nbtn101JoinInfoClose;
    this.scrollView4 = scrollView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false; the root is left
   * detached.
   */
  @NonNull
  public static ActivityJoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root is what comes back. Attaching, when
    // asked for, happens on the next line, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up below rootView and assigned to its declared type, so an id bound to a
   * different kind of view throws ClassCastException.
   */
  @NonNull
  public static ActivityJoinInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order written. The first null breaks to the throw after this block, so
    // only that id is reported, even if later ones are also absent.
    missingId: {
      id = R.id.img_JoinInfo01;
      ImageView imgJoinInfo01 = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinInfo01 == null) {
        break missingId;
      }

      id = R.id.img_JoinInfo02;
      ImageView imgJoinInfo02 = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinInfo02 == null) {
        break missingId;
      }

      id = R.id.img_JoinInfo03;
      ImageView imgJoinInfo03 = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinInfo03 == null) {
        break missingId;
      }

      id = R.id.img_JoinInfo04;
      ImageView imgJoinInfo04 = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinInfo04 == null) {
        break missingId;
      }

      id = R.id.img_JoinInfo05;
      ImageView imgJoinInfo05 = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinInfo05 == null) {
        break missingId;
      }

      id = R.id.nbg101JoinInfo;
      ImageView nbg101JoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (nbg101JoinInfo == null) {
        break missingId;
      }

      id = R.id.nbtn101JoinInfoClose;
      ImageView nbtn101JoinInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (nbtn101JoinInfoClose == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      // The root cast needs rootView to be a ConstraintLayout; it is attempted only after all
      // eight lookups succeed.
      return new ActivityJoinInfoBinding((ConstraintLayout) rootView, imgJoinInfo01, imgJoinInfo02,
          imgJoinInfo03, imgJoinInfo04, imgJoinInfo05, nbg101JoinInfo, nbtn101JoinInfoClose,
          scrollView4);
    }
    // id keeps the failed lookup's value. A missing scrollView4, for example, gives a resource
    // name ending in id/scrollView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

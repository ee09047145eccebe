/*
 * Binds the fragment_main_kt layout: inflate builds the view tree and hands its root to bind,
 * which looks up six child views by id and returns an object holding them as final fields. The
 * only constructor is private and bind calls it only after every lookup returns non-null, so no
 * field of a returned binding is null. A missing child ends bind with a NullPointerException
 * naming that view's resource.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.customerLayout.CenteringTabLayout;

public final class FragmentMainKtBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CenteringTabLayout tl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final WebView wvContent;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentMainKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clContent,
      @NonNull CenteringTabLayout tl, @NonNull TextView tvContent, @NonNull ViewPager vp,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clContent = clContent;
    this.tl = tl;
    this.tvContent = tvContent;
    this.vp = vp;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view; a true attachToParent needs a non-null parent because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_main_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainKtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tl;
      CenteringTabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not the missing-view message.
      return new FragmentMainKtBinding((ConstraintLayout) rootView, appBarLayout, clContent, tl,
          tvContent, vp, wvContent);
    }
    // If tvContent is missing, id still holds its value here and getResourceName gives a string of
    // the form package:id/tvContent for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

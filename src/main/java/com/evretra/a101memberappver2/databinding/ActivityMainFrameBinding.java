/*
 * Gives typed, non-null access to the views of the activity_main_frame layout through one object.
 * Either inflate overload builds the view tree with LayoutInflater and hands its root to bind, or
 * a caller passes an already inflated root straight to bind. bind looks up each required child id
 * under that root in a fixed order. At the first id it cannot find, it throws a
 * NullPointerException naming that id; otherwise it passes every found view to the private
 * constructor. The constructor stores each view in a final field, and getRoot returns the root
 * ConstraintLayout so the caller can install it; the binding holds no other state.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evretra.a101memberappver2.R;

/**
 * Each reference is final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was bound to; inflating the layout again means making a new binding, not updating
 * this one. Implementing ViewBinding lets code that accepts any binding reach the root through
 * getRoot.
 */
public final class ActivityMainFrameBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root view it receives to that
   * class; getRoot is the only way out of the class for it. If the layout's top element became
   * another ViewGroup, that cast in bind would throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg101Info;

  @NonNull
  public final ImageView bg101JoinInfo;

  @NonNull
  public final ImageView bgDailyMessage;

  @NonNull
  public final ImageView bgl;

  @NonNull
  public final ImageView bgl101Info;

  @NonNull
  public final ImageView bgl101JoinInfo;

  @NonNull
  public final ImageView bgr;

  @NonNull
  public final ImageView bgr101Info;

  @NonNull
  public final ImageView bgr101JoinInfo;

  /**
   * Typed as the Material Components BottomNavigationView, so the layout must declare that class
   * or a subclass under this id; any other view there fails the cast when bind assigns its lookup
   * result.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView btn101InfoClose;

  @NonNull
  public final Button btn101Join;

  @NonNull
  public final ImageView btn101JoinInfoClose;

  @NonNull
  public final ImageView btnDailyMessageClose;

  @NonNull
  public final CheckBox cbDailyMessage;

  @NonNull
  public final ConstraintLayout cl101Info;

  @NonNull
  public final ConstraintLayout cl101JoinInfo;

  @NonNull
  public final ConstraintLayout cl101JoinInfoTop;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clDailyMessage;

  @NonNull
  public final ConstraintLayout clMyCardPointData;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * The resource id is fl_main while the field is flMain, so searching the layout file for flMain
   * will not find the element this field refers to.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView imageView121;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView191;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView291;

  @NonNull
  public final ImageView img101Info;

  @NonNull
  public final ImageView img101JoinInfo;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgDailyMessage;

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
  public final ImageView imgJoinInfo06;

  @NonNull
  public final ImageView imgJoinInfo07;

  @NonNull
  public final ImageView nbg101JoinInfo;

  @NonNull
  public final ImageView nbtn101JoinInfoClose;

  @NonNull
  public final ConstraintLayout ncl101JoinInfo;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ScrollView sv101JoinInfo;

  /**
   * Fields are ordered by name as strings, which puts textView100 through textView189 before
   * textView71; keeping the constructor and bind in this same order makes the three lists easy to
   * compare.
   */
  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView189;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView tv101InfoPhone;

  @NonNull
  public final TextView tv101InfoTitle;

  @NonNull
  public final TextView tv101InfoWeb;

  @NonNull
  public final TextView tv101JoinInfoTitle;

  @NonNull
  public final TextView tv101JoinPhone1;

  @NonNull
  public final TextView tv101JoinPhone2;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvDailyMessageTitle;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPoint;

  @NonNull
  public final TextView tvMemberPointTitle;

  @NonNull
  public final TextView tvVMCardMsg;

  /**
   * The WebView is held like every other view: the binding only stores the reference and
   * configures nothing on it, so any settings or content loading are up to the code that uses the
   * binding.
   */
  @NonNull
  public final WebView wvDailyMessage;

  /**
   * Private, so instances come from bind, directly or through inflate. The parameter list, the
   * assignments below and the argument list in bind share one order. Adding, removing or retyping
   * a view means editing all three plus the field; otherwise arguments land in the wrong
   * parameters. The compiler catches that only when the types differ, so two swapped TextViews
   * would compile and silently bind the wrong views.
   */
  private ActivityMainFrameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg101Info,
      @NonNull ImageView bg101JoinInfo, @NonNull ImageView bgDailyMessage, @NonNull ImageView bgl,
      @NonNull ImageView bgl101Info, @NonNull ImageView bgl101JoinInfo, @NonNull ImageView bgr,
      @NonNull ImageView bgr101Info, @NonNull ImageView bgr101JoinInfo,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView btn101InfoClose,
      @NonNull Button btn101Join, @NonNull ImageView btn101JoinInfoClose,
      @NonNull ImageView btnDailyMessageClose, @NonNull CheckBox cbDailyMessage,
      @NonNull ConstraintLayout cl101Info, @NonNull ConstraintLayout cl101JoinInfo,
      @NonNull ConstraintLayout cl101JoinInfoTop, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clDailyMessage, @NonNull ConstraintLayout clMyCardPointData,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull FrameLayout flMain, @NonNull ImageView imageView121, @NonNull ImageView imageView19,
      @NonNull ImageView imageView191, @NonNull ImageView imageView21,
      @NonNull ImageView imageView27, @NonNull ImageView imageView291, @NonNull ImageView img101Info,
      @NonNull ImageView img101JoinInfo, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgDailyMessage, @NonNull ImageView imgJoinInfo01,
      @NonNull ImageView imgJoinInfo02, @NonNull ImageView imgJoinInfo03,
      @NonNull ImageView imgJoinInfo04, @NonNull ImageView imgJoinInfo05,
      @NonNull ImageView imgJoinInfo06, @NonNull ImageView imgJoinInfo07,
      @NonNull ImageView nbg101JoinInfo, @NonNull ImageView nbtn101JoinInfoClose,
      @NonNull ConstraintLayout ncl101JoinInfo, @NonNull ScrollView scrollView4,
      @NonNull ScrollView sv101JoinInfo, @NonNull TextView textView100,
      @NonNull TextView textView101, @NonNull TextView textView105, @NonNull TextView textView106,
      @NonNull TextView textView107, @NonNull TextView textView108, @NonNull TextView textView109,
      @NonNull TextView textView114, @NonNull TextView textView115, @NonNull TextView textView117,
      @NonNull TextView textView119, @NonNull TextView textView189, @NonNull TextView textView71,
      @NonNull TextView textView86, @NonNull TextView textView87, @NonNull TextView textView88,
      @NonNull TextView textView89, @NonNull TextView textView91, @NonNull TextView textView92,
      @NonNull TextView textView93, @NonNull TextView textView95, @NonNull TextView textView96,
      @NonNull TextView textView97, @NonNull TextView textView99, @NonNull TextView tv101InfoPhone,
      @NonNull TextView tv101InfoTitle, @NonNull TextView tv101InfoWeb,
      @NonNull TextView tv101JoinInfoTitle, @NonNull TextView tv101JoinPhone1,
      @NonNull TextView tv101JoinPhone2, @NonNull TextView tvBarcode,
      @NonNull TextView tvDailyMessageTitle, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberPoint, @NonNull TextView tvMemberPointTitle,
      @NonNull TextView tvVMCardMsg, @NonNull WebView wvDailyMessage) {
    // No null checks here: the non-null guarantee comes from bind, which has already thrown for
    // any missing view before this constructor can be reached.
    this.rootView = rootView;
    this.bg101Info = bg101Info;
    this.bg101JoinInfo = bg101JoinInfo;
    this.bgDailyMessage = bgDailyMessage;
    this.bgl = bgl;
    this.bgl101Info = bgl101Info;
    this.bgl101JoinInfo = bgl101JoinInfo;
    this.bgr = bgr;
    this.bgr101Info = bgr101Info;
    this.bgr101JoinInfo = bgr101JoinInfo;
    this.bottomNavigation = bottomNavigation;
    this.btn101InfoClose = btn101InfoClose;
    this.btn101Join = btn101Join;
    this.btn101JoinInfoClose = btn101JoinInfoClose;
    this.btnDailyMessageClose = btnDailyMessageClose;
    this.cbDailyMessage = cbDailyMessage;
    this.cl101Info = cl101Info;
    this.cl101JoinInfo = cl101JoinInfo;
    this.cl101JoinInfoTop = cl101JoinInfoTop;
    this.clCard = clCard;
    this.clDailyMessage = clDailyMessage;
    this.clMyCardPointData = clMyCardPointData;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.flMain = flMain;
    this.imageView121 = imageView121;
    this.imageView19 = imageView19;
    this.imageView191 = imageView191;
    this.imageView21 = imageView21;
    this.imageView27 = imageView27;
    this.imageView291 = imageView291;
    this.img101Info = img101Info;
    this.img101JoinInfo = img101JoinInfo;
    this.imgBarcode = imgBarcode;
    this.imgDailyMessage = imgDailyMessage;
    this.imgJoinInfo01 = imgJoinInfo01;
    this.imgJoinInfo02 = imgJoinInfo02;
    this.imgJoinInfo03 = imgJoinInfo03;
    this.imgJoinInfo04 = imgJoinInfo04;
    this.imgJoinInfo05 = imgJoinInfo05;
    this.imgJoinInfo06 = imgJoinInfo06;
    this.imgJoinInfo07 = imgJoinInfo07;
    this.nbg101JoinInfo = nbg101JoinInfo;
    this.nbtn101JoinInfoClose = nbtn101JoinInfoClose;
    this.ncl101JoinInfo = ncl101JoinInfo;
    this.scrollView4 = scrollView4;
    this.sv101JoinInfo = sv101JoinInfo;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.textView117 = textView117;
    this.textView119 = textView119;
    this.textView189 = textView189;
    this.textView71 = textView71;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView99 = textView99;
    this.tv101InfoPhone = tv101InfoPhone;
    this.tv101InfoTitle = tv101InfoTitle;
    this.tv101InfoWeb = tv101InfoWeb;
    this.tv101JoinInfoTitle = tv101JoinInfoTitle;
    this.tv101JoinPhone1 = tv101JoinPhone1;
    this.tv101JoinPhone2 = tv101JoinPhone2;
    this.tvBarcode = tvBarcode;
    this.tvDailyMessageTitle = tvDailyMessageTitle;
    this.tvMemberName = tvMemberName;
    this.tvMemberPoint = tvMemberPoint;
    this.tvMemberPointTitle = tvMemberPointTitle;
    this.tvVMCardMsg = tvVMCardMsg;
    this.wvDailyMessage = wvDailyMessage;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, which Java allows as a
   * covariant override, so callers that need ConstraintLayout methods can skip a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent at hand. With a null parent, LayoutInflater has no parent to build
   * layout params from, so the root element's layout_ attributes are not turned into layout params
   * at inflation time.
   */
  @NonNull
  public static ActivityMainFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent set to false, so the null parent is never dereferenced by the
    // addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it with no check.
   */
  @NonNull
  public static ActivityMainFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, LayoutInflater.inflate returns the parent
    // instead of the inflated layout, and bind needs the layout's own root. Passing parent still
    // lets the inflater build layout params for the root from its layout_ attributes, and addView
    // then uses them.
    View root = inflater.inflate(R.layout.activity_main_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the exception is thrown with the root
    // already added to parent, so the caller has an attached view and no binding.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not just those from inflate, as long as it is the root of
   * this layout. The children are found by id under rootView, and rootView is cast to
   * ConstraintLayout at the end. Each lookup result is cast to its declared variable type on
   * assignment, so an id attached to a different view class throws ClassCastException rather than
   * the NullPointerException below.
   */
  @NonNull
  public static ActivityMainFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit: break missingId skips the
    // return and falls through to the throw after the block, with id still holding the id that
    // failed. The label and the later String variable of the same name do not clash, because Java
    // keeps labels in a separate namespace from variables.
    missingId: {
      // Lookups run in field order, so when several views are missing the message names only the
      // first in this order. For example, if both bgl and bgr were absent, only bgl would be
      // reported; adding it back would then surface bgr on the next run.
      id = R.id.bg101Info;
      ImageView bg101Info = ViewBindings.findChildViewById(rootView, id);
      if (bg101Info == null) {
        break missingId;
      }

      id = R.id.bg101JoinInfo;
      ImageView bg101JoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (bg101JoinInfo == null) {
        break missingId;
      }

      id = R.id.bgDailyMessage;
      ImageView bgDailyMessage = ViewBindings.findChildViewById(rootView, id);
      if (bgDailyMessage == null) {
        break missingId;
      }

      id = R.id.bgl;
      ImageView bgl = ViewBindings.findChildViewById(rootView, id);
      if (bgl == null) {
        break missingId;
      }

      id = R.id.bgl101Info;
      ImageView bgl101Info = ViewBindings.findChildViewById(rootView, id);
      if (bgl101Info == null) {
        break missingId;
      }

      id = R.id.bgl101JoinInfo;
      ImageView bgl101JoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgl101JoinInfo == null) {
        break missingId;
      }

      id = R.id.bgr;
      ImageView bgr = ViewBindings.findChildViewById(rootView, id);
      if (bgr == null) {
        break missingId;
      }

      id = R.id.bgr101Info;
      ImageView bgr101Info = ViewBindings.findChildViewById(rootView, id);
      if (bgr101Info == null) {
        break missingId;
      }

      id = R.id.bgr101JoinInfo;
      ImageView bgr101JoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgr101JoinInfo == null) {
        break missingId;
      }

      // Unlike the ImageView lookups around it, this result is assigned to BottomNavigationView,
      // so the element under this id must be that class or a subclass for the assignment's cast to
      // pass.
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn101InfoClose;
      ImageView btn101InfoClose = ViewBindings.findChildViewById(rootView, id);
      if (btn101InfoClose == null) {
        break missingId;
      }

      // btn101Join is bound as a Button while the other btn-prefixed ids are bound as ImageViews;
      // if either side changes, keep the variable type and the layout element in step.
      id = R.id.btn101Join;
      Button btn101Join = ViewBindings.findChildViewById(rootView, id);
      if (btn101Join == null) {
        break missingId;
      }

      id = R.id.btn101JoinInfoClose;
      ImageView btn101JoinInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (btn101JoinInfoClose == null) {
        break missingId;
      }

      id = R.id.btnDailyMessageClose;
      ImageView btnDailyMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyMessageClose == null) {
        break missingId;
      }

      // The checked state belongs to the CheckBox view itself, and this binding keeps no copy of
      // it, so code must read cbDailyMessage directly each time it needs the current state.
      id = R.id.cbDailyMessage;
      CheckBox cbDailyMessage = ViewBindings.findChildViewById(rootView, id);
      if (cbDailyMessage == null) {
        break missingId;
      }

      id = R.id.cl101Info;
      ConstraintLayout cl101Info = ViewBindings.findChildViewById(rootView, id);
      if (cl101Info == null) {
        break missingId;
      }

      id = R.id.cl101JoinInfo;
      ConstraintLayout cl101JoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (cl101JoinInfo == null) {
        break missingId;
      }

      id = R.id.cl101JoinInfoTop;
      ConstraintLayout cl101JoinInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (cl101JoinInfoTop == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clDailyMessage;
      ConstraintLayout clDailyMessage = ViewBindings.findChildViewById(rootView, id);
      if (clDailyMessage == null) {
        break missingId;
      }

      id = R.id.clMyCardPointData;
      ConstraintLayout clMyCardPointData = ViewBindings.findChildViewById(rootView, id);
      if (clMyCardPointData == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // R.id.fl_main is the one id in this method whose spelling differs from its variable.
      // Renaming it in the layout changes this constant and the derived field name together, so
      // both references here need updating.
      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.imageView121;
      ImageView imageView121 = ViewBindings.findChildViewById(rootView, id);
      if (imageView121 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView191;
      ImageView imageView191 = ViewBindings.findChildViewById(rootView, id);
      if (imageView191 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView291;
      ImageView imageView291 = ViewBindings.findChildViewById(rootView, id);
      if (imageView291 == null) {
        break missingId;
      }

      id = R.id.img101Info;
      ImageView img101Info = ViewBindings.findChildViewById(rootView, id);
      if (img101Info == null) {
        break missingId;
      }

      id = R.id.img101JoinInfo;
      ImageView img101JoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (img101JoinInfo == null) {
        break missingId;
      }

      id = R.id.imgBarcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.imgDailyMessage;
      ImageView imgDailyMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgDailyMessage == null) {
        break missingId;
      }

      id = R.id.imgJoinInfo01;
      ImageView imgJoinInfo01 = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinInfo01 == null) {
        break missingId;
      }

      id = R.id.imgJoinInfo02;
      ImageView imgJoinInfo02 = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinInfo02 == null) {
        break missingId;
      }

      id = R.id.imgJoinInfo03;
      ImageView imgJoinInfo03 = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinInfo03 == null) {
        break missingId;
      }

      id = R.id.imgJoinInfo04;
      ImageView imgJoinInfo04 = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinInfo04 == null) {
        break missingId;
      }

      id = R.id.imgJoinInfo05;
      ImageView imgJoinInfo05 = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinInfo05 == null) {
        break missingId;
      }

      id = R.id.imgJoinInfo06;
      ImageView imgJoinInfo06 = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinInfo06 == null) {
        break missingId;
      }

      id = R.id.imgJoinInfo07;
      ImageView imgJoinInfo07 = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinInfo07 == null) {
        break missingId;
      }

      // These n-prefixed lookups are separate from the bg101JoinInfo, btn101JoinInfoClose and
      // cl101JoinInfo lookups above, each with its own id. Both sets must exist in the layout for
      // bind to succeed.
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

      id = R.id.ncl101JoinInfo;
      ConstraintLayout ncl101JoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (ncl101JoinInfo == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.sv101JoinInfo;
      ScrollView sv101JoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (sv101JoinInfo == null) {
        break missingId;
      }

      // The TextView lookups follow the fields' string order, so textView189 is checked before
      // textView71. A missing textView71 is reported only after every textView1xx id has been
      // found.
      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView189;
      TextView textView189 = ViewBindings.findChildViewById(rootView, id);
      if (textView189 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.tv101InfoPhone;
      TextView tv101InfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tv101InfoPhone == null) {
        break missingId;
      }

      id = R.id.tv101InfoTitle;
      TextView tv101InfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv101InfoTitle == null) {
        break missingId;
      }

      id = R.id.tv101InfoWeb;
      TextView tv101InfoWeb = ViewBindings.findChildViewById(rootView, id);
      if (tv101InfoWeb == null) {
        break missingId;
      }

      id = R.id.tv101JoinInfoTitle;
      TextView tv101JoinInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv101JoinInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv101JoinPhone1;
      TextView tv101JoinPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tv101JoinPhone1 == null) {
        break missingId;
      }

      id = R.id.tv101JoinPhone2;
      TextView tv101JoinPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tv101JoinPhone2 == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvDailyMessageTitle;
      TextView tvDailyMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvMemberPoint;
      TextView tvMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPoint == null) {
        break missingId;
      }

      id = R.id.tvMemberPointTitle;
      TextView tvMemberPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPointTitle == null) {
        break missingId;
      }

      id = R.id.tvVMCardMsg;
      TextView tvVMCardMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVMCardMsg == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required view was found, so each argument in the
      // constructor call below is non-null.
      id = R.id.wvDailyMessage;
      WebView wvDailyMessage = ViewBindings.findChildViewById(rootView, id);
      if (wvDailyMessage == null) {
        break missingId;
      }

      // The bind parameter is a plain View and the cast is unchecked. Passing a view whose class
      // is not ConstraintLayout throws ClassCastException here, and only after all lookups above
      // have succeeded.
      return new ActivityMainFrameBinding((ConstraintLayout) rootView, bg101Info, bg101JoinInfo,
          bgDailyMessage, bgl, bgl101Info, bgl101JoinInfo, bgr, bgr101Info, bgr101JoinInfo,
          bottomNavigation, btn101InfoClose, btn101Join, btn101JoinInfoClose, btnDailyMessageClose,
          cbDailyMessage, cl101Info, cl101JoinInfo, cl101JoinInfoTop, clCard, clDailyMessage,
          clMyCardPointData, constraintLayout5, constraintLayout6, flMain, imageView121,
          imageView19, imageView191, imageView21, imageView27, imageView291, img101Info,
          img101JoinInfo, imgBarcode, imgDailyMessage, imgJoinInfo01, imgJoinInfo02, imgJoinInfo03,
          imgJoinInfo04, imgJoinInfo05, imgJoinInfo06, imgJoinInfo07, nbg101JoinInfo,
          nbtn101JoinInfoClose, ncl101JoinInfo, scrollView4, sv101JoinInfo, textView100,
          textView101, textView105, textView106, textView107, textView108, textView109,
          textView114, textView115, textView117, textView119, textView189, textView71, textView86,
          textView87, textView88, textView89, textView91, textView92, textView93, textView95,
          textView96, textView97, textView99, tv101InfoPhone, tv101InfoTitle, tv101InfoWeb,
          tv101JoinInfoTitle, tv101JoinPhone1, tv101JoinPhone2, tvBarcode, tvDailyMessageTitle,
          tvMemberName, tvMemberPoint, tvMemberPointTitle, tvVMCardMsg, wvDailyMessage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // "Missing required view with ID: com.evretra.a101memberappver2:id/bgl" rather than an opaque
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return contract. The message joins
    // a fixed prefix with the resource name resolved above, so logs show which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the views of the fragment_search_kt layout, so callers can
 * reach them without repeated ID lookups. Either inflate method builds the layout, optionally adds
 * it to a parent, and hands the root to bind. bind finds each required child by ID in a fixed
 * order and passes them all to the private constructor, which stores them in final fields. If any
 * required ID is absent, bind stops at the first one and throws NullPointerException naming it, so
 * a binding object always has every field set. The root must be a ConstraintLayout and is exposed
 * both through getRoot and as clSearchRoot.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ajguan.library.EasyRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.customerLayout.ScannerEditText;

public final class FragmentSearchKtBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appBarLayout is the first ID bind checks, so when several views are absent the exception
   * reports this one before any other.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * btnCallPhone and btnNavigation are plain ImageViews; this class only stores them and attaches
   * no click handling, so callers must add listeners themselves.
   */
  @NonNull
  public final ImageView btnCallPhone;

  @NonNull
  public final ImageView btnNavigation;

  @NonNull
  public final ConstraintLayout clProductDetail;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Same object as rootView and getRoot(). bind takes it from the root itself rather than
   * searching the children, so it is the one field that can never cause the missing-ID exception.
   */
  @NonNull
  public final ConstraintLayout clSearchRoot;

  @NonNull
  public final ConstraintLayout clStoreDetail;

  @NonNull
  public final ConstraintLayout clStoreMap;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Typed as EasyRefreshLayout from com.ajguan.library. The view under this ID in the layout must
   * be that class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EasyRefreshLayout erlProductInfoList;

  /**
   * Typed as the app's own ScannerEditText from customerLayout, so the layout's etSearch view must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ScannerEditText etSearch;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imgProductDetailFmt07;

  /**
   * The RecyclerView fields are only located and stored; no adapter or layout manager is set
   * anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final RecyclerView rvCountryStoreList;

  @NonNull
  public final RecyclerView rvProductInfoList;

  @NonNull
  public final RecyclerView rvProductRootList;

  @NonNull
  public final RecyclerView rvProductSecondList;

  @NonNull
  public final RecyclerView rvStoreMapList;

  @NonNull
  public final RecyclerView rvStoreRootList;

  /**
   * Declared as ImageView despite its name, and bind looks it up as one, so the layout must keep
   * an ImageView (or subclass) under textView64. Turning it into a TextView in the XML without
   * changing this type makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView textView64;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductDetailFmt01;

  @NonNull
  public final TextView tvProductDetailFmt02;

  @NonNull
  public final TextView tvProductDetailFmt03;

  @NonNull
  public final TextView tvProductDetailFmt05;

  @NonNull
  public final TextView tvProductDetailFmt09;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreDetailAddress;

  @NonNull
  public final TextView tvStoreDetailFax;

  @NonNull
  public final TextView tvStoreDetailName;

  @NonNull
  public final TextView tvStoreDetailPhone;

  /**
   * Private, so instances come only from bind, which has already checked every argument non-null.
   * Arguments are matched by position, and many neighbours share a type (TextView, ImageView,
   * ConstraintLayout), so a reordering still compiles while wiring the wrong view into a field.
   */
  private FragmentSearchKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnCallPhone,
      @NonNull ImageView btnNavigation, @NonNull ConstraintLayout clProductDetail,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSearchRoot,
      @NonNull ConstraintLayout clStoreDetail, @NonNull ConstraintLayout clStoreMap,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout4, @NonNull EasyRefreshLayout erlProductInfoList,
      @NonNull ScannerEditText etSearch, @NonNull ImageView imageView11,
      @NonNull ImageView imageView17, @NonNull ImageView imageView20, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23, @NonNull ImageView imgProductDetailFmt07,
      @NonNull RecyclerView rvCountryList, @NonNull RecyclerView rvCountryStoreList,
      @NonNull RecyclerView rvProductInfoList, @NonNull RecyclerView rvProductRootList,
      @NonNull RecyclerView rvProductSecondList, @NonNull RecyclerView rvStoreMapList,
      @NonNull RecyclerView rvStoreRootList, @NonNull ImageView textView64,
      @NonNull TextView textView70, @NonNull TextView textView73, @NonNull TextView textView74,
      @NonNull TextView textView75, @NonNull TextView textView76, @NonNull TextView textView79,
      @NonNull TextView textView80, @NonNull TextView textView81, @NonNull TextView textView82,
      @NonNull TextView tvProduct, @NonNull TextView tvProductDetailFmt01,
      @NonNull TextView tvProductDetailFmt02, @NonNull TextView tvProductDetailFmt03,
      @NonNull TextView tvProductDetailFmt05, @NonNull TextView tvProductDetailFmt09,
      @NonNull TextView tvStore, @NonNull TextView tvStoreDetailAddress,
      @NonNull TextView tvStoreDetailFax, @NonNull TextView tvStoreDetailName,
      @NonNull TextView tvStoreDetailPhone) {
    // Every field is final and set exactly once here, so a binding keeps referring to the views
    // found when bind ran and never looks them up again.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCallPhone = btnCallPhone;
    this.btnNavigation = btnNavigation;
    this.clProductDetail = clProductDetail;
    this.clSearch = clSearch;
    this.clSearchRoot = clSearchRoot;
    this.clStoreDetail = clStoreDetail;
    this.clStoreMap = clStoreMap;
    this.clTitle = clTitle;
    this.constraintLayout = constraintLayout;
    this.constraintLayout4 = constraintLayout4;
    this.erlProductInfoList = erlProductInfoList;
    this.etSearch = etSearch;
    this.imageView11 = imageView11;
    this.imageView17 = imageView17;
    this.imageView20 = imageView20;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imgProductDetailFmt07 = imgProductDetailFmt07;
    this.rvCountryList = rvCountryList;
    this.rvCountryStoreList = rvCountryStoreList;
    this.rvProductInfoList = rvProductInfoList;
    this.rvProductRootList = rvProductRootList;
    this.rvProductSecondList = rvProductSecondList;
    this.rvStoreMapList = rvStoreMapList;
    this.rvStoreRootList = rvStoreRootList;
    this.textView64 = textView64;
    this.textView70 = textView70;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.tvProduct = tvProduct;
    this.tvProductDetailFmt01 = tvProductDetailFmt01;
    this.tvProductDetailFmt02 = tvProductDetailFmt02;
    this.tvProductDetailFmt03 = tvProductDetailFmt03;
    this.tvProductDetailFmt05 = tvProductDetailFmt05;
    this.tvProductDetailFmt09 = tvProductDetailFmt09;
    this.tvStore = tvStore;
    this.tvStoreDetailAddress = tvStoreDetailAddress;
    this.tvStoreDetailFax = tvStoreDetailFax;
    this.tvStoreDetailName = tvStoreDetailName;
    this.tvStoreDetailPhone = tvStoreDetailPhone;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers can use layout-specific methods without
   * casting; the result is the same object as clSearchRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater ignores the root element's layout attributes, and the caller
   * has to give the view LayoutParams when it attaches it.
   */
  @NonNull
  public static FragmentSearchKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it; with attachToParent false, parent may be null.
   */
  @NonNull
  public static FragmentSearchKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; passing parent still lets the inflater build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.fragment_search_kt, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root, which is what bind
    // needs to search.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so it works the same whether or not root was just added to
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is this layout's ConstraintLayout root.
   * It either returns a binding with every field non-null or throws; it never returns null.
   */
  @NonNull
  public static FragmentSearchKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break out of this labeled block
    // leaves the offending ID for the code after it. The block itself ends in a return, so control
    // only reaches that code through a break.
    missingId: {
      // Lookups run in field-declaration order and stop at the first null; a later absent view is
      // not reported until the earlier ones exist.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnCallPhone;
      ImageView btnCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPhone == null) {
        break missingId;
      }

      id = R.id.btnNavigation;
      ImageView btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.clProductDetail;
      ConstraintLayout clProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (clProductDetail == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself serves as clSearchRoot, cast to
      // ConstraintLayout. A root of another type therefore throws ClassCastException at this line
      // once the four earlier views were found.
      ConstraintLayout clSearchRoot = (ConstraintLayout) rootView;

      id = R.id.clStoreDetail;
      ConstraintLayout clStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (clStoreDetail == null) {
        break missingId;
      }

      id = R.id.clStoreMap;
      ConstraintLayout clStoreMap = ViewBindings.findChildViewById(rootView, id);
      if (clStoreMap == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.erlProductInfoList;
      EasyRefreshLayout erlProductInfoList = ViewBindings.findChildViewById(rootView, id);
      if (erlProductInfoList == null) {
        break missingId;
      }

      id = R.id.etSearch;
      ScannerEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imgProductDetailFmt07;
      ImageView imgProductDetailFmt07 = ViewBindings.findChildViewById(rootView, id);
      if (imgProductDetailFmt07 == null) {
        break missingId;
      }

      id = R.id.rvCountryList;
      RecyclerView rvCountryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryList == null) {
        break missingId;
      }

      id = R.id.rvCountryStoreList;
      RecyclerView rvCountryStoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryStoreList == null) {
        break missingId;
      }

      id = R.id.rvProductInfoList;
      RecyclerView rvProductInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductInfoList == null) {
        break missingId;
      }

      id = R.id.rvProductRootList;
      RecyclerView rvProductRootList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductRootList == null) {
        break missingId;
      }

      id = R.id.rvProductSecondList;
      RecyclerView rvProductSecondList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductSecondList == null) {
        break missingId;
      }

      id = R.id.rvStoreMapList;
      RecyclerView rvStoreMapList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreMapList == null) {
        break missingId;
      }

      id = R.id.rvStoreRootList;
      RecyclerView rvStoreRootList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreRootList == null) {
        break missingId;
      }

      // The ImageView type here must agree with the textView64 field; the generic
      // findChildViewById result is cast to it at this assignment.
      id = R.id.textView64;
      ImageView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvProductDetailFmt01;
      TextView tvProductDetailFmt01 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailFmt01 == null) {
        break missingId;
      }

      id = R.id.tvProductDetailFmt02;
      TextView tvProductDetailFmt02 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailFmt02 == null) {
        break missingId;
      }

      id = R.id.tvProductDetailFmt03;
      TextView tvProductDetailFmt03 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailFmt03 == null) {
        break missingId;
      }

      id = R.id.tvProductDetailFmt05;
      TextView tvProductDetailFmt05 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailFmt05 == null) {
        break missingId;
      }

      id = R.id.tvProductDetailFmt09;
      TextView tvProductDetailFmt09 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailFmt09 == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvStoreDetailAddress;
      TextView tvStoreDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDetailAddress == null) {
        break missingId;
      }

      id = R.id.tvStoreDetailFax;
      TextView tvStoreDetailFax = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDetailFax == null) {
        break missingId;
      }

      id = R.id.tvStoreDetailName;
      TextView tvStoreDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDetailName == null) {
        break missingId;
      }

      // Last required lookup. Only after all of them pass is the binding built, so a layout with
      // some views missing never yields a partly filled object.
      id = R.id.tvStoreDetailPhone;
      TextView tvStoreDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDetailPhone == null) {
        break missingId;
      }

      // Every local here is known non-null. The cast repeats the one made for clSearchRoot, so
      // both references name the same view.
      return new FragmentSearchKtBinding((ConstraintLayout) rootView, appBarLayout, btnCallPhone,
          btnNavigation, clProductDetail, clSearch, clSearchRoot, clStoreDetail, clStoreMap, clTitle,
          constraintLayout, constraintLayout4, erlProductInfoList, etSearch, imageView11, imageView17,
          imageView20, imageView22, imageView23, imgProductDetailFmt07, rvCountryList,
          rvCountryStoreList, rvProductInfoList, rvProductRootList, rvProductSecondList,
          rvStoreMapList, rvStoreRootList, textView64, textView70, textView73, textView74, textView75,
          textView76, textView79, textView80, textView81, textView82, tvProduct, tvProductDetailFmt01,
          tvProductDetailFmt02, tvProductDetailFmt03, tvProductDetailFmt05, tvProductDetailFmt09,
          tvStore, tvStoreDetailAddress, tvStoreDetailFax, tvStoreDetailName, tvStoreDetailPhone);
    }
    // Resources.getResourceName gives the name in package:type/entry form. If tvStore were the
    // first absent view, the message would end in id/tvStore rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never need null checks on the binding or
    // its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

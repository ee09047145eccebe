/*
 * Binds the fragment_home layout to twenty-six typed child views plus its ConstraintLayout root,
 * among them a Banner from the youth banner library, a ScrollView and a WebView. Callers obtain an
 * instance through inflate, which inflates the layout and then delegates to bind, or through bind
 * directly on an existing tree. bind looks up every id in a fixed sequence and builds the binding
 * only when all are present; otherwise it throws, naming the first missing id. Fields are final
 * and set once, so each binding belongs to exactly one inflated tree, and inflating again produces
 * a new tree and a new binding.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evretra.a101memberappver2.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it with the ConstraintLayout type that the cast
     * in bind guarantees.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Typed as com.youth.banner.Banner so callers can use that library's API directly. The generic
     * lookup in bind is checked against this type at the local assignment, so a different view
     * class with this id throws ClassCastException.
     */
    @NonNull
    public final Banner bnHome;

    @NonNull
    public final ImageView btnFans;

    @NonNull
    public final ImageView btnMemberDetail;

    @NonNull
    public final ImageView btnMyCard;

    @NonNull
    public final ImageView btnNews;

    @NonNull
    public final ImageView btnPointRecord;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final ConstraintLayout clBtnIcons;

    @NonNull
    public final ConstraintLayout clFans;

    @NonNull
    public final ConstraintLayout clMemberDetail;

    @NonNull
    public final ConstraintLayout clMyCard;

    @NonNull
    public final ConstraintLayout clNews;

    @NonNull
    public final ConstraintLayout clPointRecord;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final ImageView imageView15;

    /**
     * Held as a ScrollView; the lookup requires the view with id svHome to be a ScrollView or a
     * subclass of it.
     */
    @NonNull
    public final ScrollView svHome;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvMemberDetail;

    @NonNull
    public final TextView tvMemberInfo;

    @NonNull
    public final TextView tvMemberPoint;

    @NonNull
    public final TextView tvMyCard;

    @NonNull
    public final TextView tvNews;

    @NonNull
    public final TextView tvPointRecord;

    @NonNull
    public final TextView tvSearch;

    /**
     * Held as android.webkit.WebView; the lookup requires the view with id wvHome to be a WebView
     * or a subclass of it.
     */
    @NonNull
    public final WebView wvHome;

    /**
     * Takes the root plus all twenty-six children in the same order bind finds them. Many
     * parameters share a type (seven ConstraintLayouts, seven ImageViews, eight TextViews), so a
     * reordering that is not mirrored at the single call in bind would still compile and silently
     * swap views.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Banner bnHome, @NonNull ImageView btnFans,
            @NonNull ImageView btnMemberDetail, @NonNull ImageView btnMyCard,
            @NonNull ImageView btnNews, @NonNull ImageView btnPointRecord,
            @NonNull ImageView btnSearch, @NonNull ConstraintLayout clBtnIcons,
            @NonNull ConstraintLayout clFans, @NonNull ConstraintLayout clMemberDetail,
            @NonNull ConstraintLayout clMyCard, @NonNull ConstraintLayout clNews,
            @NonNull ConstraintLayout clPointRecord, @NonNull ConstraintLayout clSearch,
            @NonNull ImageView imageView15, @NonNull ScrollView svHome, @NonNull TextView tvFans,
            @NonNull TextView tvMemberDetail, @NonNull TextView tvMemberInfo,
            @NonNull TextView tvMemberPoint, @NonNull TextView tvMyCard, @NonNull TextView tvNews,
            @NonNull TextView tvPointRecord, @NonNull TextView tvSearch, @NonNull WebView wvHome) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bnHome = bnHome;
        this.btnFans = btnFans;
        this.btnMemberDetail = btnMemberDetail;
        this.btnMyCard = btnMyCard;
        this.btnNews = btnNews;
        this.btnPointRecord = btnPointRecord;
        this.btnSearch = btnSearch;
        this.clBtnIcons = clBtnIcons;
        this.clFans = clFans;
        this.clMemberDetail = clMemberDetail;
        this.clMyCard = clMyCard;
        this.clNews = clNews;
        this.clPointRecord = clPointRecord;
        this.clSearch = clSearch;
        this.imageView15 = imageView15;
        this.svHome = svHome;
        this.tvFans = tvFans;
        this.tvMemberDetail = tvMemberDetail;
        this.tvMemberInfo = tvMemberInfo;
        this.tvMemberPoint = tvMemberPoint;
        this.tvMyCard = tvMyCard;
        this.tvNews = tvNews;
        this.tvPointRecord = tvPointRecord;
        this.tvSearch = tvSearch;
        this.wvHome = wvHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent and false means the returned root has no parent LayoutParams and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself; with true it
        // would return parent, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Manual attachment step; attachToParent true together with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Records the id being searched at each step so that, after a break, it identifies the
        // first missing view.
        int id;
        // Single exit for all twenty-six lookups: any miss breaks to the error report below, and
        // only full success reaches the return inside the block.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the descendants of rootView and yields null when no view
            // carries the id, which is what each check below tests.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bnHome;
            // Order matters for diagnostics. Example: with appBarLayout present and bnHome absent,
            // id stays at R.id.bnHome, the remaining twenty-four ids are never searched, and only
            // bnHome is named in the exception.
            Banner bnHome = ViewBindings.findChildViewById(rootView, id);
            if (bnHome == null) {
                break missingId;
            }

            id = R.id.btnFans;
            ImageView btnFans = ViewBindings.findChildViewById(rootView, id);
            if (btnFans == null) {
                break missingId;
            }

            id = R.id.btnMemberDetail;
            ImageView btnMemberDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnMemberDetail == null) {
                break missingId;
            }

            id = R.id.btnMyCard;
            ImageView btnMyCard = ViewBindings.findChildViewById(rootView, id);
            if (btnMyCard == null) {
                break missingId;
            }

            id = R.id.btnNews;
            ImageView btnNews = ViewBindings.findChildViewById(rootView, id);
            if (btnNews == null) {
                break missingId;
            }

            id = R.id.btnPointRecord;
            ImageView btnPointRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnPointRecord == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            // A ConstraintLayout found under the same root as the child views listed after it;
            // each is looked up independently by id, so nesting depth does not affect the search.
            id = R.id.clBtnIcons;
            ConstraintLayout clBtnIcons = ViewBindings.findChildViewById(rootView, id);
            if (clBtnIcons == null) {
                break missingId;
            }

            id = R.id.clFans;
            ConstraintLayout clFans = ViewBindings.findChildViewById(rootView, id);
            if (clFans == null) {
                break missingId;
            }

            id = R.id.clMemberDetail;
            ConstraintLayout clMemberDetail = ViewBindings.findChildViewById(rootView, id);
            if (clMemberDetail == null) {
                break missingId;
            }

            id = R.id.clMyCard;
            ConstraintLayout clMyCard = ViewBindings.findChildViewById(rootView, id);
            if (clMyCard == null) {
                break missingId;
            }

            id = R.id.clNews;
            ConstraintLayout clNews = ViewBindings.findChildViewById(rootView, id);
            if (clNews == null) {
                break missingId;
            }

            id = R.id.clPointRecord;
            ConstraintLayout clPointRecord = ViewBindings.findChildViewById(rootView, id);
            if (clPointRecord == null) {
                break missingId;
            }

            id = R.id.clSearch;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.svHome;
            ScrollView svHome = ViewBindings.findChildViewById(rootView, id);
            if (svHome == null) {
                break missingId;
            }

            id = R.id.tvFans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tvMemberDetail;
            TextView tvMemberDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberDetail == null) {
                break missingId;
            }

            id = R.id.tvMemberInfo;
            TextView tvMemberInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberInfo == null) {
                break missingId;
            }

            id = R.id.tvMemberPoint;
            TextView tvMemberPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPoint == null) {
                break missingId;
            }

            id = R.id.tvMyCard;
            TextView tvMyCard = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCard == null) {
                break missingId;
            }

            id = R.id.tvNews;
            TextView tvNews = ViewBindings.findChildViewById(rootView, id);
            if (tvNews == null) {
                break missingId;
            }

            id = R.id.tvPointRecord;
            TextView tvPointRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvPointRecord == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.wvHome;
            // Last lookup, so a missing wvHome is reported only when all twenty-five earlier views
            // were found.
            WebView wvHome = ViewBindings.findChildViewById(rootView, id);
            if (wvHome == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a layout whose root is another type throws
            // ClassCastException here, after every lookup has passed.
            return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, bnHome,
                    btnFans, btnMemberDetail, btnMyCard, btnNews, btnPointRecord, btnSearch,
                    clBtnIcons, clFans, clMemberDetail, clMyCard, clNews, clPointRecord, clSearch,
                    imageView15, svHome, tvFans, tvMemberDetail, tvMemberInfo, tvMemberPoint,
                    tvMyCard, tvNews, tvPointRecord, tvSearch, wvHome);
        }
        // getResourceName renders the numeric id as package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Aborting with an exception rather than returning a partial binding keeps every @NonNull
        // field non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

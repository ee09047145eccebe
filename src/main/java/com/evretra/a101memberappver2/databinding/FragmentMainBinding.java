/*
 * Binds the fragment_main layout to typed references for its ConstraintLayout root and six
 * children, including a ViewPager, a WebView and the app's own CenteringTabLayout. inflate
 * inflates the layout detached and optionally attaches it before delegating to bind. bind finds
 * each child by id in a fixed order and throws, naming the first missing id, rather than returning
 * an incomplete binding.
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

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clMsgPage;

    @NonNull
    public final CenteringTabLayout tabLayout;

    @NonNull
    public final TextView tvPagerTwo;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final WebView wvPagerTwo;

    private FragmentMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clMsgPage,
            @NonNull CenteringTabLayout tabLayout, @NonNull TextView tvPagerTwo,
            @NonNull ViewPager viewPager, @NonNull WebView wvPagerTwo) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clMsgPage = clMsgPage;
        this.tabLayout = tabLayout;
        this.tvPagerTwo = tvPagerTwo;
        this.viewPager = viewPager;
        this.wvPagerTwo = wvPagerTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root rather than parent; the
        // parent only contributes LayoutParams.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        // Attachment happens here by addView, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        int id;
        // One exit for the six lookups: a break skips construction and reaches the error report,
        // with id holding the id that failed.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Three ids here are snake_case (cl_msg_page, tv_pager_two, wv_pager_two) while their
            // fields are camelCase, so renaming the resource means changing this R.id reference,
            // not the field name.
            id = R.id.cl_msg_page;
            ConstraintLayout clMsgPage = ViewBindings.findChildViewById(rootView, id);
            if (clMsgPage == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // The lookup is checked against the exact CenteringTabLayout class at this assignment,
            // so any other view type with this id throws ClassCastException.
            CenteringTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_pager_two;
            TextView tvPagerTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvPagerTwo == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.wv_pager_two;
            WebView wvPagerTwo = ViewBindings.findChildViewById(rootView, id);
            if (wvPagerTwo == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout, or the cast throws after all six
            // lookups succeeded.
            return new FragmentMainBinding((ConstraintLayout) rootView, appBarLayout, clMsgPage,
                    tabLayout, tvPagerTwo, viewPager, wvPagerTwo);
        }
        // getResourceName converts the failed id into readable package:type/entry text for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

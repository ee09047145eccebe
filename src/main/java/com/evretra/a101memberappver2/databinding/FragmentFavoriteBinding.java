/*
 * Binds the fragment_favorite layout to typed view references. A caller either inflates the layout
 * through one of the two inflate methods or passes an existing view to bind. Either way, bind
 * resolves eighteen child views by resource id and stores them in public final fields next to the
 * root ConstraintLayout. The instance holds no other state and never reassigns its references, so
 * it stays tied to the one view tree it was built from. The only failure path is a required id
 * that cannot be found under the root, which surfaces as a NullPointerException naming that id.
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

public final class FragmentFavoriteBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot with its narrowed ConstraintLayout type; the
     * cast in bind is what makes that type hold.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clProductDetail;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    /**
     * Typed as EasyRefreshLayout so callers use that API without casting. A view with this id of
     * some other class fails with ClassCastException at the typed assignment in bind, not with a
     * null.
     */
    @NonNull
    public final EasyRefreshLayout erlFavoriteList;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final ImageView imgProductDetailFmt07;

    @NonNull
    public final RecyclerView rvFavoriteList;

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
    public final TextView tvProductDetailFmt01;

    @NonNull
    public final TextView tvProductDetailFmt02;

    @NonNull
    public final TextView tvProductDetailFmt03;

    @NonNull
    public final TextView tvProductDetailFmt05;

    @NonNull
    public final TextView tvProductDetailFmt09;

    private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clProductDetail,
            @NonNull ConstraintLayout constraintLayout4,
            @NonNull EasyRefreshLayout erlFavoriteList, @NonNull ImageView imageView17,
            @NonNull ImageView imageView20, @NonNull ImageView imgProductDetailFmt07,
            @NonNull RecyclerView rvFavoriteList, @NonNull TextView textView73,
            @NonNull TextView textView74, @NonNull TextView textView75, @NonNull TextView textView76,
            @NonNull TextView textView79, @NonNull TextView tvProductDetailFmt01,
            @NonNull TextView tvProductDetailFmt02, @NonNull TextView tvProductDetailFmt03,
            @NonNull TextView tvProductDetailFmt05, @NonNull TextView tvProductDetailFmt09) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clProductDetail = clProductDetail;
        this.constraintLayout4 = constraintLayout4;
        this.erlFavoriteList = erlFavoriteList;
        this.imageView17 = imageView17;
        this.imageView20 = imageView20;
        this.imgProductDetailFmt07 = imgProductDetailFmt07;
        this.rvFavoriteList = rvFavoriteList;
        this.textView73 = textView73;
        this.textView74 = textView74;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.textView79 = textView79;
        this.tvProductDetailFmt01 = tvProductDetailFmt01;
        this.tvProductDetailFmt02 = tvProductDetailFmt02;
        this.tvProductDetailFmt03 = tvProductDetailFmt03;
        this.tvProductDetailFmt05 = tvProductDetailFmt05;
        this.tvProductDetailFmt09 = tvProductDetailFmt09;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with a null parent the layout root gets no parent-generated
        // LayoutParams and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks for attachment. With true,
        // LayoutInflater would return the parent instead of the layout root, and bind would search
        // the wrong view. The parent is still passed so that the root receives LayoutParams from
        // it.
        View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
        // Attachment is done by hand after inflation; attachToParent true with a null parent
        // throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoriteBinding bind(@NonNull View rootView) {
        // Overwritten with each id just before its lookup, so after a break it names exactly the
        // first view that was not found.
        int id;
        // The labelled block gives all eighteen lookups one exit. A break from any step skips the
        // constructor and falls through to the error report, while success returns from inside the
        // block.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the views below rootView rather than rootView itself, and
            // yields null when no view carries the id.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first miss. Example: if appBarLayout is
            // found but clProductDetail is not, id is left at R.id.clProductDetail and the later
            // sixteen are never searched. Only that one id is reported, even if others are absent
            // too.
            id = R.id.clProductDetail;
            ConstraintLayout clProductDetail = ViewBindings.findChildViewById(rootView, id);
            if (clProductDetail == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.erlFavoriteList;
            EasyRefreshLayout erlFavoriteList = ViewBindings.findChildViewById(rootView, id);
            if (erlFavoriteList == null) {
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

            id = R.id.imgProductDetailFmt07;
            ImageView imgProductDetailFmt07 = ViewBindings.findChildViewById(rootView, id);
            if (imgProductDetailFmt07 == null) {
                break missingId;
            }

            id = R.id.rvFavoriteList;
            RecyclerView rvFavoriteList = ViewBindings.findChildViewById(rootView, id);
            if (rvFavoriteList == null) {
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

            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all the lookups have succeeded.
            return new FragmentFavoriteBinding((ConstraintLayout) rootView, appBarLayout,
                    clProductDetail, constraintLayout4, erlFavoriteList, imageView17, imageView20,
                    imgProductDetailFmt07, rvFavoriteList, textView73, textView74, textView75,
                    textView76, textView79, tvProductDetailFmt01, tvProductDetailFmt02,
                    tvProductDetailFmt03, tvProductDetailFmt05, tvProductDetailFmt09);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry text so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view aborts with an exception rather than returning a partly filled binding,
        // so the @NonNull fields never hold null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

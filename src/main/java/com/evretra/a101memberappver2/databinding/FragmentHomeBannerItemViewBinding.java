/*
 * Binds the fragment_home_banner_item_view layout, a ConstraintLayout root holding one ImageView
 * and one TextView, to typed fields. Both inflate methods end in bind, which finds the two
 * children by id and builds the binding only when both exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

public final class FragmentHomeBannerItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBanner;

    @NonNull
    public final TextView tvBanner;

    private FragmentHomeBannerItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBanner, @NonNull TextView tvBanner) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
        this.tvBanner = tvBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root that bind
        // expects. When attachment is requested, addView does it afterwards, and that needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_banner_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBannerItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Two lookups in order. If imgBanner is absent, tvBanner is never searched and the error
        // names imgBanner's id.
        missingId: {
            id = R.id.imgBanner;
            ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.tvBanner;
            TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
            if (tvBanner == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentHomeBannerItemViewBinding((ConstraintLayout) rootView, imgBanner,
                    tvBanner);
        }
        // Converts the id left from the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

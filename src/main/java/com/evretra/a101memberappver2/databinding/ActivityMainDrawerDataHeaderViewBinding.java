/*
 * Binds the activity_main_drawer_data_header_view layout, a ConstraintLayout root holding an
 * ImageView and a TextView. inflate creates the tree, and bind finds both children in order. If
 * one is missing, bind throws a NullPointerException with that ID's resource name, so a returned
 * binding never holds null.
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

public final class ActivityMainDrawerDataHeaderViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * R.id.imageView12 is also looked up by another binding in this package. IDs in R are shared
     * app-wide, but each bind searches only its own root, so the same ID in a different layout
     * cannot satisfy this lookup.
     */
    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final TextView tvDrawerHeader;

    private ActivityMainDrawerDataHeaderViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView12, @NonNull TextView tvDrawerHeader) {
        this.rootView = rootView;
        this.imageView12 = imageView12;
        this.tvDrawerHeader = tvDrawerHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainDrawerDataHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainDrawerDataHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, the parent supplies LayoutParams for the root, but the root is
        // added to the parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main_drawer_data_header_view, parent, false);
        // True requires a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainDrawerDataHeaderViewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception naming its ID.
        int id;
        missingId: {
            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.tvDrawerHeader;
            TextView tvDrawerHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerHeader == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // even after both lookups succeed.
            return new ActivityMainDrawerDataHeaderViewBinding((ConstraintLayout) rootView, imageView12,
                    tvDrawerHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

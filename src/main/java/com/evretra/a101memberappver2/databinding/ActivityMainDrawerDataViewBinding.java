/*
 * Binds the activity_main_drawer_data_view layout, a ConstraintLayout with an ImageView and a
 * TextView, to typed final fields. The inflate overloads feed the new root to bind. bind checks
 * imageView12 and then tvDrawerData, and throws a NullPointerException naming the first one that
 * is absent.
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

public final class ActivityMainDrawerDataViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Shares its ID with the field of the same name in the data header binding; each binding
     * resolves it only inside its own inflated tree.
     */
    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final TextView tvDrawerData;

    private ActivityMainDrawerDataViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView12,
            @NonNull TextView tvDrawerData) {
        this.rootView = rootView;
        this.imageView12 = imageView12;
        this.tvDrawerData = tvDrawerData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainDrawerDataViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false produces a detached root whose layout_width and layout_height
        // attributes are not turned into LayoutParams until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainDrawerDataViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main_drawer_data_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainDrawerDataViewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception naming its ID.
        int id;
        missingId: {
            // If imageView12 is missing, tvDrawerData is never looked up, so the exception reports
            // only imageView12 even when both views are absent.
            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.tvDrawerData;
            TextView tvDrawerData = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerData == null) {
                break missingId;
            }

            return new ActivityMainDrawerDataViewBinding((ConstraintLayout) rootView, imageView12, tvDrawerData);
        }
        // The message is built from id's resource name, for example one ending in id/tvDrawerData
        // when only the text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

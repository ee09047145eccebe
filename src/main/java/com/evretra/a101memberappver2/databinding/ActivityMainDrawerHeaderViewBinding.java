/*
 * Binds activity_main_drawer_header_view, a ConstraintLayout holding one ImageView and two
 * TextViews, so callers reach them as typed fields. inflate creates the tree and passes the root
 * to bind. bind looks up each child by ID, stops at the first one missing and throws a
 * NullPointerException naming it. A returned binding therefore always has all three fields set.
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

public final class ActivityMainDrawerHeaderViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as imgBg but looked up by R.id.img_bg, so renaming the field does not change which view
     * bind finds.
     */
    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final TextView tvHeaderTitle1;

    @NonNull
    public final TextView tvHeaderTitle2;

    /**
     * Private, so the only way to get an instance is through bind after all three lookups have
     * passed.
     */
    private ActivityMainDrawerHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
            @NonNull TextView tvHeaderTitle1, @NonNull TextView tvHeaderTitle2) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.tvHeaderTitle1 = tvHeaderTitle1;
        this.tvHeaderTitle2 = tvHeaderTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainDrawerHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainDrawerHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the header's own root, which bind
        // then casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_main_drawer_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainDrawerHeaderViewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception naming its ID.
        int id;
        missingId: {
            // The lookup order is img_bg, then tvHeaderTitle1, then tvHeaderTitle2. The first null
            // breaks out, so a layout missing both titles reports only tvHeaderTitle1.
            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.tvHeaderTitle1;
            TextView tvHeaderTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle1 == null) {
                break missingId;
            }

            id = R.id.tvHeaderTitle2;
            TextView tvHeaderTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle2 == null) {
                break missingId;
            }

            return new ActivityMainDrawerHeaderViewBinding((ConstraintLayout) rootView, imgBg, tvHeaderTitle1,
                    tvHeaderTitle2);
        }
        // getResourceName gives the full package:id/name form of whichever ID id held at the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

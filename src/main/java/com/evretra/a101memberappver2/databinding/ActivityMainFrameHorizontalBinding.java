/*
 * Binds activity_main_frame_horizontal, a ConstraintLayout with two ImageViews and five TextViews,
 * to typed final fields. inflate creates the tree, optionally attaches it, and passes the root to
 * bind. bind finds the seven children by ID in declaration order, stops at the first one missing
 * and throws a NullPointerException carrying that ID's resource name. The private constructor is
 * reachable only from bind, so every field of a returned binding is non-null.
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

public final class ActivityMainFrameHorizontalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields use camelCase while the IDs use snake_case: imgMainHo comes from R.id.img_main_ho,
     * tvMainHoCarhno from R.id.tv_main_ho_carhno, and so on. Renaming a field does not change
     * which view bind finds.
     */
    @NonNull
    public final ImageView imgMainHo;

    @NonNull
    public final ImageView imgMainHoBar;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView tvMainHoCarhno;

    @NonNull
    public final TextView tvMainHoName;

    @NonNull
    public final TextView tvMainHoPhone;

    /**
     * Five parameters share the TextView type, so the order here must match the call at the end of
     * bind; otherwise fields would point at the wrong views without any compile error.
     */
    private ActivityMainFrameHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMainHo,
            @NonNull ImageView imgMainHoBar, @NonNull TextView textView20, @NonNull TextView textView22,
            @NonNull TextView tvMainHoCarhno, @NonNull TextView tvMainHoName, @NonNull TextView tvMainHoPhone) {
        this.rootView = rootView;
        this.imgMainHo = imgMainHo;
        this.imgMainHoBar = imgMainHoBar;
        this.textView20 = textView20;
        this.textView22 = textView22;
        this.tvMainHoCarhno = tvMainHoCarhno;
        this.tvMainHoName = tvMainHoName;
        this.tvMainHoPhone = tvMainHoPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainFrameHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainFrameHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the layout's own ConstraintLayout; adding it to
        // the parent happens separately below.
        View root = inflater.inflate(R.layout.activity_main_frame_horizontal, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so callers asking
        // for attachment must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainFrameHorizontalBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception naming its ID.
        int id;
        missingId: {
            // Example: if img_main_ho and img_main_ho_bar exist but textView20 does not, id is
            // R.id.textView20 at the break, and the remaining four TextViews are never checked.
            id = R.id.img_main_ho;
            ImageView imgMainHo = ViewBindings.findChildViewById(rootView, id);
            if (imgMainHo == null) {
                break missingId;
            }

            id = R.id.img_main_ho_bar;
            ImageView imgMainHoBar = ViewBindings.findChildViewById(rootView, id);
            if (imgMainHoBar == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.tv_main_ho_carhno;
            TextView tvMainHoCarhno = ViewBindings.findChildViewById(rootView, id);
            if (tvMainHoCarhno == null) {
                break missingId;
            }

            id = R.id.tv_main_ho_name;
            TextView tvMainHoName = ViewBindings.findChildViewById(rootView, id);
            if (tvMainHoName == null) {
                break missingId;
            }

            id = R.id.tv_main_ho_phone;
            TextView tvMainHoPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvMainHoPhone == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null. The cast still throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityMainFrameHorizontalBinding((ConstraintLayout) rootView, imgMainHo, imgMainHoBar,
                    textView20, textView22, tvMainHoCarhno, tvMainHoName, tvMainHoPhone);
        }
        // Converts the failed numeric ID to its package:id/name form so the exception message
        // names the view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

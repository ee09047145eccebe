/*
 * Binds the activity_main layout, whose root is a DrawerLayout, and exposes its frame, its
 * navigation container and its RecyclerView as typed fields. inflate creates the tree and defers
 * to bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first absent ID, so a returned binding has no null fields.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretra.a101memberappver2.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout navView;

    @NonNull
    public final RecyclerView rvDrawer;

    /**
     * Only bind calls this, and only after contentFrame, navView and rvDrawer have all been found.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
            @NonNull ConstraintLayout navView, @NonNull RecyclerView rvDrawer) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.navView = navView;
        this.rvDrawer = rvDrawer;
    }

    /**
     * Returns the DrawerLayout itself, typed so drawer methods can be called on it without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the DrawerLayout rather than the parent,
        // which the cast in bind depends on.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception naming its ID.
        int id;
        missingId: {
            // Field names differ from resource names here: contentFrame, navView and rvDrawer are
            // found by content_frame, nav_view and rv_drawer, so search the layout for the
            // snake_case names when renaming.
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.nav_view;
            ConstraintLayout navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.rv_drawer;
            RecyclerView rvDrawer = ViewBindings.findChildViewById(rootView, id);
            if (rvDrawer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a DrawerLayout, even when all
            // three children were found.
            return new ActivityMainBinding((DrawerLayout) rootView, contentFrame, navView, rvDrawer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

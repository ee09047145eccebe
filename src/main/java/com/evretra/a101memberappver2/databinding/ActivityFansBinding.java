/*
 * Binds the activity_fans layout's app bar and list to typed fields. inflate builds the tree and
 * passes its root to bind, which finds both children by id and throws NullPointerException naming
 * the first one absent.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evretra.a101memberappver2.R;

public final class ActivityFansBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout2;

    @NonNull
    public final RecyclerView rvFansList;

    /**
     * Private, so only bind calls it, after both lookups succeed.
     */
    private ActivityFansBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout2, @NonNull RecyclerView rvFansList) {
        this.rootView = rootView;
        this.appBarLayout2 = appBarLayout2;
        this.rvFansList = rvFansList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, and parent, if given, only supplies
        // LayoutParams. Attaching is done next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFansBinding bind(@NonNull View rootView) {
        int id;
        // appBarLayout2 is checked before rvFansList, so if both are missing the message names
        // appBarLayout2.
        missingId: {
            id = R.id.appBarLayout2;
            AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout2 == null) {
                break missingId;
            }

            id = R.id.rvFansList;
            RecyclerView rvFansList = ViewBindings.findChildViewById(rootView, id);
            if (rvFansList == null) {
                break missingId;
            }

            // A root other than ConstraintLayout throws ClassCastException at this cast.
            return new ActivityFansBinding((ConstraintLayout) rootView, appBarLayout2, rvFansList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // When the list is absent, the message reads "Missing required view with ID:
        // com.evretra.a101memberappver2:id/rvFansList".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

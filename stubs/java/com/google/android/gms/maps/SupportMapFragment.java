/*
 * Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Maps for Android, play-services-maps),
 * which needs Google Play services, a host program that is not here. This is NOT the real
 * library: a plain replacement written for this app, with only the members the app calls (and
 * getters a test can read). No tiles are drawn.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment holding one {@link GoogleMap}; placed in a layout with
 * {@code <fragment android:name="com.google.android.gms.maps.SupportMapFragment" android:id=...>}.
 * Its view is an empty FrameLayout.
 */
public class SupportMapFragment extends Fragment {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Calls {@code callback.onMapReady} with this fragment's map, posted to the main looper. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        if (callback == null) throw new NullPointerException("callback must not be null");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}

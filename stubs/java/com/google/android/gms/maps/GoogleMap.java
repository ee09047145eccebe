/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps for Android, play-services-maps),
 * which needs Google Play services, a host program that is not here. This is NOT the real
 * library: a plain replacement written for this app, with only the members the app calls (and
 * getters a test can read). No tiles are drawn.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map of a {@link SupportMapFragment}: it keeps the camera position, the markers added and the
 * my-location flag. Use it on the main thread.
 */
public final class GoogleMap {
    private CameraPosition cameraPosition;
    private final List<MarkerOptions> markers = new ArrayList<>();
    private boolean myLocationEnabled;

    GoogleMap() {
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) throw new NullPointerException("CameraUpdate must not be null");
        cameraPosition = update.position;
    }

    /** The last position set by {@link #moveCamera}; null before any move. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Adds a marker. The real API returns a Marker; the app never uses it, so this stand-in
     * returns nothing.
     */
    public void addMarker(MarkerOptions options) {
        if (options == null) throw new NullPointerException("MarkerOptions must not be null");
        markers.add(options);
    }

    /** The markers added so far, oldest first (stand-in only, for tests). */
    public List<MarkerOptions> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }
}

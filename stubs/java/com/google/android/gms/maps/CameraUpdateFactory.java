/*
 * Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Google Maps for Android, play-services-maps),
 * which needs Google Play services, a host program that is not here. This is NOT the real
 * library: a plain replacement written for this app, with only the members the app calls (and
 * getters a test can read). No tiles are drawn.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres the camera on {@code latLng} at {@code zoom}. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        if (latLng == null) throw new NullPointerException("latLng must not be null");
        return new CameraUpdate(new CameraPosition(latLng, zoom));
    }
}

/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps for Android, play-services-maps),
 * which needs Google Play services, a host program that is not here. This is NOT the real
 * library: a plain replacement written for this app, with only the members the app calls (and
 * getters a test can read). No tiles are drawn.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move, made by {@link CameraUpdateFactory} and applied by {@link GoogleMap#moveCamera}. */
public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}

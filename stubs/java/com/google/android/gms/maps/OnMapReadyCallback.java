/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Maps for Android, play-services-maps),
 * which needs Google Play services, a host program that is not here. This is NOT the real
 * library: a plain replacement written for this app, with only the members the app calls (and
 * getters a test can read). No tiles are drawn.
 */
package com.google.android.gms.maps;

/** Called by {@link SupportMapFragment#getMapAsync} when the map is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

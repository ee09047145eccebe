/*
 * Stand-in for com.google.android.gms.location.LocationServices (the fused location provider,
 * play-services-location), which needs Google Play services, a host program that is not here.
 * This is NOT the real library: a plain replacement written for this app, with only the members
 * the app calls.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}

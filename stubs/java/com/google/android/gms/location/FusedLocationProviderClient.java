/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderClient (the fused location provider,
 * play-services-location), which needs Google Play services, a host program that is not here.
 * This is NOT the real library: a plain replacement written for this app, with only the members
 * the app calls.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Answers from Android's own last known location: {@link LocationManager#getLastKnownLocation}
 * for the GPS provider, then the network provider. Under Robolectric the host or a test sets it
 * with {@code shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, loc)}
 * (and grants ACCESS_FINE_LOCATION / ACCESS_COARSE_LOCATION).
 */
public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * A task already completed with the last known location, or with null when no provider has
     * one (as the served client does). It fails with a SecurityException when neither location
     * permission is granted. Listeners are called on the main looper, as the served tasks library
     * does.
     */
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission");
            }
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) throw new IllegalStateException("no LocationManager");
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            source.setResult(location);
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}

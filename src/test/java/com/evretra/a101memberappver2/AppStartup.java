package com.evretra.a101memberappver2;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Robolectric does not create the manifest's ContentProviders before Application.onCreate
 * (robolectric/robolectric#8461), so library auto-init providers (FirebaseInitProvider,
 * PicassoProvider, ...) never run. This does what the platform would, in initOrder.
 */
public final class AppStartup {
    private AppStartup() {}

    public static void installManifestProviders(Context app) {
        try {
            PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            if (pi.providers == null) return;
            ProviderInfo[] providers = pi.providers.clone();
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
            for (ProviderInfo info : providers) {
                ContentProvider p = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                p.attachInfo(app, info); // calls onCreate()
            }
        } catch (Exception e) {
            throw new IllegalStateException("installing manifest providers", e);
        }
    }
}

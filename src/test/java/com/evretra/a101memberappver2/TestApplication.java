package com.evretra.a101memberappver2;

import android.app.Application;

/** Application used under Robolectric (robolectric.properties: application=...): providers first, as on a device. */
public class TestApplication extends Application {
    @Override
    public void onCreate() {
        AppStartup.installManifestProviders(this);
        super.onCreate();
    }
}

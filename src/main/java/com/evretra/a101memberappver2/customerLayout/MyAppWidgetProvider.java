/*
 * Home-screen widget provider that, on each update broadcast, renders the member barcode into the
 * widget's image and pushes the result to the widgets being updated. The other lifecycle callbacks
 * only log and defer to the base class.
 */
package com.evretra.a101memberappver2.customerLayout;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.zxing.BarcodeFormat;
import com.evretra.a101memberappver2.PublicLibrary;
import com.evretra.a101memberappver2.R;

/**
 * 主屏幕小部件的控制器
 */
public class MyAppWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d("hx", "onUpdate: appWidgetIds.length="+appWidgetIds.length+" appWidgetIds[0]="+appWidgetIds[0]);

        // RemoteViews describes the widget by package and layout id because the launcher, not this
        // process, draws it.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.my_appwidget);

        // A 180x50 CODE_128 bitmap of the signed-in member's number (saved at login as key_fcu01) is
        // built once and shared by every widget instance in appWidgetIds; none when nobody is signed in.
        String code = context.getSharedPreferences("key_shared_preference", Context.MODE_PRIVATE).getString("key_fcu01", "");
        remoteViews.setImageViewBitmap(R.id.img_my_widget, PublicLibrary.encodeAsBitmap(code, BarcodeFormat.CODE_128, 180, 50));

        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Log.d("hx", "onDeleted: appWidgetIds.length="+appWidgetIds.length+" appWidgetIds[0]="+appWidgetIds[0]);
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        Log.d("hx", "onDisabled");
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        Log.d("hx", "onEnabled");
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("hx", "onReceive");
        // super.onReceive is what dispatches widget broadcasts to onUpdate, onDeleted, onEnabled
        // and onDisabled, so dropping it would stop those callbacks.
        super.onReceive(context, intent);

    }
}

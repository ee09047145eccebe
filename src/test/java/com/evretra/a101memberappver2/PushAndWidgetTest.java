/*
 * Checks how the push messaging service turns an incoming message into a notification, and how the
 * home-screen widget draws the member barcode. The push helper fakes the running task list the
 * service reads and builds a message in push-server form, then checks that the manifest routes the
 * messaging event to the service. Which screen the notification opens depends on that task list:
 * the main screen when the app's own task is on top, the start screen otherwise, which then hands
 * the message on to the main screen's message list. The widget test updates the widget by hand
 * before and after a sign-in and decodes the barcode it shows.
 */
package com.evretra.a101memberappver2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.evretra.a101memberappver2.customerLayout.MyAppWidgetProvider;
import com.evretra.a101memberappver2.service.MyFireBaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import memberapi.MemberApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The messaging service (a push becomes a notification) and the home-screen widget. */
@RunWith(RobolectricTestRunner.class)
public class PushAndWidgetTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** The host's part: the task list the service reads, and a message as the push server sends it. */
    private Notification push(String topActivity, String image) throws Exception {
        // The service decides what the notification opens from the base activity of this single
        // fake task.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app.getPackageName(), topActivity);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        Bundle data = new Bundle();
        // These gcm.n keys carry a notification payload, with title, body and an optional image; a
        // bundle without them is a data-only message.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "週年慶");
        data.putString("gcm.n.body", "全館八折");
        if (image != null) data.putString("gcm.n.image", image);
        // the service the manifest registers for the messaging event gets the message
        String service = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).get(0).serviceInfo.name;
        // Confirms the manifest registers this service for the messaging event, so calling it
        // directly matches what a real push would reach.
        assertEquals(MyFireBaseMessagingService.class.getName(), service);
        Robolectric.buildService(MyFireBaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification may be posted off the calling thread, so the helper waits for exactly
        // one to appear.
        AppHost.waitFor(() -> shadowOf(manager).size() == 1);
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("週年慶", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("全館八折", n.extras.getString(Notification.EXTRA_TEXT));
        return n;
    }

    private static String opens(Notification n) {
        // The content intent is a PendingIntent; its saved intent names the activity a tap would
        // open.
        return shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void aPushWhileTheAppRunsOpensTheMainScreen() throws Exception {
        Notification n = push("com.evretra.a101memberappver2.MainActivity", null);
        assertEquals(MainActivity.class.getName(), opens(n));
    }

    @Test
    public void aPushWhileTheAppIsClosedOpensTheStartWithItsImageThenTheMessageList() throws Exception {
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        File file = new File(app.getCacheDir(), "push.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A launcher on top means the app is not running, so the tap must go through
        // LoadingActivity; the image file is loaded as the notification's large icon.
        Notification n = push("com.example.launcher.Home", "file://" + file.getAbsolutePath());
        assertEquals(LoadingActivity.class.getName(), opens(n));
        assertNotNull(n.getLargeIcon());

        // the tap starts the app, whose start hands the message on to the main screen's message list
        MemberApiServer server = AppHost.startApi();
        try {
            // Starting LoadingActivity with the notification's intent plays the tap; the main
            // screen then shows the message list as a popup titled 熱門消息.
            Robolectric.buildActivity(LoadingActivity.class, shadowOf(n.contentIntent).getSavedIntent()).setup();
            AppHost.reach(MainActivity.class);
            AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
            View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals("熱門消息", ((TextView) list.findViewById(R.id.tvPopupWindowTitle)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aDataOnlyPushShowsNothing() throws Exception {
        Bundle data = new Bundle();
        data.putString("mi01_id", "2");
        // The bundle has no gcm.n keys, so after 300 ms no notification must exist.
        Robolectric.buildService(MyFireBaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        AppHost.settle(300);
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    /** The barcode the placed widget shows once the host has updated it, or null. */
    private Bitmap widgetBarcode(int id) {
        // The test host never broadcasts updates, so onUpdate is called directly for the one
        // widget id before its views are read.
        new MyAppWidgetProvider().onUpdate(app, AppWidgetManager.getInstance(app), new int[] {id});
        ImageView barcode = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id).findViewById(R.id.img_my_widget);
        return ((BitmapDrawable) barcode.getDrawable()).getBitmap();
    }

    @Test
    public void theWidgetDrawsNoBarcodeUntilAMemberSignsInThenTheirs() throws Exception {
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(MyAppWidgetProvider.class, R.layout.my_appwidget);
        // A guest has no card, so the widget's image has no bitmap.
        assertNull(widgetBarcode(id));

        MemberApiServer server = AppHost.startApi();
        try {
            // The sign-in goes through the login screen with a card number, phone and password the
            // local API knows, and waits for the main screen.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.etCardno)).setText("2000000000011");
            ((EditText) login.findViewById(R.id.etPhone)).setText("0912345678");
            ((EditText) login.findViewById(R.id.etPwd)).setText("pass1234");
            login.findViewById(R.id.btnLogin).performClick();
            AppHost.reach(MainActivity.class);
        } finally {
            server.stop();
        }
        Bitmap bitmap = widgetBarcode(id);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // ZXing decodes the widget's pixels back to the member number, proving the widget drew the
        // signed-in member's barcode.
        assertEquals("M0001", new MultiFormatReader().decode(binary).getText());
    }
}

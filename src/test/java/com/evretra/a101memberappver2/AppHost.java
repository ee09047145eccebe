package com.evretra.a101memberappver2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import memberapi.MemberApiServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The host's part under Robolectric: the API stand-in, the looper, and starting what the app starts. */
public final class AppHost {
    private AppHost() {}

    /** A fresh API stand-in on 127.0.0.1, with the app pointed at it and its static state as at a process start. */
    public static MemberApiServer startApi() throws Exception {
        PublicLibrary.MEMBER = null;
        PublicLibrary.CARD_LIST = new java.util.ArrayList<>();
        PublicLibrary.IS_ERROR_LOGIN = false;
        PublicLibrary.IS_COMPANY_LOGIN = false;
        MemberApiServer server = MemberApiServer.start(0, Paths.get("stubs/memberapi/data.json"));
        PublicLibrary.API_URL_NEW = server.url();
        return server;
    }

    /** Runs the main looper (its clock moving on) while worker threads answer, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /** Lets the app run for about the given real time. */
    public static void settle(long millis) {
        long[] left = {millis / 70};
        try {
            waitFor(() -> left[0]-- <= 0);
        } catch (AssertionError e) {
            // ran the whole time
        }
    }

    /** Creates the activity the app started last, as the system would; null when it started none. */
    public static Activity startNext() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) return null;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the app run, creating each activity it starts, until it starts one of the given class. */
    public static <T extends Activity> T reach(Class<T> target) throws Exception {
        for (int i = 0; i < 200; i++) {
            settle(70);
            Activity next = startNext();
            if (target.isInstance(next)) return target.cast(next);
        }
        throw new AssertionError("never reached " + target.getSimpleName());
    }

    /** The message of the dialog shown last, or null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE, ...) of the dialog shown last. */
    public static void clickDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the activity's window to target/screenshots/NAME.png. */
    public static File screenshot(Activity a, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }
}

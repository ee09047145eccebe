/*
 * Starts the local member API server through AppHost, builds the activity named by the package's
 * launch intent, and then keeps running the app and creating each activity it starts until it goes
 * quiet. The last activity created is taken as the screen the user sees. Its visible view tree is
 * printed by dump, and its window is drawn to a PNG through AppHost.screenshot. The server is
 * stopped in finally, so a launch that throws does not leave it running.
 */
package com.evretra.a101memberappver2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import memberapi.MemberApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (no *Test suffix, so plain `mvn test` skips it): does the host's part under Robolectric.
 * Starts the API stand-in, points the app at it, sends the manifest's launcher intent, lets the app run,
 * prints the screen the user now sees and saves target/screenshots/launcher.png.
 *   mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        MemberApiServer server = AppHost.startApi();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher activity's class is loaded from the intent's component name, so the
            // test names no screen class of its own.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
            // Each round runs the app for about 1.5 s of real time and creates the activity it
            // started last. A new activity replaces screen and resets the count, so the loop ends
            // only after three quiet rounds in a row (about 4.5 s with nothing started).
            for (int quiet = 0; quiet < 3; ) {
                AppHost.settle(1500);
                Activity next = AppHost.startNext();
                if (next == null) quiet++;
                else { screen = next; quiet = 0; }
            }
            System.out.println("SCREEN " + screen.getClass().getName());
            // Starts from the window's decor view, so the toolbar and any content the activity
            // added are printed with the layout.
            dump(screen.getWindow().getDecorView(), "");
            System.out.println("SCREENSHOT " + AppHost.screenshot(screen, "launcher").getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Prints one line per visible view, depth first, indenting two spaces per level. Each line has
     * the simple class name, then '#' and the resource entry name when there is one, then the
     * quoted text for any TextView subclass. A view that is not VISIBLE is skipped together with
     * all its children.
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            // An id with no entry in the resources makes the lookup throw NotFoundException; the
            // view is then printed without a name.
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (Resources.NotFoundException e) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}

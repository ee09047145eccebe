/*
 * Starts the app at LoadingActivity, as the launcher would, and checks where it ends up against a
 * local member API started and stopped around each test. Without saved login data the app reaches
 * the main screen as a guest, with saved data it signs the member in on the way, and without a
 * network it asks first and then continues offline.
 */
package com.evretra.a101memberappver2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.TextView;
import memberapi.MemberApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: LoadingActivity, from the launcher, to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private MemberApiServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = AppHost.startApi();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void noSavedLoginReachesTheMainScreenAsGuest() throws Exception {
        Robolectric.buildActivity(LoadingActivity.class).setup();
        MainActivity main = AppHost.reach(MainActivity.class);
        // No member is loaded, and the header greets a guest.
        assertNull(PublicLibrary.MEMBER);
        assertEquals("Hi, GUEST", ((TextView) main.findViewById(R.id.tvMemberInfo)).getText().toString());
    }

    @Test
    public void savedLoginReachesTheMainScreenAsTheMember() throws Exception {
        // These preference keys are what LoadingActivity reads to sign in again; commit writes
        // them before the activity starts.
        app.getSharedPreferences("key_shared_preference", Context.MODE_PRIVATE).edit()
                .putBoolean("key_remember_me", true).putString("key_card_no", "2000000000011")
                .putString("key_phone", "0912345678").putString("key_pwd", "pass1234").commit();
        Robolectric.buildActivity(LoadingActivity.class).setup();
        AppHost.reach(MainActivity.class);
        // The saved card, phone and password sign in the member whose number is M0001.
        assertEquals("M0001", PublicLibrary.MEMBER.fcu01);
    }

    @Test
    public void noNetworkOffersOfflineUse() throws Exception {
        // A null active network is how the app sees no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(LoadingActivity.class).setup();
        AppHost.settle(500);
        assertEquals("無網路連接", AppHost.dialogMessage());
        // The positive button chooses offline use, after which the start still reaches the main
        // screen.
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppHost.reach(MainActivity.class);
    }
}

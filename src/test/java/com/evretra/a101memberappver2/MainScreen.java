/*
 * Base class for the Robolectric tests of MainActivity, which subclasses run with their own
 * @RunWith. Before each test it starts a MemberApiServer, and after each test it stops it. The
 * start helpers launch LoadingActivity as a guest, as a remembered member, or with no network, and
 * then wait until MainActivity is reached. Other helpers find fragments by tag, read TextViews,
 * and tap real views or list rows, settling the main looper so that posted work runs. nextStarted
 * and waitStarted take intents off the shadow application's queue, so each intent is returned only
 * once.
 */
package com.evretra.a101memberappver2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.evretra.a101memberappver2.bottomFragment.FragmentHome;
import com.evretra.a101memberappver2.bottomFragment.FragmentMain;
import com.evretra.a101memberappver2.models.DrawerInfo;
import memberapi.MemberApiServer;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** What the main-screen tests share: the stand-in, starting as guest or member, and tapping real views. */
public abstract class MainScreen {
    protected MemberApiServer server;
    /**
     * The Robolectric application context, used for shared preferences, system services and
     * permission grants.
     */
    protected final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = AppHost.startApi();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The launcher start, with a saved login when account is given, up to the main screen. */
    protected MainActivity start(String account, String phone, String pwd) throws Exception {
        if (account != null) {
            // commit writes synchronously, so the remembered flag and credentials are in the
            // preference file before LoadingActivity is built below.
            app.getSharedPreferences("key_shared_preference", Context.MODE_PRIVATE).edit()
                    .putBoolean("key_remember_me", true).putString("key_card_no", account)
                    .putString("key_phone", phone).putString("key_pwd", pwd).commit();
        }
        // The launcher activity is not kept; AppHost.reach waits until it has started MainActivity
        // and returns that activity.
        Robolectric.buildActivity(LoadingActivity.class).setup();
        MainActivity main = AppHost.reach(MainActivity.class);
        // 1500 ms of settling lets the main screen's first responses arrive before the caller
        // looks at it.
        AppHost.settle(1500);
        return main;
    }

    protected MainActivity guest() throws Exception {
        // A null account skips the preference writes, so no remembered login is added.
        return start(null, null, null);
    }

    /** M0001, the person member. */
    protected MainActivity member() throws Exception {
        return start("2000000000011", "0912345678", "pass1234");
    }

    /** The launcher start with no network, choosing "離線使用". */
    protected MainActivity offline() throws Exception {
        // The network is switched off before launch, so LoadingActivity starts with no active
        // network.
        network(false);
        Robolectric.buildActivity(LoadingActivity.class).setup();
        AppHost.settle(500);
        // The positive button of the dialog LoadingActivity shows is the offline choice that the
        // Javadoc names.
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        MainActivity main = AppHost.reach(MainActivity.class);
        AppHost.settle(500);
        return main;
    }

    protected void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On true, a connected Wi-Fi NetworkInfo becomes the active network. On false, the active
        // network is null, which is how getActiveNetworkInfo reports no connection.
        shadowOf(cm).setActiveNetworkInfo(on ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED) : null);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(MainActivity main, String tag) {
        // Returns null when no fragment has the tag; a wrong T fails with ClassCastException only
        // where the caller assigns the result.
        return (T) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected static View home(MainActivity main) {
        // Casts to FragmentHome and uses its getMView accessor as the root for lookups on the home
        // page.
        return ((FragmentHome) page(main, "FragmentHome")).getMView();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A user's tap, far enough from the previous one to pass the double-click guard. */
    protected static void tap(View view) {
        // Settling 600 ms before each click keeps consecutive taps at least 600 ms of looper time
        // apart.
        AppHost.settle(600);
        view.performClick();
        // Idling the main looper runs everything the click posted before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at an adapter position, scrolled on screen first. */
    protected static void tapRow(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view and 200 ms is settled first.
        rv.scrollToPosition(position);
        AppHost.settle(200);
        tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    protected static void tapDrawer(MainActivity main, String label) {
        RecyclerView rv = main.findViewById(R.id.rvDrawer);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Matches on the data list but taps by adapter position. BaseQuickAdapter puts header rows
        // first, so with one header, data index 2 is adapter position 3.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (label.equals(((DrawerInfo) adapter.getData().get(i)).getStr())) {
                tapRow(rv, i + adapter.getHeaderLayoutCount());
                return;
            }
        }
        throw new AssertionError("no drawer item " + label);
    }

    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        AppHost.settle(100);
        // findViewByPosition returns null if the row has not been laid out after the scroll.
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Hot news from the home button, once its tabs have come. */
    protected static FragmentMain news(MainActivity main) {
        FragmentMain news = page(main, "FragmentMain");
        // Three tabs show that the tab data has loaded; only then is the home page's news button
        // tapped.
        AppHost.waitFor(() -> ((TabLayout) news.getView().findViewById(R.id.tl)).getTabCount() == 3);
        tap(home(main).findViewById(R.id.btnNews));
        return news;
    }

    /** The list of the hot-news page that is selected. */
    protected static RecyclerView shownList(FragmentMain news) {
        ViewPager vp = news.getView().findViewById(R.id.vp);
        AppHost.settle(300);
        for (int i = 0; i < vp.getChildCount(); i++) {
            // Child order in a ViewPager need not match page order, so each child's page index is
            // read from the private position field of its LayoutParams and compared with the
            // current item.
            int position = ReflectionHelpers.getField(vp.getChildAt(i).getLayoutParams(), "position");
            if (position == vp.getCurrentItem()) return vp.getChildAt(i).findViewById(R.id.rv_pager_two);
        }
        throw new AssertionError("no page on screen");
    }

    /** The activity the app starts next, once it has started one. */
    protected String waitStarted() {
        String[] started = {null};
        // A one-element array lets the lambda keep the value; each poll consumes an intent through
        // nextStarted.
        AppHost.waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    protected PopupWindow popup() {
        // The most recent PopupWindow shown anywhere in the application, or null if none.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The component of the activity the app started last, or null; the system's permission requests are passed over. */
    protected String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Permission-request intents that the app starts are dropped, so the loop returns the
        // first other started intent.
        while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // An explicit intent gives its class name. An implicit one gives its action, a space, then
        // its data, such as "android.intent.action.VIEW" followed by a URI.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() + " " + intent.getData()
                : intent.getComponent().getClassName();
    }
}

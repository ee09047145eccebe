package com.evretra.a101memberappver2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What a user of the search and favourites screens does, for the tests of issue 6. */
final class SearchScreens {
    private SearchScreens() {}

    /** Starts the app as a guest (camera, location and phone allowed) and waits for the main screen's pages. */
    static MainActivity startMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        Robolectric.buildActivity(LoadingActivity.class).setup();
        MainActivity main = AppHost.reach(MainActivity.class);
        AppHost.waitFor(() -> page(main, "FragmentSearchKT") != null && page(main, "FragmentFavorite") != null);
        AppHost.settle(700);
        return main;
    }

    /** The view of the page (fragment) with the given tag, or null before it has one. */
    static View page(MainActivity main, String tag) {
        androidx.fragment.app.Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? null : f.getView();
    }

    /** The texts of the rows a list shows (or holds), read from the given TextView of each row, scrolling through it. */
    static List<String> rows(RecyclerView rv, int textId) {
        AppHost.settle(70);
        List<String> out = new ArrayList<>();
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            AppHost.settle(70);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(p);
            TextView t = h == null ? null : h.itemView.findViewById(textId);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** Taps the row of a list that shows the text (after the double-click guard has passed). */
    static void tapRow(RecyclerView rv, String text) {
        // the guard's last click may be left from an earlier test, whose clock ran on
        PublicLibrary.isFastDoubleClick();
        AppHost.settle(600);
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            AppHost.settle(70);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(p);
            if (h != null && holds(h.itemView, text)) {
                h.itemView.performClick();
                AppHost.settle(70);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean holds(View v, String text) {
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Types the text into the search field and presses Enter. */
    static void search(View page, String text) {
        EditText et = page.findViewById(R.id.etSearch);
        et.requestFocus();
        et.setText(text);
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    static void back(MainActivity main) {
        assertTrue(main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        AppHost.settle(300);
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}

/*
 * Tests the main screen's hot-news page as a guest. One test saves an ad as a favourite from its
 * detail toolbar, then checks the list's favourite mark, the third tab holding only that ad, and
 * the saved state on a new MainActivity. The other test switches to one column while on the second
 * tab and checks that the tab is kept. Lists are reached through the MainScreen helpers news,
 * shownList, row and tapRow.
 */
package com.evretra.a101memberappver2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.KeyEvent;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.evretra.a101memberappver2.adapter.NavigationMainAdapter;
import com.evretra.a101memberappver2.bottomFragment.FragmentMain;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Hot news: favourites (menus, the "最愛" tab, kept across a restart) and the column switch. */
@RunWith(RobolectricTestRunner.class)
public class HotNewsTest extends MainScreen {

    private static Toolbar toolbar(FragmentMain news) {
        // Found again from the fragment's view on each call, since the menu's items change with
        // the favourite and column state.
        return news.getView().findViewById(R.id.toolbar);
    }

    @Test
    public void aFavouriteAdIsListedInTheFavouritesTabAndKeptAfterARestart() throws Exception {
        MainActivity main = guest();
        FragmentMain news = news(main);
        // Opens the detail of the ad in row 1; the favourite checks below all refer to that
        // position.
        tapRow(shownList(news), 1);
        assertNotNull(toolbar(news).getMenu().findItem(R.id.action_favorite));
        toolbar(news).getMenu().performIdentifierAction(R.id.action_favorite, 0);
        // After saving, the menu offers action_unfavorite, which shows the saved state.
        assertNotNull(toolbar(news).getMenu().findItem(R.id.action_unfavorite));
        main.onKeyUp(KeyEvent.KEYCODE_BACK, null);
        // only the saved ad's row shows the favourite mark
        RecyclerView list = shownList(news);
        // Rows without an img_favorite view are skipped; every row that has one must show it only
        // at position 1.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            View mark = row(list, p).findViewById(R.id.img_favorite);
            if (mark != null) assertEquals("row " + p, p == 1, mark.getVisibility() == View.VISIBLE);
        }

        ((TabLayout) news.getView().findViewById(R.id.tl)).getTabAt(2).select();
        // Tab index 2 is the third tab; the settle lets its list load before its adapter is read.
        AppHost.settle(500);
        NavigationMainAdapter favourites = (NavigationMainAdapter) shownList(news).getAdapter();
        AppHost.waitFor(() -> favourites.getData().size() == 1);
        // The only entry must be the ad that was saved from row 1.
        assertEquals("AD033", favourites.getData().get(0).getAdct101());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle(1000);
        FragmentMain newsAgain = news(again);
        // On the new MainActivity the same row's detail already offers action_unfavorite, so the
        // favourite was kept.
        tapRow(shownList(newsAgain), 1);
        assertNotNull(toolbar(newsAgain).getMenu().findItem(R.id.action_unfavorite));
    }

    @Test
    public void switchingToOneColumnKeepsTheTab() throws Exception {
        FragmentMain news = news(guest());
        ((TabLayout) news.getView().findViewById(R.id.tl)).getTabAt(1).select();
        AppHost.settle(500);
        // Switches to one column while the second tab, index 1, is selected.
        toolbar(news).getMenu().performIdentifierAction(R.id.action_col_one, 0);
        AppHost.settle(500);
        // The pager is still on index 1 after the switch, so the chosen tab was kept.
        assertEquals(1, ((ViewPager) news.getView().findViewById(R.id.vp)).getCurrentItem());
        RecyclerView list = shownList(news);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() > 1);
        // After the switch, the first row must contain tv_pager_two_2.
        assertNotNull(row(list, 0).findViewById(R.id.tv_pager_two_2));
        // The menu now offers action_col_two, the way back to two columns.
        assertNotNull(toolbar(news).getMenu().findItem(R.id.action_col_two));
    }
}

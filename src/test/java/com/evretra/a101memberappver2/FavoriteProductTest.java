/*
 * Tests favourite products against the local member API server, which setUp starts together with
 * the main screen and tearDown stops. Products are saved from the search page's product detail
 * through its toolbar menu. The drawer's favourites page is then checked for its rows, for removal
 * through the same menu, and for the list surviving a new MainActivity. Two more tests cover a
 * pull-to-refresh after the server has stopped and the empty list. Pages are found as fragments of
 * the main activity through SearchScreens, and asynchronous results are awaited through AppHost.
 */
package com.evretra.a101memberappver2;

import static com.evretra.a101memberappver2.SearchScreens.rows;
import static com.evretra.a101memberappver2.SearchScreens.tapRow;
import static com.evretra.a101memberappver2.SearchScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import memberapi.MemberApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Favourite products: saved from the search's product detail, listed and removed in the drawer's "我的最愛". */
@RunWith(RobolectricTestRunner.class)
public class FavoriteProductTest {
    private MemberApiServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startApi();
        main = SearchScreens.startMain();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens "我的最愛" from the drawer; its page. */
    private View favourites(MainActivity main) {
        ((DrawerLayout) main.findViewById(R.id.root)).openDrawer(Gravity.START);
        // Lets the main looper run so the opened drawer's rows are laid out before tapRow looks
        // for the label.
        AppHost.settle(300);
        tapRow(main.findViewById(R.id.rvDrawer), "我的最愛");
        AppHost.settle(300);
        // The fragment is found by its class name, and isShown proves the drawer tap actually
        // switched to it.
        View favorite = SearchScreens.page(main, "FragmentFavorite");
        assertTrue(favorite.isShown());
        return favorite;
    }

    private static RecyclerView list(View favorite) {
        // Looked up afresh on every call, so the polling lambdas always read the list's current
        // adapter.
        return favorite.findViewById(R.id.rvFavoriteList);
    }

    /** Taps the toolbar's one menu item, which must carry the title. */
    private static void tapMenu(View page, String title) {
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // Checking the title first means the same helper also asserts whether the page is in the
        // save or the remove state.
        assertEquals(title, toolbar.getMenu().getItem(0).getTitle().toString());
        // Runs the first menu item's handler as a tap on it would; the flag 0 asks for no special
        // behaviour.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
    }

    /** Opens the product's detail from the search's result list and saves it. */
    private void saveFromSearch(View search, String name, String id) {
        tapRow(search.findViewById(R.id.rvProductInfoList), name);
        // The detail's first field holds the product id, which confirms that the tapped row opened
        // the expected product.
        assertEquals(id, text(search, R.id.tvProductDetailFmt01));
        tapMenu(search, "收藏");
        // The toast embeds the id, for example "P2002 已加入最愛", so the wait also proves which
        // product was saved.
        AppHost.waitFor(() -> (id + " 已加入最愛").equals(ShadowToast.getTextOfLatestToast()));
        AppHost.settle(300); // a user's pause, in which the app saves the list
        // Once saved, the same menu item turns into 取消收藏, the state the favourites page later uses
        // to remove a product.
        assertEquals("取消收藏", ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().getItem(0).getTitle().toString());
        // Returns to the result list so the next product can be tapped there.
        SearchScreens.back(main);
    }

    @Test
    public void productsSavedInTheSearchAreListedRemovedAndKept() throws Exception {
        main.findViewById(R.id.btnSearch).performClick();
        AppHost.settle(300);
        View search = SearchScreens.page(main, "FragmentSearchKT");
        // Switches the search to products before the query 茶 is sent, so the result list holds
        // products.
        search.findViewById(R.id.tvProduct).performClick();
        SearchScreens.search(search, "茶");
        AppHost.waitFor(() -> ((RecyclerView) search.findViewById(R.id.rvProductInfoList)).isShown());
        saveFromSearch(search, "綠茶", "P2002");
        saveFromSearch(search, "烏龍茶", "P2003");

        View favorite = favourites(main);
        // Two saved products make three adapter items: the two rows plus the end-of-list footer,
        // which the empty-list test shows on its own.
        AppHost.waitFor(() -> list(favorite).getAdapter().getItemCount() == 3);
        // The product saved later, 烏龍茶, is listed first.
        assertEquals(Arrays.asList("烏龍茶", "綠茶"), rows(list(favorite), R.id.tvProductInfo));
        tapRow(list(favorite), "烏龍茶");
        assertTrue(favorite.findViewById(R.id.clProductDetail).isShown());
        tapMenu(favorite, "取消收藏");
        AppHost.waitFor(() -> "P2003 已移除最愛".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.settle(300);
        SearchScreens.back(main);
        // Going back hides the detail and shows the favourites list again.
        assertFalse(favorite.findViewById(R.id.clProductDetail).isShown());
        // One product left plus the footer gives two items.
        AppHost.waitFor(() -> list(favorite).getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("綠茶"), rows(list(favorite), R.id.tvProductInfo));

        // the saved list is kept for the next start of the main screen
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The new MainActivity has to load the saved list itself; the settle lets its start-up
        // work run before its drawer is opened.
        AppHost.settle(1000);
        View favoriteAgain = favourites(again);
        AppHost.waitFor(() -> list(favoriteAgain).getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("綠茶"), rows(list(favoriteAgain), R.id.tvProductInfo));
    }

    @Test
    public void aRefreshThatCannotReachTheServerEnds() throws Exception {
        View favorite = favourites(main);
        // Lets the page's first load finish while the server is still up, so only the pull's
        // refresh meets the stopped server.
        AppHost.settle(500);
        server.stop();
        ViewGroup layout = favorite.findViewById(R.id.erlFavoriteList);
        MainScreenTest.pull(layout);
        // The pull must have started a refresh before the failure, or the later check that it
        // stopped would prove nothing.
        assertTrue(MainScreenTest.refreshing(layout));
        AppHost.waitFor(() -> "伺服器發生錯誤，無法連線。".equals(AppHost.dialogMessage()));
        // After the connection error dialog appears, the refresh indicator is off again instead of
        // spinning on.
        assertFalse(MainScreenTest.refreshing(layout));
    }

    @Test
    public void nothingSavedShowsTheEndOfAnEmptyList() throws Exception {
        View favorite = favourites(main);
        AppHost.settle(500);
        // A single item means the list holds only its footer.
        assertEquals(1, list(favorite).getAdapter().getItemCount());
        assertEquals("已無更多資料", rows(list(favorite), R.id.tvFooter).get(0));
    }
}

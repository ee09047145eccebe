package com.evretra.a101memberappver2;

import static com.evretra.a101memberappver2.SearchScreens.rows;
import static com.evretra.a101memberappver2.SearchScreens.tapRow;
import static com.evretra.a101memberappver2.SearchScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import memberapi.MemberApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Favourite products from the drawer's "我的最愛": the saved ids, a detail, remove and add. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteProductTest {
    /** Where the app keeps the saved ids (its data directory on a device). */
    /** Where FragmentFavorite keeps the saved ids: favorite/ in the app's data directory. */
    private static File savedFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir().getParent(), "favorite/product_favorite.txt");
    }
    private MemberApiServer server;
    private MainActivity main;
    private View favorite;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startApi();
        savedFile().delete();
    }

    @After
    public void tearDown() {
        savedFile().delete();
        server.stop();
    }

    private void open(String saved) throws Exception {
        if (saved != null) {
            savedFile().getParentFile().mkdirs();
            Files.write(savedFile().toPath(), saved.getBytes(StandardCharsets.UTF_8));
        }
        main = SearchScreens.startMain();
        ((DrawerLayout) main.findViewById(R.id.root)).openDrawer(Gravity.START);
        AppHost.settle(300);
        tapRow(main.findViewById(R.id.rvDrawer), "我的最愛");
        AppHost.settle(300);
        favorite = SearchScreens.page(main, "FragmentFavorite");
        assertTrue(favorite.isShown());
    }

    private RecyclerView list() {
        return favorite.findViewById(R.id.rvFavoriteList);
    }

    private void tapMenu(String title) {
        Toolbar toolbar = favorite.findViewById(R.id.toolbar);
        assertEquals(title, toolbar.getMenu().getItem(0).getTitle().toString());
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
    }

    private String saved() throws Exception {
        return new String(Files.readAllBytes(savedFile().toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void theSavedProductsAreListed() throws Exception {
        open("[\"P2001\",\"P1001\"]");
        AppHost.waitFor(() -> list().getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("天然礦泉水", "餅乾 1號"), rows(list(), R.id.tvProductInfo));
        assertEquals("已無更多資料", rows(list(), R.id.tvFooter).get(0));
    }

    @Test
    public void aDetailRemovesAndAddsTheProductAndBackShowsTheList() throws Exception {
        open("[\"P2001\",\"P1001\"]");
        AppHost.waitFor(() -> list().getAdapter().getItemCount() == 3);
        tapRow(list(), "天然礦泉水");
        assertTrue(favorite.findViewById(R.id.clProductDetail).isShown());
        assertEquals("P2001", text(favorite, R.id.tvProductDetailFmt01));
        assertEquals("天然礦泉水", text(favorite, R.id.tvProductDetailFmt02));

        tapMenu("取消收藏");
        AppHost.waitFor(() -> "P2001 已移除最愛".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.waitFor(() -> { try { return saved().equals("[\"P1001\"]"); } catch (Exception e) { return false; } });
        tapMenu("收藏");
        AppHost.waitFor(() -> "P2001 已加入最愛".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.waitFor(() -> { try { return saved().equals("[\"P2001\",\"P1001\"]"); } catch (Exception e) { return false; } });
        tapMenu("取消收藏");

        SearchScreens.back(main);
        assertFalse(favorite.findViewById(R.id.clProductDetail).isShown());
        AppHost.waitFor(() -> list().getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("餅乾 1號"), rows(list(), R.id.tvProductInfo));
    }

    @Test
    public void nothingSavedShowsTheEndOfAnEmptyList() throws Exception {
        open(null);
        AppHost.settle(500);
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("已無更多資料", rows(list(), R.id.tvFooter).get(0));
    }
}

/*
 * Drives the product half of the search page through the real main screen against a local member
 * API that setUp starts and tearDown stops. setUp opens the search page and switches it to
 * products, so every test begins at the product root list. The tests walk categories to a paged
 * product list and a detail, turn the device while products load, search by text, and scan a
 * barcode. The scan path reads its frame from the zbar.frame system property, which tearDown
 * clears again. Rows are read and tapped through the SearchScreens helpers, which scroll each list
 * position by position.
 */
package com.evretra.a101memberappver2;

import static com.evretra.a101memberappver2.SearchScreens.rows;
import static com.evretra.a101memberappver2.SearchScreens.tapRow;
import static com.evretra.a101memberappver2.SearchScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import javax.imageio.ImageIO;
import memberapi.MemberApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Product search from the home "搜尋" button: categories, pages, text search, barcode scan, detail. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {
    /**
     * Holds the barcode image the scan test writes; each test gets a fresh folder.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MemberApiServer server;
    private MainActivity main;
    private View search;

    /**
     * The API must be up before the app starts, because the start and the category lists fetch
     * from it; the 300 ms settle lets the search page appear before isShown is checked.
     */
    @Before
    public void setUp() throws Exception {
        server = AppHost.startApi();
        main = SearchScreens.startMain();
        main.findViewById(R.id.btnSearch).performClick();
        AppHost.settle(300);
        search = SearchScreens.page(main, "FragmentSearchKT");
        assertTrue(search.isShown());
        search.findViewById(R.id.tvProduct).performClick();
    }

    @After
    public void tearDown() {
        // Without the property the scanner finds no frame, which noCameraSaysSo relies on, so a
        // frame left by the scan test must not reach later tests.
        System.clearProperty("zbar.frame");
        server.stop();
    }

    private RecyclerView list(int id) {
        return search.findViewById(id);
    }

    /**
     * The footer is itself a row of the product list; rows keeps only rows that have a tvFooter
     * view, so the first such text is the footer's.
     */
    private String footer() {
        RecyclerView rv = list(R.id.rvProductInfoList);
        return SearchScreens.rows(rv, R.id.tvFooter).get(0);
    }

    @Test
    public void categoriesLeadToProductsPagedByTwentyFiveToTheEndAndADetail() {
        assertEquals(Arrays.asList("食品", "日用品"), rows(list(R.id.rvProductRootList), R.id.tvSearchItem));
        tapRow(list(R.id.rvProductRootList), "食品");
        AppHost.waitFor(() -> list(R.id.rvProductSecondList).isShown());
        assertEquals(Arrays.asList("餅乾零食", "飲料"), rows(list(R.id.rvProductSecondList), R.id.tvSearchItem));
        tapRow(list(R.id.rvProductSecondList), "餅乾零食");
        AppHost.waitFor(() -> list(R.id.rvProductInfoList).isShown());
        // 25 products and the footer; reaching the end loads the last 5 and the footer says so
        AppHost.waitFor(() -> list(R.id.rvProductInfoList).getAdapter().getItemCount() == 26);
        // A scroll far larger than the list moves it to its last row, which is what asks for the
        // next page.
        list(R.id.rvProductInfoList).scrollBy(0, 100000);
        AppHost.waitFor(() -> list(R.id.rvProductInfoList).getAdapter().getItemCount() == 31);
        assertEquals("已無更多資料", footer());
        // Only product rows have tvProductInfo, so this counts 30 while the adapter holds 31.
        assertEquals(30, rows(list(R.id.rvProductInfoList), R.id.tvProductInfo).size());

        tapRow(list(R.id.rvProductInfoList), "餅乾 30號");
        assertTrue(search.findViewById(R.id.clProductDetail).isShown());
        assertEquals("P1030", text(search, R.id.tvProductDetailFmt01));
        assertEquals("50", text(search, R.id.tvProductDetailFmt05));
        assertEquals("餅乾 30號 商品說明", text(search, R.id.tvProductDetailFmt09));
        // Opening a detail also reports a view to the server, which records one view of P1030
        // under mtms.
        AppHost.waitFor(() -> server.views("mtms", "P1030") == 1);

        // Back steps out one level each time: detail to product list, then product list to the
        // second category list.
        SearchScreens.back(main);
        assertTrue(list(R.id.rvProductInfoList).isShown());
        SearchScreens.back(main);
        assertTrue(list(R.id.rvProductSecondList).isShown());
    }

    @Test
    public void productsArrivingAfterTheScreenIsTurnedCloseTheirLoadingDialog() {
        tapRow(list(R.id.rvProductRootList), "食品");
        AppHost.waitFor(() -> list(R.id.rvProductSecondList).isShown());
        tapRow(list(R.id.rvProductSecondList), "餅乾零食");
        // The tap shows a loading dialog while the products are fetched; the test keeps that
        // instance to watch it after the recreate.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // the device is turned before the products arrive, so the page that asked for them is gone
        main.recreate();
        // Passes only if the dialog is dismissed even though the page that showed it was destroyed
        // by the recreate.
        AppHost.waitFor(() -> !loading.isShowing());
    }

    @Test
    public void textSearchListsTheMatches() {
        SearchScreens.search(search, "茶");
        AppHost.waitFor(() -> list(R.id.rvProductInfoList).isShown());
        assertEquals(Arrays.asList("綠茶", "烏龍茶"), rows(list(R.id.rvProductInfoList), R.id.tvProductInfo));
        // The toolbar subtitle echoes the query, and two matches fit on one page, so the footer
        // already says there is no more.
        assertEquals("茶", ((Toolbar) search.findViewById(R.id.toolbar)).getSubtitle().toString());
        assertEquals("已無更多資料", footer());
    }

    @Test
    public void textSearchThatFindsNothingSaysSo() {
        SearchScreens.search(search, "咖啡");
        // An empty result shows a message dialog instead of the list, which stays hidden.
        AppHost.waitFor(() -> "尚無任何商品".equals(AppHost.dialogMessage()));
        assertFalse(list(R.id.rvProductInfoList).isShown());
    }

    @Test
    public void scannedBarcodeFillsTheFieldAndFindsItsProduct() throws Exception {
        File frame = tmp.newFile("frame.png");
        // EAN-13 needs all 13 digits; the matrix is drawn 400 by 160 pixels, each set bit black
        // (0) and each clear bit white (0xffffff).
        BitMatrix m = new EAN13Writer().encode("4710000000011", BarcodeFormat.EAN_13, 400, 160);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        ImageIO.write(img, "png", frame);
        // The scanner screen reads its camera frame from the file this property names.
        System.setProperty("zbar.frame", frame.getPath());

        String result = scan();
        assertEquals("4710000000011", result);
        EditText et = search.findViewById(R.id.etSearch);
        assertEquals("4710000000011", et.getText().toString());
        // The scanned digits are searched like typed text, and they match exactly one product.
        SearchScreens.search(search, et.getText().toString());
        AppHost.waitFor(() -> list(R.id.rvProductInfoList).isShown());
        assertEquals(Arrays.asList("天然礦泉水"), rows(list(R.id.rvProductInfoList), R.id.tvProductInfo));
    }

    @Test
    public void noCameraSaysSo() throws Exception {
        // With no frame file set, the scanner hands back "no camera" and the search page shows its
        // message.
        assertEquals("no camera", scan());
        assertEquals("裝置無相機功能", AppHost.dialogMessage());
    }

    /** Taps the scanner icon, runs the scanning screen it starts and hands its result back; returns the result text. */
    private String scan() throws Exception {
        EditText et = search.findViewById(R.id.etSearch);
        // Aims the tap at the centre of the field's right-hand compound drawable: the right edge,
        // minus the right padding, minus half the icon's width.
        float x = et.getWidth() - et.getPaddingRight() - et.getCompoundDrawables()[2].getBounds().width() / 2f;
        float y = et.getHeight() / 2f;
        et.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        et.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Robolectric only records the started activity, so the test checks it is the scanner,
        // builds it from the same intent, waits until it finishes, and passes its result code and
        // data back to main by hand.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CameraScanActivity.class.getName(), started.intent.getComponent().getClassName());
        Activity camera = Robolectric.buildActivity(CameraScanActivity.class, started.intent).setup().get();
        AppHost.waitFor(camera::isFinishing);
        Intent data = shadowOf(camera).getResultIntent();
        shadowOf(main).receiveResult(started.intent, shadowOf(camera).getResultCode(), data);
        // Gives main time to put the returned text into the search field before the caller reads
        // it.
        AppHost.settle(200);
        return data.getStringExtra("result");
    }
}

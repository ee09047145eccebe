/*
 * Each test walks one main-screen job from the user's starting point, using the MainScreen helpers
 * to launch and tap real views. AppHost.waitFor polls until data from MemberApiServer arrives.
 * Effects on the server side are checked through server.views counters and server state, and the
 * app's state through views, dialogs, started intents and the static PublicLibrary fields. The
 * static helpers at the end simulate a pull-to-refresh drag, tell whether the refresh header still
 * shows, and tap a banner page by its position.
 */
package com.evretra.a101memberappver2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.ajguan.library.IRefreshHeader;
import com.evretra.a101memberappver2.adapter.NavigationMainAdapter;
import com.evretra.a101memberappver2.bottomFragment.FragmentMain;
import com.evretra.a101memberappver2.bottomFragment.FragmentMyCard;
import com.evretra.a101memberappver2.drawerActivity.EditDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.util.ReflectionHelpers;

/** One test a main-screen job, from where the user starts, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends MainScreen {

    @Test
    public void homeGreetsTheMemberWithPointsAndBannersThatOpen() throws Exception {
        MainActivity main = member();
        View home = home(main);
        // Member data loads asynchronously, so the greeting is polled before the points text is
        // read.
        AppHost.waitFor(() -> text(home, R.id.tvMemberInfo).equals("Hi, 王小明"));
        // Points are shown with a thousands separator, 1280 as 1,280.
        assertEquals("會員點數1,280點", text(home, R.id.tvMemberPoint));
        Banner<?, ?> banner = home.findViewById(R.id.bnHome);
        AppHost.waitFor(() -> banner.getAdapter() != null);
        assertEquals(3, banner.getRealCount());
        // The banner's private loop interval is read by reflection and must be 3000 ms.
        assertEquals(3000L, (long) ReflectionHelpers.getField(banner, "mLoopTime"));
        // Autoplay is stopped so the loop cannot move away from the page that tapBanner selects.
        banner.stop();
        tapBanner(banner, 1);
        WebView content = home.findViewById(R.id.wvHome);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("全館九折"));
        // Opening banner BN1 is recorded by the server exactly once under the adbn2 counter.
        AppHost.waitFor(() -> server.views("adbn2", "BN1") == 1);
        // Back with a null event closes the open web content instead of leaving the screen.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, null);
        assertEquals(View.GONE, content.getVisibility());
        tapBanner(banner, 2);
        // The banner at position 2 starts an implicit VIEW intent instead of showing in-app
        // content.
        assertEquals("android.intent.action.VIEW http://127.0.0.1/join", nextStarted());
    }

    @Test
    public void hotNewsListsTabsOpensAnAdLoadsMoreAndRefreshes() throws Exception {
        MainActivity main = guest();
        // news waits for the three tabs and then taps the home page's news button.
        FragmentMain news = news(main);
        assertTrue(news.isVisible());
        TabLayout tabs = news.getView().findViewById(R.id.tl);
        assertEquals(3, tabs.getTabCount());
        assertEquals("優惠活動", tabs.getTabAt(1).getText());
        RecyclerView list = shownList(news);
        NavigationMainAdapter ads = (NavigationMainAdapter) list.getAdapter();
        // The first page of ads holds 25 items.
        AppHost.waitFor(() -> ads.getData().size() == 25);
        assertEquals("新年快樂", ads.getData().get(0).getAdct105());
        RecyclerView header = list.findViewById(R.id.rvHeader);
        assertEquals(2, header.getAdapter().getItemCount());

        // The first data item is the one whose content is asserted below.
        tapRow(list, 1);
        assertTrue(news.isContentShowing());
        WebView content = news.getView().findViewById(R.id.wvContent);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("新年快樂 的內容"));
        // The server must count one view of ad AD033 under aadct1 after the ad is opened.
        AppHost.waitFor(() -> server.views("aadct1", "AD033") == 1);
        main.onKeyUp(KeyEvent.KEYCODE_BACK, null);
        assertTrue(!news.isContentShowing());

        // Scrolling to the last row triggers load-more: 25 plus 6 gives 31, after which the footer
        // reports no more data.
        list.scrollToPosition(ads.getItemCount() - 1);
        AppHost.waitFor(() -> ads.getData().size() == 31);
        assertEquals("已無更多資料", text(ads.getFooterLayout(), R.id.tvFooter));
        list.scrollToPosition(0);
        AppHost.settle(300);
        // The drag goes to the list's parent, which is the refresh layout; a refresh reloads the
        // first page, so the count drops back to 25.
        pull((View) list.getParent());
        AppHost.waitFor(() -> ads.getData().size() == 25);

        // a refresh that cannot reach the server ends too
        server.stop();
        AppHost.settle(300);
        pull((View) list.getParent());
        // Right after the drag, the header shows; once the connection-error dialog appears, the
        // header must be hidden.
        assertTrue(refreshing((ViewGroup) list.getParent()));
        AppHost.waitFor(() -> "伺服器發生錯誤，無法連線。".equals(AppHost.dialogMessage()));
        assertFalse(refreshing((ViewGroup) list.getParent()));
    }

    @Test
    public void myCardShowsCardsAndPointsAndOpensAVirtualCardByStoreNumber() throws Exception {
        // A member with three cards, logged in through the remembered-login path.
        MainActivity main = start("2900000000016", "0966777888", "pass6666");
        tap(home(main).findViewById(R.id.btnMyCard));
        FragmentMyCard myCard = page(main, "FragmentMyCard");
        AppHost.waitFor(myCard::isVisible);
        View view = myCard.getView();
        // The points panel joins four values with newlines.
        AppHost.waitFor(() -> text(view, R.id.tvMycardMemberPoint).equals("60 點\n0 點\n60 點\n0 點"));
        RecyclerView rv = view.findViewById(R.id.rvMyCard);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("2900000000016", text(row(rv, 0), R.id.tv_card_no_barcode));
        assertNotNull(((ImageView) row(rv, 0).findViewById(R.id.img_card_no_barcode)).getDrawable());
        // The card's expiry line fills in asynchronously after the list appears.
        AppHost.waitFor(() -> text(row(rv, 0), R.id.tv_card_fdst03).equals("天堂卡到期日：2027/12/31"));

        // Tapping the second card's title expands it and shows its not-opened message.
        tap(row(rv, 1).findViewById(R.id.clTitleRoot));
        AppHost.waitFor(() -> row(rv, 1).findViewById(R.id.tvVMCardMsg).getVisibility() == View.VISIBLE);
        assertEquals("2900000000023", text(row(rv, 1), R.id.tv_card_no_barcode));
        // The first positive click confirms and the second chooses store-number entry, whose
        // dialog holds etArg1; the last positive click submits the number.
        tap(row(rv, 1).findViewById(R.id.imgVMCard));
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etArg1)).setText("101001");
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(() -> "開通成功".equals(AppHost.dialogMessage()));
        // The not-opened message hides once the server accepts the store number.
        AppHost.waitFor(() -> row(rv, 1).findViewById(R.id.tvVMCardMsg).getVisibility() == View.GONE);
    }

    @Test
    public void drawerShowsTheMemberContactPanelAndLogsOut() throws Exception {
        MainActivity main = member();
        // The header shows the member's name right away, while the points line arrives later.
        main.openDrawer();
        View header = main.drawerHeaderView;
        assertEquals("Hi! 王小明", text(header, R.id.tvHeaderTitle1));
        AppHost.waitFor(() -> text(header, R.id.tvHeaderTitle2).equals("會員點數 1,280 點"));

        tapDrawer(main, "聯絡資訊");
        View contact = main.findViewById(R.id.cl101Info);
        assertEquals(View.VISIBLE, contact.getVisibility());
        tap(main.findViewById(R.id.tv101InfoWeb));
        assertEquals("android.intent.action.VIEW http://www.member-shop.example/", nextStarted());
        // CALL_PHONE is granted first, so tapping the phone number shows the call confirmation
        // dialog and then starts a CALL intent.
        shadowOf((Application) app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(main.findViewById(R.id.tv101InfoPhone));
        assertEquals("撥打電話嗎", AppHost.dialogMessage());
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("android.intent.action.CALL tel:0900000000", nextStarted());
        // Back closes the contact panel.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, null);
        assertEquals(View.GONE, contact.getVisibility());

        main.openDrawer();
        tapDrawer(main, "登出");
        assertEquals("確定登出", AppHost.dialogMessage());
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Logout starts a new MainActivity; startNext builds it, and it shows the guest greeting
        // in both the drawer and the home page.
        MainActivity guest = (MainActivity) AppHost.startNext();
        assertNull(PublicLibrary.MEMBER);
        assertEquals("Hi! GUEST", text(guest.drawerHeaderView, R.id.tvHeaderTitle1));
        assertEquals("Hi, GUEST", text(home(guest), R.id.tvMemberInfo));
    }

    @Test
    public void memberInformationIsShownAndRefreshedAfterEditing() throws Exception {
        MainActivity main = member();
        tap(home(main).findViewById(R.id.btnMemberDetail));
        AppHost.waitFor(() -> main.getMemberInfoPopupWindow() != null
                && text(main.getMemberInfoPopupWindow().getContentView(), R.id.tvMemberInfoFcu02).equals("王小明"));
        View info = main.getMemberInfoPopupWindow().getContentView();
        assertEquals("A123456789", text(info, R.id.tvMemberInfoFcuid01));
        assertEquals("0912345678", text(info, R.id.tvMemberInfoFcu09));
        assertEquals("74/03/15", text(info, R.id.tvMemberInfoFcu03));
        assertEquals("100 台北市 中正區 重慶南路一段1號", text(info, R.id.tvMemberInfoFcu23));

        tap(info.findViewById(R.id.tvEditMemberInfo));
        // The intent is taken directly from the queue, so nextStarted will not return it later.
        Intent edit = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(EditDetailActivity.class.getName(), edit.getComponent().getClassName());
        ((android.widget.TextView) info.findViewById(R.id.tvMemberInfoFcu02)).setText("");
        // Delivers RESULT_OK for the edit intent, as if the edit screen had finished successfully.
        shadowOf(main).receiveResult(edit, android.app.Activity.RESULT_OK, null);
        AppHost.waitFor(() -> text(info, R.id.tvMemberInfoFcu02).equals("王小明"));
    }

    @Test
    public void dailyMessageShowsAndNotTodayKeepsItClosed() throws Exception {
        MainActivity main = guest();
        View panel = main.findViewById(R.id.clDailyMessage);
        AppHost.waitFor(() -> panel.getVisibility() == View.VISIBLE);
        WebView message = main.findViewById(R.id.wvDailyMessage);
        assertTrue(shadowOf(message).getLastLoadDataWithBaseURL().data.contains("今天全館點數加倍！"));
        ((CheckBox) main.findViewById(R.id.cbDailyMessage)).setChecked(true);
        tap(main.findViewById(R.id.btnDailyMessageClose));
        assertEquals(View.GONE, panel.getVisibility());

        // A second guest launch in the same test keeps the saved choice, so after 1000 ms the
        // panel is still hidden.
        MainActivity again = guest();
        AppHost.settle(1000);
        assertEquals(View.GONE, again.findViewById(R.id.clDailyMessage).getVisibility());
    }

    @Test
    public void aNotificationOpensTheMessageListAtItsMessage() throws Exception {
        // The same extras a notification would carry; mi01_id selects which message opens.
        Intent fromNotification = new Intent(app, MainActivity.class)
                .putExtra("navigationMessage", true).putExtra("mi01_id", "2");
        Robolectric.buildActivity(MainActivity.class, fromNotification).setup();
        // Both the popup and its list adapter must exist before the content is inspected.
        AppHost.waitFor(() -> popup() != null
                && ((RecyclerView) popup().getContentView().findViewById(R.id.rvPopupMessageInfoList)).getAdapter() != null);
        View content = popup().getContentView();
        assertEquals("熱門消息", text(content, R.id.tvPopupWindowTitle));
        RecyclerView list = content.findViewById(R.id.rvPopupMessageInfoList);
        assertEquals(2, list.getAdapter().getItemCount());
        WebView message = content.findViewById(R.id.wvPopupMessageInfo);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertTrue(shadowOf(message).getLastLoadDataWithBaseURL().data.contains("12月消費點數加倍"));

        // Back inside the popup returns from the message to the list, where row 0 opens another
        // message.
        tap(content.findViewById(R.id.btnPopupWindowBack));
        assertEquals(View.VISIBLE, list.getVisibility());
        tapRow(list, 0);
        assertTrue(shadowOf(message).getLastLoadDataWithBaseURL().data.contains("感謝您加入會員"));
    }

    @Test
    public void offlineShowsTheSavedCardsAndOffersAReloadWhenTheNetworkReturns() throws Exception {
        // Logging in first saves the member's cards. Clearing the static member and card list then
        // makes the offline screen rely only on what was saved.
        member();
        PublicLibrary.MEMBER = null;
        PublicLibrary.CARD_LIST = new java.util.ArrayList<>();
        MainActivity main = offline();
        FragmentMyCard myCard = page(main, "FragmentMyCard");
        assertTrue(myCard.isVisible());
        RecyclerView rv = myCard.getView().findViewById(R.id.rvMyCard);
        // Two saved cards are shown offline, and the not-opened message is hidden on the first.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("2000000000011", text(row(rv, 0), R.id.tv_card_no_barcode));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tvVMCardMsg).getVisibility());

        main.onKeyUp(KeyEvent.KEYCODE_BACK, null);
        assertEquals("確定要結束應用程式嗎?", AppHost.dialogMessage());
        // The negative button keeps the app running.
        AppHost.clickDialogButton(DialogInterface.BUTTON_NEGATIVE);

        network(true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every registered network callback is invoked by hand with a shadow Network, so the
        // activity learns that the network is back.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        AppHost.waitFor(() -> "檢查到網路連線，是否重整應用".equals(AppHost.dialogMessage()));
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Accepting the reload starts a new MainActivity, which fetches the member online again.
        MainActivity reloaded = (MainActivity) AppHost.startNext();
        AppHost.waitFor(() -> text(home(reloaded), R.id.tvMemberInfo).equals("Hi, 王小明"));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsTheCardPanel() throws Exception {
        MainActivity main = member();
        View panel = main.findViewById(R.id.clCard);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("王小明", text(panel, R.id.tvMemberName));
        assertEquals("2000000000011", text(panel, R.id.tvBarcode));
        assertNotNull(((ImageView) panel.findViewById(R.id.imgBarcode)).getDrawable());
        // The four point values arrive later than the name and barcode.
        AppHost.waitFor(() -> text(panel, R.id.tvMemberPoint).equals("1,280 點\n300 點\n980 點\n20 點"));
        AppHost.waitFor(() -> panel.findViewById(R.id.tvVMCardMsg).getVisibility() == View.GONE);
    }

    /** A downward drag from the top of a list, far enough to refresh. */
    static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        // Every event reuses time t; the drag starts at y=10 near the top and ends at 450, a
        // 440-pixel pull in three moves.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y : new int[] {150, 300, 450}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 450, 0));
    }

    /** Whether the layout's refresh header still shows. */
    static boolean refreshing(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            // The first child that is an IRefreshHeader decides the answer; the loop does not look
            // past it.
            if (layout.getChildAt(i) instanceof IRefreshHeader) return layout.getChildAt(i).getVisibility() == View.VISIBLE;
        }
        throw new AssertionError("no refresh header");
    }

    static void tapBanner(Banner<?, ?> banner, int item) {
        // Jumps without smooth scrolling. The first child of ViewPager2 is its RecyclerView, whose
        // holder for the item is tapped after 200 ms of layout.
        banner.setCurrentItem(item, false);
        AppHost.settle(200);
        tap(((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(item).itemView);
    }
}

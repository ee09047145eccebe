/*
 * Checks the main screen's home page and drawer, first as a guest and then as a logged-in member,
 * through the helpers of the MainScreen base class. Guest taps are checked by the popup they show
 * or by the activity the app asks to start: login, activation or new registration. Member taps
 * either show the My Card page inside the main activity, checked through its fragment's
 * visibility, or start the transaction record and fan activities.
 */
package com.evretra.a101memberappver2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import com.evretra.a101memberappver2.bottomFragment.FragmentMyCard;
import com.evretra.a101memberappver2.drawerActivity.FansActivity;
import com.evretra.a101memberappver2.drawerActivity.TransactionRecordActivity;
import com.evretra.a101memberappver2.register.CheckNewRegisterActivity;
import com.evretra.a101memberappver2.register.RegisterOneActivityKT;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home and drawer: guest against member, and the ways to My Card and the other screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest extends MainScreen {

    @Test
    public void aGuestIsAskedToLogInOrJoin() throws Exception {
        MainActivity main = guest();
        View home = home(main);
        assertEquals("會員點數 0點", text(home, R.id.tvMemberPoint));
        assertEquals("請先登入會員", text(main.drawerHeaderView, R.id.tvHeaderTitle2));
        // For a guest, the member detail button shows the login popup instead of any member data.
        tap(home.findViewById(R.id.btnMemberDetail));
        assertEquals("會員登入", text(popup().getContentView(), R.id.tvPopupWindowTitle));
        tap(popup().getContentView().findViewById(R.id.btnGoBack));
        // The popup's back button closes it without starting anything.
        assertFalse(popup().isShowing());

        main.openDrawer();
        tapDrawer(main, "加入會員");
        View join = popup().getContentView();
        assertEquals("加入會員", text(join, R.id.tvPopupWindowTitle));
        assertEquals("加入會員或登入可享受更多功能", text(join, R.id.tvLoginViewMsg));
        tap(join.findViewById(R.id.btnGoLogin));
        // The join popup's btnGoLogin starts the activation's first screen.
        assertEquals(RegisterOneActivityKT.class.getName(), nextStarted());
        tap(join.findViewById(R.id.btnGoRegister));
        // btnGoRegister first shows a dialog, and the registration check starts only after it is
        // confirmed, with the extra register1 set to NEW_REGISTER.
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent register = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(CheckNewRegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("NEW_REGISTER", register.getStringExtra("register1"));

        tap(home.findViewById(R.id.btnMyCard));
        // For a guest, My Card leads to the login screen instead of the card page.
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void theHomePointsAndTheDrawerHeaderShowMyCard() throws Exception {
        MainActivity main = member();
        // The My Card fragment is looked up once; its isVisible is then polled across both ways of
        // reaching it.
        FragmentMyCard myCard = page(main, "FragmentMyCard");
        tap(home(main).findViewById(R.id.tvMemberPoint));
        AppHost.waitFor(myCard::isVisible);
        // onKeyUp is called directly with a null event; the back key returns from My Card to the
        // home page.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, null);
        AppHost.settle(300);
        assertFalse(myCard.isVisible());

        main.openDrawer();
        tap(main.drawerHeaderView);
        AppHost.waitFor(myCard::isVisible);
        // A tap on the drawer header both shows My Card and closes the drawer.
        assertFalse(((DrawerLayout) main.findViewById(R.id.root)).isDrawerOpen(Gravity.START));
    }

    @Test
    public void homeShortcutsOpenPointRecordsAndFanPages() throws Exception {
        MainActivity main = member();
        tap(home(main).findViewById(R.id.tvPointRecord));
        // The record screen is checked with waitStarted, which waits for the start; the fan page
        // is checked with nextStarted right after its tap.
        assertEquals(TransactionRecordActivity.class.getName(), waitStarted());
        tap(home(main).findViewById(R.id.btnFans));
        assertEquals(FansActivity.class.getName(), nextStarted());
    }
}

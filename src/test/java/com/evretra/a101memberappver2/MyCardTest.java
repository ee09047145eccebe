/*
 * Tests the My Card page through the MainScreen launch helpers, with MemberApiServer answering and
 * acting as the store. myCard opens the page from the home button and returns its view.
 * openDialogOfTheSecondCard logs in a member with three cards, expands the second, unopened card,
 * confirms, and then clicks the chosen mode button. BUTTON_NEGATIVE leads to a barcode dialog that
 * waits for the store's scan, and BUTTON_POSITIVE leads to store-number entry. The other tests
 * cover the mobile carrier, applying for a first virtual card, and the offline guest.
 */
package com.evretra.a101memberappver2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.evretra.a101memberappver2.bottomFragment.FragmentMyCard;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My Card: opening by a store's scan, server error words, the carrier, a new virtual card, offline guest. */
@RunWith(RobolectricTestRunner.class)
public class MyCardTest extends MainScreen {

    private View myCard(MainActivity main) {
        tap(home(main).findViewById(R.id.btnMyCard));
        FragmentMyCard page = page(main, "FragmentMyCard");
        AppHost.waitFor(page::isVisible);
        // An extra 500 ms after the page becomes visible lets the card list load.
        AppHost.settle(500);
        return page.getView();
    }

    /** M0006's card list with its not-opened card 2900000000023 shown, and its open dialog chosen. */
    private RecyclerView openDialogOfTheSecondCard(int mode) throws Exception {
        RecyclerView rv = myCard(start("2900000000016", "0966777888", "pass6666")).findViewById(R.id.rvMyCard);
        // Expanding the row is needed before its not-opened message and icon can be checked and
        // tapped.
        tap(row(rv, 1).findViewById(R.id.clTitleRoot));
        AppHost.waitFor(() -> row(rv, 1).findViewById(R.id.tvVMCardMsg).getVisibility() == View.VISIBLE);
        assertEquals("虛擬卡尚未開通", text(row(rv, 1), R.id.tvVMCardMsg));
        tap(row(rv, 1).findViewById(R.id.imgVMCard));
        // The first positive click confirms opening; mode then picks the scan dialog or
        // store-number entry.
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppHost.clickDialogButton(mode);
        return rv;
    }

    @Test
    public void theStoreScanningTheBarcodeOpensTheVirtualCard() throws Exception {
        RecyclerView rv = openDialogOfTheSecondCard(DialogInterface.BUTTON_NEGATIVE);
        View scan = ShadowDialog.getLatestDialog().findViewById(R.id.tvArg1).getRootView();
        assertEquals("2900000000023", text(scan, R.id.tvArg1));
        // The waiting clock shows elapsed time, starting from zero minutes.
        AppHost.waitFor(() -> text(scan, R.id.tvArg2).startsWith("等候開通 0:0"));
        // The server marks the card opened as a store scan would; the app notices it, reports
        // success and hides the message.
        server.openCardAtStore("2900000000023");
        AppHost.waitFor(() -> "開通成功".equals(AppHost.dialogMessage()));
        AppHost.waitFor(() -> row(rv, 1).findViewById(R.id.tvVMCardMsg).getVisibility() == View.GONE);
    }

    @Test
    public void turningTheDeviceWithTheScanDialogOpenStopsItsWaiting() throws Exception {
        RecyclerView rv = openDialogOfTheSecondCard(DialogInterface.BUTTON_NEGATIVE);
        View scan = ShadowDialog.getLatestDialog().findViewById(R.id.tvArg1).getRootView();
        AppHost.waitFor(() -> text(scan, R.id.tvArg2).startsWith("等候開通 0:0"));
        // the device is turned with the dialog open; its waiting clock ticks in real seconds
        ((Activity) rv.getContext()).recreate();
        // Text read 1.2 s after the recreate must still match 2.5 s later, which shows the clock
        // stopped with the old activity.
        Thread.sleep(1200);
        AppHost.settle(200);
        String waited = text(scan, R.id.tvArg2);
        Thread.sleep(2500);
        AppHost.settle(200);
        assertEquals(waited, text(scan, R.id.tvArg2));
    }

    @Test
    public void anUnknownStoreNumberShowsTheServersWord() throws Exception {
        openDialogOfTheSecondCard(DialogInterface.BUTTON_POSITIVE);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etArg1)).setText("999999");
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(() -> "查無此門市編號".equals(AppHost.dialogMessage()));
    }

    @Test
    public void theMobileCarrierIsCheckedAddedAndCleared() throws Exception {
        RecyclerView rv = myCard(member()).findViewById(R.id.rvMyCard);
        tap(row(rv, 1).findViewById(R.id.clTitleRoot));
        // For member M0001, the second row is the carrier row, which offers to add a carrier when
        // none is set.
        assertEquals("點此新增手機載具", text(row(rv, 1), R.id.tvCarrierMsg));
        tap(row(rv, 1).findViewById(R.id.tvCarrierMsg));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etArg1)).setText("ABC");
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(() -> "手機條碼格式錯誤".equals(AppHost.dialogMessage()));

        tap(row(rv, 1).findViewById(R.id.tvCarrierMsg));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etArg1)).setText("／abc+123");
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(() -> "綁定成功".equals(AppHost.dialogMessage()));
        // The input is stored in a normalized form: the full-width slash and lower case letters
        // become "/ABC+123".
        assertEquals("/ABC+123", text(row(rv, 1), R.id.tv_card_no_barcode));

        tap(row(rv, 1).findViewById(R.id.imgVMCard));
        // The neutral button and then the positive button clear the carrier, which brings back the
        // add prompt and leaves MEMBER.fcueiv02 empty.
        AppHost.clickDialogButton(DialogInterface.BUTTON_NEUTRAL);
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(() -> "清除成功".equals(AppHost.dialogMessage()));
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.tvCarrierMsg).getVisibility());
        assertEquals("", PublicLibrary.MEMBER.fcueiv02);
    }

    @Test
    public void aMemberWithNoCardAppliesForAVirtualCard() throws Exception {
        // This account has no card, so the page shows the apply panel.
        View page = myCard(start("4475", "0988777666", "pass7777"));
        View apply = page.findViewById(R.id.clRegisterVMCard);
        assertEquals(View.VISIBLE, apply.getVisibility());
        tap(page.findViewById(R.id.btnRegisterVMCard));
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(() -> "申辦成功".equals(AppHost.dialogMessage()));
        assertEquals(View.GONE, apply.getVisibility());
        RecyclerView rv = page.findViewById(R.id.rvMyCard);
        assertEquals("2900000000030", text(row(rv, 0), R.id.tv_card_no_barcode));
        // The new card is also saved under key_card_list in the app's preference file.
        assertTrue(app.getSharedPreferences("key_shared_preference", Context.MODE_PRIVATE)
                .getString("key_card_list", "").contains("2900000000030"));
    }

    @Test
    public void offlineAGuestIsOfferedTheLogin() throws Exception {
        // Offline with no saved login, the My Card page shows the login offer, and its button
        // starts LoginActivity.
        View page = page(offline(), "FragmentMyCard").getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.clMyCard).getVisibility());
        tap(page.findViewById(R.id.btnGoLogin));
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }
}

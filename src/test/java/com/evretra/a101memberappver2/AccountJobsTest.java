/*
 * Runs each account job end to end on its own screen against a local member API server, which is
 * started fresh before every test and stopped after it. Each test then checks what the screen
 * shows and what the job left behind: the member data held statically in PublicLibrary, the
 * password kept in shared preferences, and the messages in the server's outbox. Most jobs end by
 * signing in again with the changed data, which shows the change reached the server and not only
 * the device. The AccountSteps helpers do the typing, picking and confirming, and AppHost.reach
 * waits for the next activity and returns it.
 */
package com.evretra.a101memberappver2;

import static com.evretra.a101memberappver2.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.evretra.a101memberappver2.drawerActivity.EditDetailActivity;
import com.evretra.a101memberappver2.drawerActivity.EditPwdActivity;
import com.evretra.a101memberappver2.drawerActivity.FansActivity;
import com.evretra.a101memberappver2.drawerActivity.TransactionRecordActivity;
import com.evretra.a101memberappver2.register.NewRegisterActivity;
import com.evretra.a101memberappver2.register.RegisterThreeActivityKT;
import java.util.List;
import memberapi.MemberApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account jobs, each from its screen against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private MemberApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startApi();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the password that the app keeps in its private preferences under key_pwd, or null if
     * none was saved.
     */
    private static String savedPwd() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("key_shared_preference", Context.MODE_PRIVATE)
                .getString("key_pwd", null);
    }

    @Test
    public void forgottenPasswordIsReplacedBySmsAndResent() throws Exception {
        // The login screen is kept so the same instance can be reused for the sign-in at the end.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnForgetPWD).performClick();
        ForgetPwdActivity f = AppHost.reach(ForgetPwdActivity.class);
        type(f, R.id.etFcu02, "王小明");
        type(f, R.id.etFcu09, "0912345678");
        type(f, R.id.etFcuid, "A123456789");
        f.findViewById(R.id.btnSubmit).performClick();
        AppHost.waitFor(() -> f.findViewById(R.id.btnSMS).getVisibility() == View.VISIBLE);
        // For this member both the SMS and the email option are offered.
        assertEquals(View.VISIBLE, f.findViewById(R.id.btnEmail).getVisibility());
        f.findViewById(R.id.btnSMS).performClick();
        confirm("訊息已送出，請檢查手機訊息");
        // Right after a send, the resend label shows the countdown starting at 10. waitLong then
        // waits until the resend button is visible.
        assertEquals("沒收到訊息嗎？(10)", text(f, R.id.tvResend));
        waitLong(() -> f.findViewById(R.id.btnResend).getVisibility() == View.VISIBLE);
        f.findViewById(R.id.btnResend).performClick();
        confirm("訊息已送出，請檢查手機訊息");
        List<String> sent = server.outbox();
        // The two sends leave two messages, and the second one goes to the member's phone. The
        // password is the text after its last space: a message ending in " abc123" yields abc123.
        assertEquals(2, sent.size());
        assertTrue(sent.get(1).startsWith("SMS to 0912345678"));
        String pwd = sent.get(1).substring(sent.get(1).lastIndexOf(' ') + 1);

        // The old password is refused after the reset, and the password from the latest message
        // then lets the member in.
        signIn(login, "2000000000011", "0912345678", "pass1234");
        waitDialog("密碼錯誤");
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        type(login, R.id.etPwd, pwd);
        login.findViewById(R.id.btnLogin).performClick();
        AppHost.reach(MainActivity.class);
    }

    @Test
    public void firstLoginSavesProfileGenderCodeAndNewPassword() throws Exception {
        // Signing in with the phone number as password leads to the first-edit screen.
        startAs("2000000000035", "0922333444", "0922333444");
        FirstEditActivity a = AppHost.reach(FirstEditActivity.class);
        waitText(a, R.id.tvFcu02, "林新人");
        type(a, R.id.etFcuid01, "F222333444");
        a.findViewById(R.id.btnFcu16a).performClick();
        // The first gender choice is saved as code M, as the assert below checks.
        pick(1);
        type(a, R.id.etPwd, "fresh333");
        type(a, R.id.etPwdChk, "fresh333");
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        confirm("確定儲存資料嗎");
        AppHost.reach(MainActivity.class);
        // Saving updated both the in-memory member and the stored password before the main screen
        // opened.
        assertEquals("M", PublicLibrary.MEMBER.fcu16a);
        assertEquals("fresh333", savedPwd());

        // A fresh sign-in with the new password reloads the member, whose number is then checked.
        signIn("2000000000035", "0922333444", "fresh333");
        AppHost.reach(MainActivity.class);
        assertEquals("M0003", PublicLibrary.MEMBER.fcu01);
    }

    @Test
    public void missingAddressIsSavedAndLeadsToTheMainScreen() throws Exception {
        startAs("2000000000042", "0933444555", "pass4444");
        FirstEditActivity2 a = AppHost.reach(FirstEditActivity2.class);
        // The incomplete-data notice is confirmed before the address fields are used.
        confirm("尚有個人資料未填寫完整");
        a.findViewById(R.id.tvFcu23a).performClick();
        // The second county and the first district are picked, and the county is stored as code
        // 02.
        pick(2);
        pick(1);
        type(a, R.id.etFcu23c, "忠孝東路1號");
        unguard();
        shadowOf(a).clickMenuItem(R.id.action_save);
        confirm("確定儲存資料嗎");
        // Two dialogs follow the save: the question, then the success notice.
        confirm("資料變更成功");
        AppHost.reach(MainActivity.class);
        assertEquals("02", PublicLibrary.MEMBER.fcu23a);
        assertEquals("忠孝東路1號", PublicLibrary.MEMBER.fcu23c);
        // fcu22 is set by the save even though the test never types it.
        assertNotNull(PublicLibrary.MEMBER.fcu22);
    }

    @Test
    public void existingCardIsActivatedAndThenLogsIn() throws Exception {
        startAsGuest();
        // A guest goes through the terms and the activation form with matching passwords.
        submitActivation(acceptTerms(activationTerms(), RegisterThreeActivityKT.class), "open5555", "open5555");
        LoginActivity login = AppHost.reach(LoginActivity.class);
        // The success toast is read after the app has moved to the login screen.
        assertEquals("開通成功！", ShadowToast.getTextOfLatestToast());

        // The activated card signs in with the password chosen during activation.
        signIn(login, "2000000000059", "0955666777", "open5555");
        AppHost.reach(MainActivity.class);
        assertEquals("M0005", PublicLibrary.MEMBER.fcu01);
    }

    @Test
    public void newMemberGetsAVirtualCardAndThenLogsIn() throws Exception {
        startAsGuest();
        // The form arrives already filled from the phone check, including the name and the county.
        NewRegisterActivity n = newMemberForm();
        assertEquals("陳美麗", text(n, R.id.etFcu02));
        assertEquals("台中市", text(n, R.id.tvFcu23a));
        submitNewMember(n, "B223456782");
        confirm("註冊成功");
        AppHost.reach(MainActivity.class);
        // Registration puts the new virtual card first in the card list, and that number then
        // works as the login card number.
        assertEquals("2900000000030", PublicLibrary.CARD_LIST.get(0).fds01);

        signIn("2900000000030", "0977888999", "newbie77");
        AppHost.reach(MainActivity.class);
        assertEquals("陳美麗", PublicLibrary.MEMBER.fcu02);
        // Name and gender come back after a fresh sign-in, so they were stored on the server.
        assertEquals("F", PublicLibrary.MEMBER.fcu16a);
    }

    @Test
    public void profileEditFromTheDrawerSavesDataAndPassword() throws Exception {
        EditDetailActivity e = profileWithPasswordChange("pass1234", "pass9999");
        // The email is changed on top of the password change.
        type(e, R.id.etFcu18, "ming2@example.com");
        unguard();
        shadowOf(e).clickMenuItem(R.id.action_save);
        confirm("確定儲存資料嗎");
        confirm("變更資料成功");
        // After success the screen closes, and both the member's email and the stored password are
        // updated.
        assertTrue(e.isFinishing());
        assertEquals("ming2@example.com", PublicLibrary.MEMBER.fcu18);
        assertEquals("pass9999", savedPwd());

        // Signing in again with the new password shows that the email change reached the server.
        signIn("2000000000011", "0912345678", "pass9999");
        AppHost.reach(MainActivity.class);
        assertEquals("ming2@example.com", PublicLibrary.MEMBER.fcu18);
    }

    @Test
    public void personalDataEntryOpensTheMemberPopup() throws Exception {
        startAs("2000000000011", "0912345678", "pass1234");
        MainActivity main = AppHost.reach(MainActivity.class);
        drawer(main, "個人資料");
        // The popup is null until it is first opened, so the wait covers both null and not yet
        // showing.
        AppHost.waitFor(() -> main.getMemberInfoPopupWindow() != null && main.getMemberInfoPopupWindow().isShowing());
    }

    @Test
    public void passwordChangeFromTheDrawerLogsInWithTheNewOne() throws Exception {
        startAs("2000000000011", "0912345678", "pass1234");
        MainActivity main = AppHost.reach(MainActivity.class);
        drawer(main, "變更密碼");
        EditPwdActivity p = AppHost.reach(EditPwdActivity.class);
        type(p, R.id.etOldPwd, "pass1234");
        type(p, R.id.etNewPwd, "pass5678");
        type(p, R.id.etNewPwdChk, "pass5678");
        unguard();
        p.findViewById(R.id.btnNewPwdSave).performClick();
        confirm("變更密碼成功");
        // Success closes the screen and replaces the stored password.
        assertTrue(p.isFinishing());
        assertEquals("pass5678", savedPwd());

        signIn("2000000000011", "0912345678", "pass5678");
        AppHost.reach(MainActivity.class);
    }

    @Test
    public void recordsGoByMonthDownTo2019() throws Exception {
        startAs("2000000000011", "0912345678", "pass1234");
        MainActivity main = AppHost.reach(MainActivity.class);
        drawer(main, "點數紀錄");
        TransactionRecordActivity t = AppHost.reach(TransactionRecordActivity.class);
        RecyclerView rv = t.findViewById(R.id.rvSearchResult);
        AppHost.waitFor(() -> t.findViewById(R.id.clLoading).getVisibility() == View.GONE);
        // Four point totals are shown, one per line, with thousands separators.
        assertEquals("1,280 點\n300 點\n980 點\n20 點", text(t, R.id.tvMycardMemberPoint));
        // The screen opens on the latest month, and the Next button is hidden there.
        assertEquals("2026/12", text(t, R.id.tvTradeYear) + "/" + text(t, R.id.tvTradeMonth));
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, t.findViewById(R.id.btnTradeNext).getVisibility());

        // One month back holds a single record, and Next returns to the month with two.
        t.findViewById(R.id.btnTradeLast).performClick();
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        t.findViewById(R.id.btnTradeNext).performClick();
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, t.findViewById(R.id.btnTradeNext).getVisibility());

        // Last is pressed until it hides, which reaches the earliest month. n starts at 1, so the
        // wait for the second loading view runs after presses 12, 24 and so on.
        for (int n = 1; t.findViewById(R.id.btnTradeLast).getVisibility() == View.VISIBLE; n++) {
            t.findViewById(R.id.btnTradeLast).performClick();
            if (n % 12 == 0) AppHost.waitFor(() -> t.findViewById(R.id.clLoading2).getVisibility() == View.GONE);
        }
        assertEquals("2019/01", text(t, R.id.tvTradeYear) + "/" + text(t, R.id.tvTradeMonth));
        // Two months forward from the earliest month is a month with one record.
        t.findViewById(R.id.btnTradeNext).performClick();
        t.findViewById(R.id.btnTradeNext).performClick();
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // The settle lets RecyclerView lay out the row, so findViewHolderForAdapterPosition
        // returns a holder instead of null.
        AppHost.settle(100);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("03-12", ((android.widget.TextView) row.findViewById(R.id.tvTradeRecordDate)).getText().toString());
        assertEquals("台北中正店", ((android.widget.TextView) row.findViewById(R.id.tvTradeRecordStoreName)).getText().toString());
    }

    @Test
    public void fanPagesOpenTheirAddresses() throws Exception {
        MainActivity main = startAsGuest();
        drawer(main, "加入粉絲");
        FansActivity f = AppHost.reach(FansActivity.class);
        RecyclerView rv = f.findViewById(R.id.rvFansList);
        // Expected pages for the first two rows, in adapter order.
        String[] urls = {"https://www.facebook.com/exampleshop/", "https://line.me/R/ti/p/@exampleshop"};
        for (int i = 0; i < 2; i++) {
            unguard();
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads the one its
            // own click started.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(urls[i], opened.getDataString());
        }
    }

    @Test
    public void joinInformationShowsItsFiveImagesUntilClosed() {
        // nothing in the app starts this screen; it is opened as the system would
        JoinInfoActivity info = Robolectric.buildActivity(JoinInfoActivity.class).setup().get();
        // Each of the five image views must have a drawable set.
        for (int id : new int[]{R.id.imgJoinInfo01, R.id.imgJoinInfo02, R.id.imgJoinInfo03, R.id.imgJoinInfo04, R.id.imgJoinInfo05}) {
            assertNotNull(((ImageView) info.findViewById(id)).getDrawable());
        }
        // The close button finishes the screen.
        info.findViewById(R.id.nbtn101JoinInfoClose).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void companyLoginModeIsShownOnTheFirstEditScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Company mode is chosen before signing in, and the flag stays set in PublicLibrary after
        // the login.
        login.findViewById(R.id.btnLoginCompany).performClick();
        type(login, R.id.etCardno, "2000000000028");
        type(login, R.id.etPwd, "0223456789");
        login.findViewById(R.id.btnLogin).performClick();
        AppHost.reach(MainActivity.class);
        assertTrue(PublicLibrary.IS_COMPANY_LOGIN);
        // The first-edit screen is built directly, and with the company flag set it shows its
        // company marker.
        FirstEditActivity a = Robolectric.buildActivity(FirstEditActivity.class).setup().get();
        waitText(a, R.id.tvFcu02, "好運商行有限公司");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvIsCompany).getVisibility());
    }
}

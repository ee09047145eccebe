/*
 * Drives the account screens through Robolectric against a local member API server and checks the
 * words each refusal shows. Checks made on the device appear as TextInputLayout errors or toasts,
 * and refused requests appear as dialogs read through waitDialog. A fresh server is started before
 * every test and stopped after it. The one test that stops the server midway assigns the
 * replacement to the same field, so tearDown stops the live instance. The AccountSteps helpers,
 * imported statically, do the typing, key presses, picks and dialog answers.
 */
package com.evretra.a101memberappver2;

import static com.evretra.a101memberappver2.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import com.evretra.a101memberappver2.drawerActivity.EditDetailActivity;
import com.evretra.a101memberappver2.drawerActivity.EditPwdActivity;
import com.evretra.a101memberappver2.register.CheckNewRegisterActivity;
import com.evretra.a101memberappver2.register.RegisterOneActivityKT;
import com.evretra.a101memberappver2.register.RegisterThreeActivityKT;
import com.evretra.a101memberappver2.register.RegisterTwoActivityKT;
import com.google.android.material.textfield.TextInputLayout;
import memberapi.MemberApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The checks and server error words the account screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountErrorsTest {
    /**
     * Holds the most recently started server, which is the one tearDown stops.
     */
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
     * Returns the error text the screen set on the TextInputLayout with this id, or null when none
     * is set. The cast fails if the id belongs to another kind of view.
     */
    private static CharSequence error(android.app.Activity a, int layoutId) {
        return ((TextInputLayout) a.findViewById(layoutId)).getError();
    }

    /**
     * Presses the positive button of the dialog that is showing, closing it before the next step.
     */
    private static void ok() {
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void forgottenPasswordChecksFieldsMemberAndEmail() throws Exception {
        // The first submit leaves the ID field empty and is refused as incomplete. The second adds
        // an ID that does not go with the name and phone, and that data is refused.
        ForgetPwdActivity f = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(f, R.id.etFcu02, "王小明");
        type(f, R.id.etFcu09, "0912345678");
        f.findViewById(R.id.btnSubmit).performClick();
        waitDialog("請將資訊填寫完整");
        ok();
        type(f, R.id.etFcuid, "A123456780");
        f.findViewById(R.id.btnSubmit).performClick();
        waitDialog("會員資料有誤，請電洽客服：0900-123456");
        ok();
        type(f, R.id.etFcu02, "林新人");
        type(f, R.id.etFcu09, "0922333444");
        type(f, R.id.etFcuid, "F222333444");
        f.findViewById(R.id.btnSubmit).performClick();
        // The lookup alone only reveals the send options. For this member the email option stays
        // hidden, and nothing reaches the outbox until a send button is pressed.
        AppHost.waitFor(() -> f.findViewById(R.id.btnSMS).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, f.findViewById(R.id.btnEmail).getVisibility());
        assertTrue(server.outbox().isEmpty());
    }

    @Test
    public void firstLoginRejectsMismatchedPasswords() throws Exception {
        // This member signs in with the phone number as password and lands on FirstEditActivity.
        startAs("2000000000035", "0922333444", "0922333444");
        FirstEditActivity a = AppHost.reach(FirstEditActivity.class);
        waitText(a, R.id.tvFcu02, "林新人");
        type(a, R.id.etFcuid01, "F222333444");
        type(a, R.id.etPwd, "fresh333");
        type(a, R.id.etPwdChk, "fresh334");
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        // The two passwords differ only in their last character, and the save is still refused
        // with no confirmation asked first.
        waitDialog("無法儲存\n密碼與確認欄位不相同！\n");
        ok();
        // After the dialog is dismissed, the street field still takes keys and keeps its loaded
        // text: DEL removes the last character and 1 is appended.
        press(a, R.id.etFcu23c, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_1);
        assertEquals("中山路51", text(a, R.id.etFcu23c));
    }

    @Test
    public void missingAddressRejectsAnUnchosenCounty() throws Exception {
        startAs("2000000000042", "0933444555", "pass4444");
        FirstEditActivity2 a = AppHost.reach(FirstEditActivity2.class);
        // FirstEditActivity2 asks about incomplete data as soon as it opens, and confirm answers
        // that before any save is tried.
        confirm("尚有個人資料未填寫完整");
        unguard();
        shadowOf(a).clickMenuItem(R.id.action_save);
        waitDialog("無法儲存\n地址未填寫完全！");
        ok();
        // Picking a county and then a district still gives the same refusal on the next save.
        a.findViewById(R.id.tvFcu23a).performClick();
        pick(2);
        pick(1);
        unguard();
        shadowOf(a).clickMenuItem(R.id.action_save);
        waitDialog("無法儲存\n地址未填寫完全！");
        ok();
        // Neither refusal cleared or locked the street field.
        press(a, R.id.etFcu23c, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_1);
        assertEquals("地址不1", text(a, R.id.etFcu23c));
    }

    @Test
    public void activationChecksFieldsAndShowsServerWords() throws Exception {
        RegisterOneActivityKT one = Robolectric.buildActivity(RegisterOneActivityKT.class).setup().get();
        // With both fields empty, the two field errors are read with no wait, because this check
        // runs on the device.
        one.findViewById(R.id.btnRegister).performClick();
        assertEquals("請輸入手機號碼", error(one, R.id.tilPhone));
        assertEquals("請輸入卡號", error(one, R.id.tilCardno));
        type(one, R.id.etPhone, "0955666000");
        type(one, R.id.etCardno, "2000000000059");
        one.findViewById(R.id.btnRegister).performClick();
        // This phone and this card do not belong together, so the activation is refused in a
        // dialog.
        waitDialog("手機號碼或卡號錯誤！");
        ok();
        type(one, R.id.etPhone, "0912345678");
        type(one, R.id.etCardno, "2000000000011");
        one.findViewById(R.id.btnRegister).performClick();
        // The pair is already activated, so only a dialog appears and no next activity is started.
        waitDialog("手機與卡號已開通！");
        assertNull(AppHost.startNext());
        ok();
        type(one, R.id.etPhone, "0955666000");
        type(one, R.id.etCardno, "2000000000059");
        // The refused pair is submitted again and Back is pressed at once. After a two-second
        // settle, the finishing activity shows no dialog for the answer.
        one.findViewById(R.id.btnRegister).performClick();
        press(one, R.id.etPhone, KeyEvent.KEYCODE_BACK);
        assertTrue(one.isFinishing());
        AppHost.settle(2000);
        assertNull(AppHost.dialogMessage());
    }

    @Test
    public void activationNeedsTheTermsAndMatchingPasswords() throws Exception {
        startAsGuest();
        RegisterTwoActivityKT two = activationTerms();
        // With the terms box unticked, the next button only shows a toast. The short settle runs
        // the main looper before the toast text is read.
        two.findViewById(R.id.btnRegister2).performClick();
        AppHost.settle(100);
        assertEquals("請勾選\"我同意以上條款\"", ShadowToast.getTextOfLatestToast());
        // acceptTerms ticks the box and opens the activation form, where the two passwords differ
        // only in their last digit.
        submitActivation(acceptTerms(two, RegisterThreeActivityKT.class), "open5555", "open5556");
        waitDialog("其他錯誤：\n\t密碼與密碼確認不相同");
    }

    @Test
    public void newMemberPhoneIsCheckedHereAndByTheServer() throws Exception {
        CheckNewRegisterActivity c = Robolectric.buildActivity(CheckNewRegisterActivity.class).setup().get();
        c.findViewById(R.id.btn_register).performClick();
        // An empty phone, a number not starting with 09, and a number already held by a member
        // each get their own dialog.
        waitDialog("請輸入手機號碼");
        ok();
        type(c, R.id.et_phone, "0812345678");
        c.findViewById(R.id.btn_register).performClick();
        waitDialog("請輸入正確手機號碼格式");
        ok();
        type(c, R.id.et_phone, "0912345678");
        c.findViewById(R.id.btn_register).performClick();
        waitDialog("此手機號碼已是會員，請直接登入或開通會員");
    }

    @Test
    public void newMemberWithARegisteredIdIsRefused() throws Exception {
        startAsGuest();
        // The new-member form is sent with an ID number that the server already holds.
        submitNewMember(newMemberForm(), "A123456789");
        waitDialog("註冊失敗\n身份證字號重複");
    }

    @Test
    public void profileEditMarksAWrongOldPassword() throws Exception {
        // profileWithPasswordChange fills the old and new password fields, and here the old one is
        // wrong.
        EditDetailActivity e = profileWithPasswordChange("wrong000", "pass9999");
        unguard();
        shadowOf(e).clickMenuItem(R.id.action_save);
        confirm("確定儲存資料嗎");
        // The refusal shows twice, once as a dialog and once as the error on the old-password
        // field.
        waitDialog("原密碼錯誤");
        assertEquals("原密碼錯誤", error(e, R.id.ilOldPwd));
    }

    @Test
    public void passwordChangeChecksFieldsAndTheOldPassword() throws Exception {
        startAs("2000000000011", "0912345678", "pass1234");
        MainActivity main = AppHost.reach(MainActivity.class);
        drawer(main, "變更密碼");
        EditPwdActivity p = AppHost.reach(EditPwdActivity.class);
        unguard();
        // With all three fields empty, each field gets its own error and no dialog is awaited.
        p.findViewById(R.id.btnNewPwdSave).performClick();
        assertEquals("請輸入原密碼", error(p, R.id.ilOldPwd));
        assertEquals("請輸入新密碼", error(p, R.id.ilNewPwd));
        assertEquals("請輸入新密碼確認", error(p, R.id.ilNewPwdChk));
        type(p, R.id.etOldPwd, "wrong000");
        type(p, R.id.etNewPwd, "pass5678");
        type(p, R.id.etNewPwdChk, "pass5679");
        unguard();
        // A confirmation that differs from the new password is marked only on the confirmation
        // field.
        p.findViewById(R.id.btnNewPwdSave).performClick();
        assertEquals("新密碼確認與新密碼不符", error(p, R.id.ilNewPwdChk));
        type(p, R.id.etNewPwdChk, "pass5678");
        unguard();
        p.findViewById(R.id.btnNewPwdSave).performClick();
        // Once the new fields match, the request goes out and the wrong old password is refused in
        // both places.
        waitDialog("原密碼錯誤");
        assertEquals("原密碼錯誤", error(p, R.id.ilOldPwd));
    }

    @Test
    public void forgottenPasswordCanBeSentAgainAfterAFailedSendOrResend() throws Exception {
        ForgetPwdActivity f = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(f, R.id.etFcu02, "王小明");
        type(f, R.id.etFcu09, "0912345678");
        type(f, R.id.etFcuid, "A123456789");
        f.findViewById(R.id.btnSubmit).performClick();
        AppHost.waitFor(() -> f.findViewById(R.id.btnSMS).getVisibility() == View.VISIBLE);
        // With the server stopped, the SMS send fails, and the button must be enabled again so it
        // can be retried.
        server.stop();
        f.findViewById(R.id.btnSMS).performClick();
        confirm("發生錯誤，請重新嘗試");
        assertTrue(f.findViewById(R.id.btnSMS).isEnabled());
        // Stored in the field so that tearDown stops this server.
        server = AppHost.startApi();
        f.findViewById(R.id.btnSMS).performClick();
        confirm("訊息已送出，請檢查手機訊息");
        // The resend button appears only after the countdown, which is why the longer wait is
        // used.
        waitLong(() -> f.findViewById(R.id.btnResend).getVisibility() == View.VISIBLE);
        // The resend is made to fail the same way and must also re-enable its button.
        server.stop();
        f.findViewById(R.id.btnResend).performClick();
        confirm("發生錯誤，請重新嘗試");
        assertTrue(f.findViewById(R.id.btnResend).isEnabled());
    }
}

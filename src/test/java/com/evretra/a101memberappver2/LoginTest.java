/*
 * Drives LoginActivity under Robolectric against a MemberApiServer that setUp starts through
 * AppHost.startApi before building the activity, and that tearDown stops after each test. Each
 * test fills the form through type, clicks a real button, and then checks the result. The checks
 * are whether MainActivity is reached, what the static PublicLibrary.MEMBER holds, the latest
 * dialog message, or the errors on the TextInputLayouts.
 */
package com.evretra.a101memberappver2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import memberapi.MemberApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** LoginActivity: person and company login, guest, exit, and the errors a user sees. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A new server is created for each test in setUp and stopped in tearDown.
     */
    private MemberApiServer server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startApi();
        // setup() takes the activity through create, start and resume, so its views exist before
        // any test calls findViewById.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The view with this id must be an EditText, or the cast throws; its text is set directly,
     * with no key events.
     */
    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    @Test
    public void personLogsInWithCardPhoneAndPassword() throws Exception {
        type(R.id.etCardno, "2000000000011");
        type(R.id.etPhone, "0912345678");
        type(R.id.etPwd, "pass1234");
        login.findViewById(R.id.btnLogin).performClick();
        AppHost.reach(MainActivity.class);
        // A successful login stores the member in the static PublicLibrary.MEMBER, and this card,
        // phone and password give member M0001.
        assertEquals("M0001", PublicLibrary.MEMBER.fcu01);
    }

    @Test
    public void companyLogsInWithCardAndPasswordOnly() throws Exception {
        // Company mode is chosen before typing, and no phone is entered, so company login needs
        // only the card number and password fields.
        login.findViewById(R.id.btnLoginCompany).performClick();
        type(R.id.etCardno, "2000000000028");
        type(R.id.etPwd, "0223456789");
        login.findViewById(R.id.btnLogin).performClick();
        AppHost.reach(MainActivity.class);
        assertEquals("M0002", PublicLibrary.MEMBER.fcu01);
    }

    @Test
    public void guestBrowsesTheMainScreen() throws Exception {
        login.findViewById(R.id.btnSkip).performClick();
        AppHost.reach(MainActivity.class);
        // A guest reaches the main screen with no member stored.
        assertNull(PublicLibrary.MEMBER);
    }

    @Test
    public void backAsksBeforeExiting() {
        // onKeyUp is called directly with a back key-up event, not dispatched through the window.
        login.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("確定要結束應用程式嗎?", AppHost.dialogMessage());
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldsShowTheirMessagesAndSendNothing() throws Exception {
        login.findViewById(R.id.btnLogin).performClick();
        // String.valueOf turns a missing error into the text "null", so an absent message fails
        // the comparison instead of throwing.
        assertEquals("請輸入手機", String.valueOf(((TextInputLayout) login.findViewById(R.id.ilPhone)).getError()));
        assertEquals("請輸入密碼", String.valueOf(((TextInputLayout) login.findViewById(R.id.ilPwd)).getError()));
        // 300 ms of looper time gives any request a chance to complete; MEMBER staying null and
        // the activity not finishing show that none led to a login.
        AppHost.settle(300);
        assertNull(PublicLibrary.MEMBER);
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        type(R.id.etCardno, "2000000000011");
        type(R.id.etPhone, "0912345678");
        type(R.id.etPwd, "wrong");
        login.findViewById(R.id.btnLogin).performClick();
        // waitFor polls until the dialog shows the server's rejection text.
        AppHost.waitFor(() -> "密碼錯誤".equals(AppHost.dialogMessage()));
        assertNull(PublicLibrary.MEMBER);
    }
}

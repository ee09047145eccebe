package com.evretra.a101memberappver2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evretra.a101memberappver2.adapter.DrawerAdapter;
import com.evretra.a101memberappver2.drawerActivity.EditDetailActivity;
import com.evretra.a101memberappver2.register.CheckNewRegisterActivity;
import com.evretra.a101memberappver2.register.NewRegisterActivity;
import com.evretra.a101memberappver2.register.RegisterOneActivityKT;
import com.evretra.a101memberappver2.register.RegisterThreeActivityKT;
import com.evretra.a101memberappver2.register.RegisterTwoActivityKT;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on the account screens, for the account tests. */
final class AccountSteps {
    private AccountSteps() {}

    /** The app's start (address data loaded) to the main screen as a guest. */
    static MainActivity startAsGuest() throws Exception {
        Robolectric.buildActivity(LoadingActivity.class).setup();
        return AppHost.reach(MainActivity.class);
    }

    /** The app's start with a saved login; the caller reaches the screen it leads to. */
    static void startAs(String card, String phone, String pwd) {
        RuntimeEnvironment.getApplication().getSharedPreferences("key_shared_preference", Context.MODE_PRIVATE).edit()
                .putBoolean("key_remember_me", true).putString("key_card_no", card)
                .putString("key_phone", phone).putString("key_pwd", pwd).commit();
        Robolectric.buildActivity(LoadingActivity.class).setup();
    }

    /** Types an account on a fresh login screen (person mode) and taps 登入. */
    static LoginActivity signIn(String card, String phone, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, card, phone, pwd);
        return login;
    }

    static void signIn(LoginActivity login, String card, String phone, String pwd) {
        type(login, R.id.etCardno, card);
        type(login, R.id.etPhone, phone);
        type(login, R.id.etPwd, pwd);
        login.findViewById(R.id.btnLogin).performClick();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void waitText(Activity a, int id, String text) {
        AppHost.waitFor(() -> text.equals(text(a, id)));
    }

    /** Waits for a dialog with this message, then taps its positive button. */
    static void confirm(String message) {
        waitDialog(message);
        AppHost.clickDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
    }

    static void waitDialog(String message) {
        try {
            AppHost.waitFor(() -> message.equals(AppHost.dialogMessage()));
        } catch (AssertionError e) {
            assertEquals(message, AppHost.dialogMessage());
        }
    }

    /** Waits a long while (real timers), for longer than one AppHost.waitFor. */
    static void waitLong(BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            try {
                AppHost.waitFor(condition);
                return;
            } catch (AssertionError e) {
                if (i == 2) throw e;
            }
        }
    }

    /** Activation from its first screen (card 2000000000059) to the terms. */
    static RegisterTwoActivityKT activationTerms() throws Exception {
        RegisterOneActivityKT one = Robolectric.buildActivity(RegisterOneActivityKT.class).setup().get();
        type(one, R.id.etPhone, "0955666777");
        type(one, R.id.etCardno, "2000000000059");
        one.findViewById(R.id.btnRegister).performClick();
        return AppHost.reach(RegisterTwoActivityKT.class);
    }

    /** Ticks the terms and goes on to the registration form that follows them. */
    static <T extends Activity> T acceptTerms(RegisterTwoActivityKT two, Class<T> next) throws Exception {
        ((CheckBox) two.findViewById(R.id.cbRegister2)).setChecked(true);
        two.findViewById(R.id.btnRegister2).performClick();
        return AppHost.reach(next);
    }

    /** Fills the activation's last screen with an ID and the passwords, and registers. */
    static void submitActivation(RegisterThreeActivityKT three, String pwd, String pwdChk) {
        waitText(three, R.id.etRegister3Fcu02, "李未開");
        type(three, R.id.etRegister3Fcuid01, "C233445569");
        type(three, R.id.etRegister3Pwd, pwd);
        type(three, R.id.etRegister3PwdChk, pwdChk);
        unguard();
        shadowOf(three).clickMenuItem(R.id.action_register);
    }

    /** A new member with the pre-filled phone 0977888999, from the phone check to the form. */
    static NewRegisterActivity newMemberForm() throws Exception {
        CheckNewRegisterActivity check = Robolectric.buildActivity(CheckNewRegisterActivity.class).setup().get();
        type(check, R.id.et_phone, "0977888999");
        check.findViewById(R.id.btn_register).performClick();
        return acceptTerms(AppHost.reach(RegisterTwoActivityKT.class), NewRegisterActivity.class);
    }

    /** Completes the new member's address, ID and password, registers, and accepts the virtual-card notice. */
    static void submitNewMember(NewRegisterActivity n, String id) {
        n.findViewById(R.id.btnFcu23b).performClick();
        pick(1);
        type(n, R.id.etFcu23c, "公益路9號");
        type(n, R.id.etFcuid01, id);
        type(n, R.id.etPwd, "newbie77");
        type(n, R.id.etPwdChk, "newbie77");
        unguard();
        shadowOf(n).clickMenuItem(R.id.action_register);
        confirm(n.getString(R.string._101_vmcard_alert_msg));
    }

    /** The person M0001's profile, opened from the drawer, with a password change typed in. */
    static EditDetailActivity profileWithPasswordChange(String oldPwd, String newPwd) throws Exception {
        startAs("2000000000011", "0912345678", "pass1234");
        drawer(AppHost.reach(MainActivity.class), "編輯會員資料");
        EditDetailActivity e = AppHost.reach(EditDetailActivity.class);
        waitText(e, R.id.tvFcu02, "王小明");
        e.findViewById(R.id.tv_edit_pwd_btn).performClick();
        type(e, R.id.etOldPwd, oldPwd);
        type(e, R.id.etNewPwd, newPwd);
        type(e, R.id.etNewPwdChk, newPwd);
        return e;
    }

    /** Picks a row of the list dialog shown last. */
    static void pick(int position) {
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = d instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) d).getListView() : ((android.app.AlertDialog) d).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        AppHost.settle(100);
    }

    /** Lets the next tap pass PublicLibrary.isFastDoubleClick, whatever tap came before (in any test). */
    static void unguard() {
        PublicLibrary.isFastDoubleClick();
        AppHost.settle(1000);
    }

    /** Taps a drawer entry of the main screen by its label. */
    static void drawer(MainActivity main, String label) {
        main.openDrawer();
        RecyclerView rv = main.findViewById(R.id.rvDrawer);
        DrawerAdapter adapter = (DrawerAdapter) rv.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (label.equals(adapter.getData().get(i).getStr())) {
                int position = i + adapter.getHeaderLayoutCount();
                rv.scrollToPosition(position);
                unguard();
                rv.findViewHolderForAdapterPosition(position).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no drawer entry " + label);
    }

    /** Puts the cursor at the end of a field and presses keys on a hardware keyboard. */
    static void press(Activity a, int id, int... keyCodes) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        field.setSelection(field.length());
        for (int k : keyCodes) {
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, k));
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, k));
        }
    }
}

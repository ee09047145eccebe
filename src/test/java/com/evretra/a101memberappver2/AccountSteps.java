package com.evretra.a101memberappver2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evretra.a101memberappver2.adapter.DrawerAdapter;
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
}

/*
 * Keeps the app-wide member state in static fields, which DoLogout resets together with the saved
 * preferences, and sends every member API action as one JSON POST run on the ThreadPoolManager
 * pool. The POST's answer is parsed into APIResponseData and passed to an ICallback on the worker
 * thread, so callers that touch views must switch to the UI thread themselves. Stored member codes
 * become labels by indexing the option arrays, where index 0 is the "not chosen" entry. The rest
 * are small helpers for formatting, ID and number checks, barcodes, network state, toasts, the
 * loading dialog and a shared double-click guard.
 */
package com.evretra.a101memberappver2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.evretra.a101memberappver2.models.APIResponseData;
import com.evretra.a101memberappver2.models.ICallback;
import com.evretra.a101memberappver2.models.dscums;
import com.evretra.a101memberappver2.models.dsdstr;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Shared state and helpers of the app: the logged-in member, the member API call, the code-to-label
 * lists and small UI utilities.
 */
public class PublicLibrary {
    /** Member API endpoint; one URL for every action. A setting: the start and tests point it elsewhere. */
    public static String API_URL_NEW = BuildConfig.BASE_URL;

    /**
     * The logged-in member, or null when nobody is logged in; DoLogout sets it back to null, and
     * every no-argument label getter returns "" in that case.
     */
    public static dscums MEMBER = null;
    public static ArrayList<dsdstr> CARD_LIST = new ArrayList<>();
    public static String FCM_TOKEN = null;
    public static boolean IS_ERROR_LOGIN = false;
    public static boolean IS_COMPANY_LOGIN = false;

    /** Districts of each county (Area2 of DoGetAddressData): [county code - 1][district code], [0] a placeholder. */
    public static ArrayList<ArrayList<String>> FCU_23_B_LIST = new ArrayList<>();
    /** Zip codes of each county's districts (Area2Zipno), without placeholder. */
    public static ArrayList<ArrayList<String>> FCU_22_LIST = new ArrayList<>();

    // Option labels; a member stores the index as its code, [0] is "not chosen".
    public static final String[] FCU_23_A_LIST = {"請選擇", "基隆市", "台北市", "新北市", "桃園市", "新竹市", "新竹縣",
            "苗栗縣", "台中市", "彰化縣", "南投縣", "雲林縣", "嘉義市", "嘉義縣", "台南市", "高雄市", "屏東縣", "台東縣",
            "花蓮縣", "宜蘭縣", "澎湖縣", "金門縣", "連江縣"};
    /** Gender labels for the codes null, "M", "F", "C". */
    public static final String[] FCU_16_A_LIST = {"請選擇", "男", "女", "公司"};
    public static final String[] FCUID_02_LIST = {"請選擇", "身分證", "居留證", "護照"};
    public static final String[] FCU_22_A_LIST = {"請選擇", "住家", "公司"};
    public static final String[] FCU_20_A_LIST = {"請選擇", "未婚", "已婚"};
    public static final String[] FCU_17_A_LIST = {"請選擇", "國中以下", "高中職", "大專", "研究所以上"};
    public static final String[] FCU_19_A_LIST = {"請選擇", "學生", "軍公教", "服務業", "製造業", "自由業", "其他"};
    public static final String[] FCUI_95_LIST = {"請選擇", "3萬以下", "3萬至5萬", "5萬至8萬", "8萬以上"};

    /**
     * One preferences file holds both the per-card open flags and the login keys that DoLogout
     * removes.
     */
    private static final String PREFERENCE = "key_shared_preference";
    /**
     * Shared by all worker threads; Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();
    /**
     * Starting this far in the past makes the first click never count as fast: now minus this
     * value is about 4.6e18, far above 500, and small enough that the subtraction cannot overflow
     * a long.
     */
    private static long lastClickTime = Long.MIN_VALUE / 2;

    /**
     * Posts {"Action": action, "Data": body} to API_URL_NEW on a worker thread and calls exactly one
     * method of the callback, on that thread, with the answer.
     */
    public static void getAPIResult2(String action, JSONObject body, ICallback callback) {
        // The whole request, including parsing, runs off the caller's thread; each path below
        // calls exactly one callback method and then returns.
        ThreadPoolManager.getInstance().executeTask(() -> {
            APIResponseData response;
            try {
                JSONObject request = new JSONObject();
                request.put("Action", action);
                // A null body is still sent, as a JSON null under "Data".
                request.put("Data", body == null ? JSONObject.NULL : body);
                response = GSON.fromJson(post(request.toString()), APIResponseData.class);
                // Gson gives null for an empty answer body, which is reported as a failure instead
                // of reaching the Result check.
                if (response == null) throw new IOException("empty answer to " + action);
            } catch (IOException e) {
                callback.onFailure(e);
                return;
            } catch (Exception e) {
                // JSON, parse and other runtime errors are wrapped, so the callback only ever sees
                // an IOException through onFailure.
                callback.onFailure(new IOException(e));
                return;
            }
            if (response.Result) {
                callback.onResultTrue(response);
            } else {
                // An answer with no ErrorMsg is passed on as "", so callbacks comparing it (for
                // example with "MESSAGE") get a non-null string.
                callback.onResultFalse(response.ErrorMsg == null ? "" : response.ErrorMsg, response.Code, response.Message);
            }
        });
    }

    private static String post(String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(API_URL_NEW).openConnection();
        try {
            // Waits at most 15 seconds to connect and 30 seconds for each read before the call
            // fails with an IOException.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 is a failure, and the error body is not read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop; the chunk is
                // never empty, so it never returns 0 here.
                for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
                return buffer.toString("UTF-8");
            }
        } finally {
            // Runs on success and on every exception, so the connection is released either way.
            connection.disconnect();
        }
    }

    /** Reports that an item (banner, ad or product) was opened. */
    public static void setViewsCount(String table, String id) {
        try {
            JSONObject body = new JSONObject();
            body.put("Table", table);
            body.put("Id", id);
            // The count is sent without waiting for an answer; success, refusal and failure are
            // all ignored.
            getAPIResult2("SetViewsCount", body, new ICallback() {
                @Override public void onResultTrue(APIResponseData responseData) {}
                @Override public void onResultFalse(String errorMsg, String code, String message) {}
                @Override public void onFailure(IOException e) {}
            });
        } catch (Exception e) {
            myLog("setViewsCount", e.toString());
        }
    }

    public static boolean isStringNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNumeric(String value) {
        // Optional minus, digits, and an optional fraction with at least one digit: "-12.5" and
        // "7" match, while "1.", "+3" and "" do not.
        return value != null && value.matches("-?\\d+(\\.\\d+)?");
    }

    /** Western "yyyyMMdd" (trailing text ignored) to the ROC calendar, "yyy/MM/dd" with year - 1911; "" when blank. */
    public static String getDCtoROC(String date) {
        // The first eight characters after trimming must all be digits, otherwise the result is
        // "".
        if (date == null || date.trim().length() < 8 || !date.trim().substring(0, 8).matches("\\d{8}")) return "";
        String d = date.trim();
        // The year drops by 1911, so a year of 2000 becomes 89, while month and day are copied as
        // they are.
        return (Integer.parseInt(d.substring(0, 4)) - 1911) + "/" + d.substring(4, 6) + "/" + d.substring(6, 8);
    }

    /** The last four digits of an ID, or a whole Taiwan ID (a letter, 1 or 2, eight digits) with a valid check digit. */
    public static boolean personalIDValid(String id) {
        if (id == null) return false;
        if (id.matches("\\d{4}")) return true;
        String value = id.toUpperCase();
        if (!value.matches("[A-Z][12]\\d{8}")) return false;
        // The letter's position in this table plus 10 gives its two-digit code; for "A" that is
        // 10.
        int code = "ABCDEFGHJKLMNPQRSTUVXYWZIO".indexOf(value.charAt(0)) + 10;
        // The code's tens digit has weight 1 and its units digit weight 9. Traced for A123456789:
        // 1 + 0 = 1, then digits 1 to 8 weighted 8 down to 1 add 120, and the last digit adds 9,
        // giving 130, which ends in 0, so the ID passes.
        int sum = code / 10 + (code % 10) * 9;
        for (int i = 1; i < 9; i++) sum += (value.charAt(i) - '0') * (9 - i);
        sum += value.charAt(9) - '0';
        return sum % 10 == 0;
    }

    public static String encodeBase64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decodeBase64(String text) {
        // Base64.DEFAULT tolerates line breaks in the input, so this also reads text made by
        // encodeBase64 with NO_WRAP.
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** A barcode image of the text; null when the text can't be drawn (e.g. empty). */
    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int width, int height) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(contents, format, width, height);
            // The matrix's own size is used rather than the requested one, so the pixel array and
            // the bitmap always match what was drawn.
            int w = matrix.getWidth(), h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++)
                for (int x = 0; x < w; x++)
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (Exception e) {
            myLog("encodeAsBitmap", e.toString());
            return null;
        }
    }

    private static String label(String[] list, String code) {
        try {
            // The code is a plain index into the array: " 2 " is trimmed to 2 and picks the third
            // entry; a non-number or an index past the end throws and gives "".
            return isStringNullOrEmpty(code) ? "" : list[Integer.parseInt(code.trim())];
        } catch (Exception e) {
            return "";
        }
    }

    public static String getFcuid02Str(String code) { return label(FCUID_02_LIST, code); }
    public static String getFcu22aStr(String code) { return label(FCU_22_A_LIST, code); }
    public static String getFcu20aStr(String code) { return label(FCU_20_A_LIST, code); }
    public static String getFcu17aStr(String code) { return label(FCU_17_A_LIST, code); }
    public static String getFcu19aStr(String code) { return label(FCU_19_A_LIST, code); }
    public static String getFcui95Str(String code) { return label(FCUI_95_LIST, code); }
    public static String getFcu23aStr(String code) { return label(FCU_23_A_LIST, code); }

    /**
     * Gender is stored as a letter, not an index, so it can't use label; null or any other letter
     * gives "".
     */
    public static String getFcu16aStr(String code) {
        if ("M".equals(code)) return FCU_16_A_LIST[1];
        if ("F".equals(code)) return FCU_16_A_LIST[2];
        if ("C".equals(code)) return FCU_16_A_LIST[3];
        return "";
    }

    public static String getFcu23bStr(String county, String district) {
        try {
            if (isStringNullOrEmpty(county) || isStringNullOrEmpty(district)) return "";
            // The county code starts at 1 while the list starts at 0, hence the minus one;
            // district codes index directly because [0] of each county is the placeholder. County
            // "2" with district "3" reads get(1).get(3).
            return FCU_23_B_LIST.get(Integer.parseInt(county.trim()) - 1).get(Integer.parseInt(district.trim()));
        } catch (Exception e) {
            return "";
        }
    }

    // The same labels for the logged-in member.
    public static String getFcuid02Str() { return MEMBER == null ? "" : getFcuid02Str(MEMBER.fcuid02); }
    public static String getFcu22aStr() { return MEMBER == null ? "" : getFcu22aStr(MEMBER.fcu22a); }
    public static String getFcu16aStr() { return MEMBER == null ? "" : getFcu16aStr(MEMBER.fcu16a); }
    public static String getFcu23aStr() { return MEMBER == null ? "" : getFcu23aStr(MEMBER.fcu23a); }
    public static String getFcu23bStr() { return MEMBER == null ? "" : getFcu23bStr(MEMBER.fcu23a, MEMBER.fcu23b); }
    public static String getFcu20aStr() { return MEMBER == null ? "" : getFcu20aStr(MEMBER.fcu20a); }
    public static String getFcu17aStr() { return MEMBER == null ? "" : getFcu17aStr(MEMBER.fcu17a); }
    public static String getFcu19aStr() { return MEMBER == null ? "" : getFcu19aStr(MEMBER.fcu19a); }
    public static String getFcui95Str() { return MEMBER == null ? "" : getFcui95Str(MEMBER.fcui95); }

    /** Thousands-separated number text. */
    public static String getFormatNumber(int number) {
        return new DecimalFormat("#,##0").format(number);
    }

    /** Thousands-separated number text; a blank value is 0 and a non-numeric one is returned as it is. */
    public static String getFormatNumber(String number) {
        if (number == null || number.trim().isEmpty()) return "0";
        try {
            // The pattern keeps up to two decimals with half-even rounding, so "1234567.891"
            // becomes "1,234,567.89" and "1000" becomes "1,000".
            return new DecimalFormat("#,##0.##").format(new BigDecimal(number.trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /** True when a click follows the previous one within half a second (a clock set back is no double click). */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // One timestamp is shared by every caller, so a tap on any guarded control within 500 ms
        // of any other one counts as fast.
        boolean fast = now >= lastClickTime && now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public static boolean isNetWorkAvailable(Context context) {
        // Passes "" so this form only checks and never shows a toast; ConnectionLiveData relies on
        // it for its starting state.
        return isNetWorkAvailable(context, "");
    }

    /** Whether a network is connected; when not, shows the message unless it is empty. */
    public static boolean isNetWorkAvailable(Context context, String message) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean available = info != null && info.isConnected();
        if (!available && !isStringNullOrEmpty(message)) myToast(context, message);
        return available;
    }

    /** Shows a modal loading dialog and returns it; the caller dismisses it. */
    public static AlertDialog showLoadingAlert(Context context) {
        // Not cancelable, so Back and outside taps leave it open until the caller dismisses it on
        // each outcome.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(LayoutInflater.from(context).inflate(R.layout.alert_loading_view, null))
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }

    public static void closeSoftKeyboard(View view, Context context) {
        if (view == null || context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void openSoftKeyboard(EditText editText, Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform defines no status bar height.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getToolbarHeight(Activity activity) {
        TypedValue value = new TypedValue();
        // Converts the theme's action bar size to pixels; 0 when there is no activity or the theme
        // does not define it.
        if (activity != null && activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, activity.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static int getToolbarWidth(Activity activity) {
        return getDeviceWidth(activity);
    }

    public static int getDeviceWidth(Activity activity) {
        return activity == null ? 0 : activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Activity activity) {
        return activity == null ? 0 : activity.getResources().getDisplayMetrics().heightPixels;
    }

    /** Keeps, for offline display, that a virtual card was opened. */
    public static void saveOpenCard(Context context, String cardNo) {
        // Each card number gets its own key, read back by isOpenCard with false as the default.
        context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit()
                .putBoolean("key_open_card_" + cardNo, true).apply();
    }

    public static boolean isOpenCard(Context context, String cardNo) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getBoolean("key_open_card_" + cardNo, false);
    }

    /** Forgets the member: the state in memory and the saved login, member and cards. */
    public static void DoLogout(Context context) {
        MEMBER = null;
        // A new list is assigned, so a list obtained before logout still holds the old cards.
        CARD_LIST = new ArrayList<>();
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit();
        for (String key : new String[]{"key_remember_me", "key_pwd", "key_member_data", "key_card_list", "key_fcu01"}) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void openUrl(Context context, String url) {
        if (context == null || isStringNullOrEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            // Compares exact process names; a process named with a suffix after the package name
            // does not match.
            if (process.processName.equals(packageName)) return true;
        }
        return false;
    }

    /** A short toast; callers on worker threads are moved to the main thread. */
    public static void myToast(Context context, String message) {
        if (context == null) return;
        // Posting to the main looper lets worker-thread callbacks show the toast.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    public static void myLog(String tag, String message) {
        // String.valueOf turns a null message into "null" for the log.
        Log.d(tag, String.valueOf(message));
    }
}

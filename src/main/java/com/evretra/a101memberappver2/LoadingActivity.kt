/*
 * Runs the startup screen. After a short delay it checks the network, subscribes to push topics
 * and requests an FCM token, then downloads address lists and, if "remember me" credentials are
 * stored, logs in automatically. Results go into static fields on PublicLibrary and are mirrored
 * into the "key_shared_preference" SharedPreferences, so that offlineLogin can rebuild the same
 * state from disk when the network or server fails. The online path runs init → getAddress →
 * checkGooglePlayVersion → finishLoading → startLoginV2 → loginSuccess. Each request runs as a
 * ThreadPoolManager task, and most callbacks hand their UI work back through runOnUiThread. Most
 * branches end by starting MainActivity, LoginActivity or FirstEditActivity and finishing this
 * activity, or by finishing when the user picks the exit button.
 */
package com.evretra.a101memberappver2

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dscums
import com.evretra.a101memberappver2.models.dsdstr

import org.json.JSONObject

import java.io.IOException

/**
 * Launch-time activity that decides between online login, offline use and exit. It holds no state
 * of its own besides the preferences handle; everything it loads is published through
 * PublicLibrary.
 */
class LoadingActivity : AppCompatActivity() {
    /**
     * Assigned at the start of init(), before any other method reads it. Calling a method that
     * touches it before onCreate has run would throw UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before init() so the loading screen is visible during the 200 ms delay
        // and the network work that follows.
        setContentView(R.layout.activity_loading_kt)
        init()
    }

    fun offlineLogin() {
        // Rebuilds session state purely from the cached JSON strings written by getAddress and
        // loginSuccess. The "" default makes a missing key read as an empty string, which the !!
        // then accepts as non-null.
        var memberData = sharedPreferences.getString("key_member_data", "")!!
        var cardList = sharedPreferences.getString("key_card_list", "")!!
        var fcu23List = sharedPreferences.getString("key_fcu_23_b_list", "")!!
        var fcu22List = sharedPreferences.getString("key_fcu_22_list", "")!!
        // The two address lists are restored only when both caches are non-empty. If either is
        // missing, the current PublicLibrary values are left untouched, so the lists are never
        // half-replaced.
        if (fcu23List.length > 0 && fcu22List.length > 0) {
            PublicLibrary.FCU_23_B_LIST = Gson().fromJson<ArrayList<ArrayList<String>>>(
                fcu23List,
                object : TypeToken<ArrayList<ArrayList<String>>>() {}.type
            )
            PublicLibrary.FCU_22_LIST = Gson().fromJson<ArrayList<ArrayList<String>>>(
                fcu22List,
                object : TypeToken<ArrayList<ArrayList<String>>>() {}.type
            )
        }

        // Member and card list are parsed together whenever at least one of the two cached strings
        // is non-empty. When both are empty, PublicLibrary.MEMBER and CARD_LIST keep whatever
        // values they already had.
        if (memberData.length > 0 || cardList.length > 0) {
            PublicLibrary.MEMBER = Gson().fromJson(memberData, dscums::class.java)
            PublicLibrary.CARD_LIST = Gson().fromJson(
                cardList,
                object : TypeToken<ArrayList<dsdstr>>() {}.type
            )
        }

        // putExtras(intent) copies the extras this activity was launched with onto the
        // MainActivity intent, so they survive the hand-off.
        startActivity(Intent(this, MainActivity::class.java).putExtras(intent))
        // Finishing removes the loading screen from the back stack, so Back from MainActivity does
        // not return here.
        finish()
    }

    private fun init() {
        // MODE_PRIVATE keeps the cached member data, card list and stored credentials readable
        // only by this app.
        sharedPreferences = getSharedPreferences("key_shared_preference", MODE_PRIVATE)
        // Reset on every launch before any path can reach MainActivity.
        MainActivity.mDailyMessageFlag = false
        initView()
        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so the check and any dialog run on the UI thread 200 ms after init.
        Handler().postDelayed({
            if (PublicLibrary.isNetWorkAvailable(this, "")) {
                // 訂閱Firebase
                FirebaseMessaging.getInstance().subscribeToTopic("android")
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            PublicLibrary.myLog("LoadingActivity", "onComplete: android success")
                        } else {
                            PublicLibrary.myLog("LoadingActivity", "onComplete: android fail")
                        }
                    }
                // Topic subscriptions are fire-and-forget. Their completion is only logged and
                // never blocks or changes the startup flow.
                FirebaseMessaging.getInstance().subscribeToTopic("all")
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            PublicLibrary.myLog("LoadingActivity", "onComplete: all success")
                        } else {
                            PublicLibrary.myLog("LoadingActivity", "onComplete: all fail")
                        }
                    }
                // The test topic is dropped on every online start and re-added just below only
                // when API_URL_NEW equals the compared address. As a result, a device keeps that
                // topic only while the app points at that server.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("itekTestTopic")
                if (PublicLibrary.API_URL_NEW == "http://203.0.113.16/WebAPI/api/Receive/MemberApi") {
                    // 測試伺服器時訂閱測試用 topic
                    FirebaseMessaging.getInstance().subscribeToTopic("itekTestTopic")
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                PublicLibrary.myLog(
                                    "LoadingActivity",
                                    "onComplete: itekTestTopic success"
                                )
                            } else {
                                PublicLibrary.myLog("LoadingActivity", "onComplete: itekTestTopic fail")
                            }
                        }
                }
                // 從 Firebase取得Token
                FirebaseInstanceId.getInstance().instanceId
                    .addOnSuccessListener(OnSuccessListener { instanceIdResult ->
                        PublicLibrary.FCM_TOKEN = instanceIdResult.token
                    })
                // getAddress is scheduled on a fixed 1000 ms delay and does not wait for the token
                // listener above. Later login requests send whatever PublicLibrary.FCM_TOKEN holds
                // at that moment.
                Handler().postDelayed({ getAddress() }, 1000)
            } else {
                // With no network the user chooses between offline mode and exit. Unlike the
                // server-failure dialogs, this path does not set PublicLibrary.IS_ERROR_LOGIN
                // before calling offlineLogin.
                AlertDialog.Builder(this)
                    .setTitle("提醒視窗")
                    .setMessage("無網路連接")
                    .setPositiveButton("離線使用")
                    { _, _ ->
                        offlineLogin()
                    }
                    .setNegativeButton("結束")
                    { _, _ ->
                        finish()
                    }
                    .show()
            }
        }, 200)
    }

    /**
     * Requests "DoGetAddressData" with no body on a pool thread. Each of the three ICallback
     * outcomes either continues startup or offers the same offline/exit choice.
     */
    private fun getAddress() {
        ThreadPoolManager.getInstance().executeTask {
            try {
                PublicLibrary.getAPIResult2("DoGetAddressData", null, object : ICallback {
                    override fun onFailure(e: IOException) {
                        runOnUiThread {
                            // A transport IOException turns into a dialog on the UI thread, since
                            // AlertDialog must be built on the main thread.
                            AlertDialog.Builder(this@LoadingActivity)
                                .setTitle("訊息視窗")
                                .setMessage("連線發生錯誤，是否使用離線版本")
                                .setPositiveButton("離線使用") { _, _ ->
                                    PublicLibrary.IS_ERROR_LOGIN = true
                                    // IS_ERROR_LOGIN is raised before offlineLogin so later
                                    // screens can tell the session was started from cached data
                                    // after a server error.
                                    offlineLogin()
                                }
                                .setNegativeButton("結束") { _, _ ->
                                    finish()
                                }
                                .show()
                        }
                    }

                    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                        runOnUiThread {
                            // The "MESSAGE" error code means the server supplied user-facing text
                            // in message. That text is shown if present; otherwise the generic
                            // offline prompt is used, exactly as in the else branch.
                            if (errorMsg == "MESSAGE") {
                                AlertDialog.Builder(this@LoadingActivity)
                                    .setTitle("提醒視窗")
                                    .setMessage(message ?: "發生錯誤，是否使用離線版本")
                                    .setPositiveButton("離線使用") { _, _ ->
                                        PublicLibrary.IS_ERROR_LOGIN = true
                                        offlineLogin()
                                    }
                                    .setNegativeButton("結束") { _, _ ->
                                        finish()
                                    }
                                    .show()
                            } else {
                                AlertDialog.Builder(this@LoadingActivity)
                                    .setTitle("提醒視窗")
                                    .setMessage("發生錯誤，是否使用離線版本")
                                    .setPositiveButton("離線使用") { _, _ ->
                                        PublicLibrary.IS_ERROR_LOGIN = true
                                        offlineLogin()
                                    }
                                    .setNegativeButton("結束") { _, _ ->
                                        finish()
                                    }
                                    .show()
                            }
                        }
                    }

                    // Area2 and Area2Zipno are each parsed as a list of string lists into the two
                    // address tables. The raw JSON strings are then cached so offlineLogin can
                    // parse them identically later. This callback does not wrap its work in
                    // runOnUiThread, unlike the failure branches.
                    override fun onResultTrue(responseData: APIResponseData) {
                        PublicLibrary.FCU_23_B_LIST = Gson().fromJson(
                            responseData.getData("Area2"),
                            object : TypeToken<ArrayList<ArrayList<String>>>() {}.type
                        )
                        PublicLibrary.FCU_22_LIST = Gson().fromJson(
                            responseData.getData("Area2Zipno"),
                            object : TypeToken<ArrayList<ArrayList<String>>>() {}.type
                        )
                        // apply() writes the preferences asynchronously and does not report
                        // failure, so the in-memory lists set above are what the rest of this
                        // launch uses.
                        sharedPreferences.edit()
                            .putString("key_fcu_23_b_list", responseData.getData("Area2"))
                            .putString("key_fcu_22_list", responseData.getData("Area2Zipno"))
                            .apply()
                        // Continues to the login decision; checkGooglePlayVersion only forwards to
                        // finishLoading.
                        checkGooglePlayVersion()
                    }

                })
            } catch (e: java.lang.Exception) {
                // Covers exceptions thrown while issuing the request itself, as opposed to the
                // callback's onFailure.
                e.printStackTrace()
                runOnUiThread {
                    // The retry is posted to the UI thread, and getAddress then submits a fresh
                    // pool task. Every such exception therefore triggers another full request.
                    getAddress()
                }
            }
        }
    }

    private fun initView() {

    }

// 送出版本確認
    private fun checkAppVersion() {
        // Sends {"version":"1.0"} to "GetAppVersion". Failure, a false result and exceptions are
        // all only logged and then call finishLoading, so the version check cannot stop startup.
        ThreadPoolManager.getInstance().executeTask {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("version", "1.0")
                PublicLibrary.getAPIResult2("GetAppVersion", jsonObject, object : ICallback {
                    override fun onFailure(e: IOException) {
                        runOnUiThread {
                            PublicLibrary.myLog("LoadingActivity", "Error 1: $e")
                            finishLoading()
                        }
                    }

                    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                        runOnUiThread {
                            PublicLibrary.myLog("LoadingActivity", "Error 2: $errorMsg")
                            finishLoading()
                        }
                    }

                    override fun onResultTrue(responseData: APIResponseData) {
                        runOnUiThread {
                            // "Version" is read from the data JSON and compared as a string. For
                            // example, a reply of "1.1" shows the update notice, while "1.0" goes
                            // straight to finishLoading.
                            var version = JSONObject(responseData.getData()).getString("Version")
                            if (version != "1.0") {
                                var alerDialog = AlertDialog.Builder(this@LoadingActivity)
                                    .setTitle("提醒視窗")
                                    .setMessage("已有新版本可更新。")
                                    .setPositiveButton("確定", null)
                                    .show()
                                // A null positive-button listener still dismisses the dialog.
                                // Login therefore continues after OK, Back or an outside tap, and
                                // isShowing is already false inside this listener.
                                alerDialog.setOnDismissListener {
                                    if (!alerDialog.isShowing) {
                                        finishLoading()
                                    }
                                }
                            } else {
                                finishLoading()
                            }
                        }
                    }

                })
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    PublicLibrary.myLog("LoadingActivity", "Error 3: $e")
                    finishLoading()
                }
            }
        }
    }

    /**
     * A stored "remember me" flag triggers an automatic login with the saved card number, phone
     * and password. Otherwise the user goes straight to MainActivity with the launch extras
     * forwarded.
     */
    fun finishLoading() {
        if (sharedPreferences.getBoolean( "key_remember_me", false)) {
            var cardNo = sharedPreferences.getString("key_card_no", "")!!
            var phone = sharedPreferences.getString("key_phone", "")!!
            var pwd = sharedPreferences.getString("key_pwd", "")!!
            // An empty saved value is passed through unchanged and left to the server to reject.
            startLoginV2( cardNo, phone, pwd)
        } else {
            startActivity(Intent(this, MainActivity::class.java).putExtras(intent))
            finish()
        }
    }

    private fun startLoginV2(cardNo: String, phone: String, pwd: String) {
        // Builds and sends the login request on a pool thread. All UI outcomes are posted back
        // with runOnUiThread.
        ThreadPoolManager.getInstance().executeTask {
            try {
                // The account length selects the endpoint. A four-character value such as "1234"
                // uses DoLoginById4V2, and any other length, including empty, uses
                // DoLoginByCardNoV2.
                var urlName = if (cardNo.length == 4) "DoLoginById4V2" else "DoLoginByCardNoV2"
                var jsonObject = JSONObject()
                jsonObject.put("Account", cardNo)
                jsonObject.put("Phone", phone)
                jsonObject.put("Pwd", pwd)
                // The token is included so the server can link push delivery to this member. It
                // may still be unset if the token listener has not yet fired.
                jsonObject.put("Token", PublicLibrary.FCM_TOKEN)
                PublicLibrary.getAPIResult2(urlName, jsonObject, object : ICallback {
                    override fun onFailure(e: IOException) {
                        runOnUiThread {
                            // A connection failure during auto-login still allows offline use from
                            // the cached member data.
                            AlertDialog.Builder(this@LoadingActivity)
                                .setTitle("訊息視窗")
                                .setMessage("伺服器發生錯誤，無法連線。")
                                .setPositiveButton("離線使用") { _, _ ->
                                    PublicLibrary.IS_ERROR_LOGIN = true
                                    offlineLogin()
                                }
                                .setNegativeButton("結束") { _, _ ->
                                    finish()
                                }
                                .show()
                        }
                    }

                    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                        runOnUiThread {
                            PublicLibrary.myLog("LoadingActivity", errorMsg)
                            // Known server error codes map to specific toasts. "MESSAGE" shows the
                            // server's own text when present, and anything else gets the generic
                            // retry message.
                            when (errorMsg) {
                                "Error Pwd" -> PublicLibrary.myToast(
                                    this@LoadingActivity,
                                    "密碼錯誤"
                                )
                                "Error Cardno" -> PublicLibrary.myToast(
                                    this@LoadingActivity,
                                    "卡號(身分證末四碼)錯誤"
                                )
                                "Error Info" -> PublicLibrary.myToast(
                                    this@LoadingActivity,
                                    "卡號(身分證末四碼)、手機或密碼錯誤"
                                )
                                "Not Activated Yet" -> PublicLibrary.myToast(
                                    this@LoadingActivity,
                                    "會員尚未開通"
                                )
                                "MESSAGE" -> PublicLibrary.myToast(
                                    this@LoadingActivity,
                                    message ?: "登入發生錯誤，請重新嘗試"
                                )
                                else -> PublicLibrary.myToast(
                                    this@LoadingActivity,
                                    "登入發生錯誤，請重新嘗試"
                                )
                            }
                            // Every rejected login ends on LoginActivity for manual entry. The
                            // stored credentials are not cleared here, so the next launch tries
                            // them again.
                            val intent = Intent(this@LoadingActivity, LoginActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }

                    override fun onResultTrue(responseData: APIResponseData) {
                        runOnUiThread {
                            loginSuccess(responseData.getData())
                        }
                    }
                })
            } catch (e: java.lang.Exception) {
                // Exceptions while building or sending the request follow the rejection path with
                // the generic toast.
                runOnUiThread {
                    PublicLibrary.myLog("LoadingActivity", e.toString())
                    PublicLibrary.myToast(this@LoadingActivity, "登入發生錯誤，請重新嘗試")
                    val intent = Intent(this@LoadingActivity, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Same flow, payload and callbacks as startLoginV2, but aimed at the endpoints without the V2
     * suffix.
     */
    private fun startLogin(cardNo: String, phone: String, pwd: String) {
                ThreadPoolManager.getInstance().executeTask {
                    try {
                        // The four-character rule matches startLoginV2. For example, "1234" uses
                        // DoLoginById4 and longer values use DoLoginByCardNo.
                        var urlName = if (cardNo.length == 4) "DoLoginById4" else "DoLoginByCardNo"
                        var jsonObject = JSONObject()
                        jsonObject.put("Account", cardNo)
                        jsonObject.put("Phone", phone)
                        jsonObject.put("Pwd", pwd)
                        jsonObject.put("Token", PublicLibrary.FCM_TOKEN)
                        PublicLibrary.getAPIResult2(urlName, jsonObject, object : ICallback {
                            override fun onFailure(e: IOException) {
                                runOnUiThread {
                                    AlertDialog.Builder(this@LoadingActivity)
                                        .setTitle("訊息視窗")
                                        .setMessage("伺服器發生錯誤，無法連線。")
                                        .setPositiveButton("離線使用") { _, _ ->
                                            PublicLibrary.IS_ERROR_LOGIN = true
                                            offlineLogin()
                                        }
                                        .setNegativeButton("結束") { _, _ ->
                                            finish()
                                        }
                                        .show()
                                }
                            }

                            override fun onResultFalse(
                                errorMsg: String,
                                code: String?,
                                message: String?
                            ) {
                                runOnUiThread {
                                    PublicLibrary.myLog("LoadingActivity", errorMsg)
                                    when (errorMsg) {
                                        "Error Pwd" -> PublicLibrary.myToast(
                                            this@LoadingActivity,
                                            "密碼錯誤"
                                        )
                                        "Error Cardno" -> PublicLibrary.myToast(
                                            this@LoadingActivity,
                                            "卡號(身分證末四碼)錯誤"
                                        )
                                        "Error Info" -> PublicLibrary.myToast(
                                            this@LoadingActivity,
                                            "卡號(身分證末四碼)、手機或密碼錯誤"
                                        )
                                        "Not Activated Yet" -> PublicLibrary.myToast(
                                            this@LoadingActivity,
                                            "會員尚未開通"
                                        )
                                        "MESSAGE" -> PublicLibrary.myToast(
                                            this@LoadingActivity,
                                            message ?: "登入發生錯誤，請重新嘗試"
                                        )
                                        else -> PublicLibrary.myToast(
                                            this@LoadingActivity,
                                            "登入發生錯誤，請重新嘗試"
                                        )
                                    }
                                    val intent = Intent(this@LoadingActivity, LoginActivity::class.java)
                                    startActivity(intent)
                                    finish()
                                }
                            }

                            override fun onResultTrue(responseData: APIResponseData) {
                                runOnUiThread {
                                    loginSuccess(responseData.getData())
                                }
                            }
                        })
                    } catch (e: java.lang.Exception) {
                        runOnUiThread {
                            PublicLibrary.myLog("LoadingActivity", e.toString())
                            PublicLibrary.myToast(this@LoadingActivity, "登入發生錯誤，請重新嘗試")
                            val intent = Intent(this@LoadingActivity, LoginActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }
                }


    }


    /**
     * Expects resultStr to be a JSON object whose "Member" and "CardList" values are strings
     * holding JSON. org.json's getString throws JSONException if either key is missing.
     */
    fun loginSuccess(resultStr: String) {
        val json = JSONObject(resultStr)
        var member = json.getString("Member")
        // An empty Member string yields null, which the check below treats as a failed login.
        PublicLibrary.MEMBER = if (member.length == 0) null else Gson().fromJson(
            json.getString("Member"),
            dscums::class.java
        )
        // Without a member nothing is cached, and the user is sent back to LoginActivity. The
        // early return prevents the cache writes and navigation below.
        if (PublicLibrary.MEMBER == null) {
            PublicLibrary.myToast(this, "登入發生錯誤，請重新嘗試")
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        var cardList = json.getString("CardList")
        // The card list is replaced only when non-empty; an empty string keeps the previous
        // PublicLibrary.CARD_LIST in memory. The cache below is written regardless.
        if (cardList.length > 0)
            PublicLibrary.CARD_LIST =
                Gson().fromJson(json.getString("CardList"), object : TypeToken<ArrayList<dsdstr>>() {}.type)
        // The raw strings are stored so offlineLogin can rebuild MEMBER and CARD_LIST without the
        // network. fcu01 is cached separately from the parsed member.
        sharedPreferences.edit()
            .putString("key_member_data", json.getString("Member"))
            .putString("key_card_list", json.getString("CardList"))
            .putString("key_fcu01", PublicLibrary.MEMBER.fcu01)
            .apply()


        // A member whose fcuchgpwddt is null is routed to FirstEditActivity instead of the main
        // screen. Only the MainActivity route forwards the launch extras.
        if (PublicLibrary.MEMBER.fcuchgpwddt == null) {
            startActivity(Intent(this, FirstEditActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java).putExtras(intent))
            finish()
        }
    }

    /**
     * Sits between address loading and the login decision and only calls finishLoading.
     */
    fun checkGooglePlayVersion() {
        finishLoading()
    }


    override fun onDestroy() {
        super.onDestroy()
        // System.gc() is only a hint; the runtime may ignore it.
        System.gc()
    }

}

/*
 * Handles the response that loads the member record shown by EditDetailActivity. Failures and
 * rejections only show a message dialog on the UI thread, and no loading dialog is dismissed.
 * Success decodes the Member field from base64, parses it with Gson and hands the object to
 * initView without touching PublicLibrary.MEMBER.
 */
package com.evretra.a101memberappver2.drawerActivity

import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dscums
import java.io.IOException

class InitDataCallback(private val activity: EditDetailActivity) : ICallback {

    override fun onFailure(e: IOException) {
        activity.runOnUiThread {
            AlertDialog.Builder(activity)
                .setTitle("訊息視窗")
                .setMessage("下載資料發生錯誤，請重新嘗試")
                .setPositiveButton("確定", null)
                .show()
        }
    }

    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
        activity.runOnUiThread {
            // Only MESSAGE uses the server text, and it falls back to the default when that text
            // is null. Every other errorMsg shows the same default.
            when (errorMsg) {
                "MESSAGE" -> {
                    AlertDialog.Builder(activity)
                        .setTitle("訊息視窗")
                        .setMessage(message ?: "會員資料發生錯誤，請重新登入")
                        .setPositiveButton("確定", null)
                        .show()
                }
                else -> {
                    AlertDialog.Builder(activity)
                        .setTitle("訊息視窗")
                        .setMessage("會員資料發生錯誤，請重新登入")
                        .setPositiveButton("確定", null)
                        .show()
                }
            }
        }
    }

    override fun onResultTrue(responseData: APIResponseData) {
        // Decoding and parsing run on the callback's thread, and only the view update is posted to
        // the UI thread.
        val member = Gson().fromJson(
            PublicLibrary.decodeBase64(responseData.getData("Member")),
            dscums::class.java
        )

        activity.runOnUiThread {
            activity.initView(member)
        }
    }
}

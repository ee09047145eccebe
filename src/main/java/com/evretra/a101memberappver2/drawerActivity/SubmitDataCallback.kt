/*
 * Handles the response to saving edited member details from EditDetailActivity. Each outcome first
 * dismisses the caller's loading dialog on the UI thread. Failures and rejections then show a
 * message chosen by errorMsg. On success PublicLibrary.MEMBER is replaced, and the activity either
 * goes on to changePwd, so the password request is sent only after the detail save succeeds, or
 * shows a success dialog that closes it.
 */
package com.evretra.a101memberappver2.drawerActivity

import android.app.AlertDialog
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dscums
import java.io.IOException

/**
 * The loadingAlert belongs to the caller. It is dismissed here before any result dialog appears,
 * and also before changePwd is called.
 */
class SubmitDataCallback(private val activity: EditDetailActivity, private val loadingAlert: AlertDialog) : ICallback {

    override fun onFailure(e: IOException) {
        activity.runOnUiThread {
            loadingAlert.dismiss()
            androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle("訊息視窗")
                .setMessage("伺服器發生錯誤，無法連線。")
                .setPositiveButton("確認", null)
                .show()
        }
    }

    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
        activity.runOnUiThread {
            loadingAlert.dismiss()

            // MESSAGE shows the server text, or the generic one when that text is null. Unmatched
            // values also get the generic text, and code is ignored.
            when (errorMsg) {
                "Incomplete Info" -> {
                    androidx.appcompat.app.AlertDialog.Builder(activity)
                        .setTitle("訊息視窗")
                        .setMessage("會員資料不完全")
                        .setPositiveButton("確定", null)
                        .show()
                }
                "Error Info" -> {
                    androidx.appcompat.app.AlertDialog.Builder(activity)
                        .setTitle("訊息視窗")
                        .setMessage("會員資料錯誤")
                        .setPositiveButton("確定", null)
                        .show()
                }
                "MESSAGE" -> {
                    androidx.appcompat.app.AlertDialog.Builder(activity)
                        .setTitle("訊息視窗")
                        .setMessage(message ?: "發生錯誤")
                        .setPositiveButton("確定", null)
                        .show()
                }
                else -> {
                    androidx.appcompat.app.AlertDialog.Builder(activity)
                        .setTitle("訊息視窗")
                        .setMessage("發生錯誤")
                        .setPositiveButton("確定", null)
                        .show()
                }
            }
        }
    }

    override fun onResultTrue(responseData: APIResponseData) {
        activity.runOnUiThread {
            loadingAlert.dismiss()

            // Unlike in ChangePwdCallback, the member update here happens inside the UI-thread
            // block. Member is parsed as plain JSON, not base64.
            PublicLibrary.MEMBER = Gson().fromJson(responseData.getData("Member"), dscums::class.java)

            // When the password section is shown, continue with the password change
            if (activity.findViewById<ConstraintLayout>(R.id.cl_edit_pwd).visibility == View.VISIBLE) {
                // This path neither shows a dialog nor finishes the activity itself.
                activity.changePwd()
            } else {
                androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setTitle("訊息視窗")
                    .setMessage("資料變更成功")
                    .setPositiveButton("確定") { _, _ -> activity.finish() }
                    .show()
            }
        }
    }
}

/*
 * Reports the outcome of a password-change request back to EditDetailActivity through the three
 * ICallback outcomes. Each outcome dismisses the caller's loading dialog and shows a message
 * dialog on the UI thread. A rejected old or confirmation password also marks the matching input
 * field. On success it replaces PublicLibrary.MEMBER, stores the new password in shared
 * preferences and closes the activity once the user confirms.
 */
package com.evretra.a101memberappver2.drawerActivity

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dscums
import java.io.IOException

/**
 * loadingAlert is a framework dialog that the caller shows before the request, and every path here
 * dismisses it. The result messages use separate AppCompat dialogs.
 */
class ChangePwdCallback(private val activity: EditDetailActivity, private val loadingAlert: AlertDialog) : ICallback {

    override fun onFailure(e: IOException) {
        activity.runOnUiThread {
            loadingAlert.dismiss()
            androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle("訊息視窗")
                .setMessage("變更密碼發生錯誤，請重新嘗試")
                .setPositiveButton("確定", null)
                .show()
        }
    }

    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
        activity.runOnUiThread {
            loadingAlert.dismiss()

            // errorMsg picks the text: known server codes map to fixed messages, and MESSAGE shows
            // the server's own message. Anything else gets the generic failure text, and code is
            // never read.
            when (errorMsg) {
                "Error Info" -> {
                    androidx.appcompat.app.AlertDialog.Builder(activity)
                        .setTitle("訊息視窗")
                        .setMessage("資訊錯誤，變更密碼失敗")
                        .setPositiveButton("確定", null)
                        .show()
                }
                "Error Old Pwd" -> {
                    // Flagging the TextInputLayout as well as showing the dialog tells the user
                    // which input to correct.
                    activity.findViewById<TextInputLayout>(R.id.ilOldPwd).error = "原密碼錯誤"
                    androidx.appcompat.app.AlertDialog.Builder(activity)
                        .setTitle("訊息視窗")
                        .setMessage("原密碼錯誤")
                        .setPositiveButton("確定", null)
                        .show()
                }
                "Error New Pwd" -> {
                    // The confirmation field is the one marked, because this code means the two
                    // new-password entries differ.
                    activity.findViewById<TextInputLayout>(R.id.ilNewPwdChk).error = "新密碼確認與新密碼不符"
                    androidx.appcompat.app.AlertDialog.Builder(activity)
                        .setTitle("訊息視窗")
                        .setMessage("新密碼錯誤")
                        .setPositiveButton("確定", null)
                        .show()
                }
                "MESSAGE" -> {
                    androidx.appcompat.app.AlertDialog.Builder(activity)
                        .setTitle("訊息視窗")
                        .setMessage(message ?: "變更密碼失敗")
                        .setPositiveButton("確定", null)
                        .show()
                }
                else -> {
                    androidx.appcompat.app.AlertDialog.Builder(activity)
                        .setTitle("訊息視窗")
                        .setMessage("變更密碼失敗")
                        .setPositiveButton("確定", null)
                        .show()
                }
            }
        }
    }

    override fun onResultTrue(responseData: APIResponseData) {
        // Member is parsed as plain JSON with no base64 decoding. This line and the preference
        // write run on whichever thread delivers the callback, before the switch to the UI thread.
        PublicLibrary.MEMBER = Gson().fromJson(responseData.getData("Member"), dscums::class.java)

        // The stored password is the text that etNewPwd holds when the response arrives. apply()
        // commits the change asynchronously.
        activity.getSharedPreferences("key_shared_preference", Context.MODE_PRIVATE)
            .edit()
            .putString("key_pwd", activity.findViewById<EditText>(R.id.etNewPwd).text.toString())
            .apply()

        activity.runOnUiThread {
            loadingAlert.dismiss()

            androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle("訊息視窗")
                .setMessage("變更資料成功")
                .setPositiveButton("確定") { _, _ -> activity.finish() }
                .show()
        }
    }
}

/*
 * Loads the home-page message: the DailyData field is parsed into a DailyMessage, and its dm03
 * text goes to activity.showDailyMessage on the UI thread. A result-false is ignored and leaves
 * the current message in place, while an IO failure shows a server-error dialog.
 */
package com.evretra.a101memberappver2

import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.DailyMessage
import com.evretra.a101memberappver2.models.ICallback
import java.io.IOException

//取得首頁訊息的CallBack
class DailyMessageCallback ( val activity: MainActivity): ICallback {

    override  fun onResultFalse(errorMsg: String, code: String?, message: String?) {
    }

    override fun onResultTrue(responseData: APIResponseData) {
        activity.runOnUiThread{
            // Parsing happens inside runOnUiThread, so a malformed DailyData payload throws on the
            // UI thread.
            val newMessageData = Gson().fromJson(responseData.getData("DailyData"), DailyMessage::class.java)
            val messageContent = newMessageData.dm03
            activity.showDailyMessage(messageContent)

        }
    }
    override fun onFailure(e: IOException) {
        activity.runOnUiThread{
            AlertDialog.Builder(activity)
                .setTitle("訊息視窗")
                .setMessage("伺服器發生錯誤，無法連線。")
                .setPositiveButton("確認",null)
                .show()
        }
    }

}

/*
 * Checks connectivity and acts only on success: it clears the login-error flag and offers to
 * reload MainActivity by starting a fresh instance and finishing this one. A result-false or an IO
 * failure is ignored, so an unreachable server gives no feedback.
 */
package com.evretra.a101memberappver2

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import java.io.IOException

//測試網路的CallBack
class ApiTestCallback ( val activity: MainActivity): ICallback {

    override fun onResultTrue(responseData: APIResponseData) {
        activity.runOnUiThread{
            // The flag is cleared before the dialog appears, so it stays false even if the user
            // cancels.
            PublicLibrary.IS_ERROR_LOGIN = false
            AlertDialog.Builder(activity)
                .setTitle("確認視窗")
                .setMessage("檢查到網路連線，是否重整應用")
                .setPositiveButton("是") { dialog, which ->
                    val intent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
                .setNegativeButton("取消", null)
                .show()
        }

    }
    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
        //什麼都不做
    }
    override fun onFailure(e: IOException) {
        //什麼都不做
    }

}

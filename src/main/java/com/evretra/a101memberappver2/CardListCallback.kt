/*
 * Loads the member's card list into shared state. On success, the CardList JSON is parsed into
 * PublicLibrary.CARD_LIST and only then is successCallback run, so the caller can read the list. A
 * rejection or IO failure shows a message, logs out and returns to the login page.
 */
package com.evretra.a101memberappver2

import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dsdstr
import org.json.JSONObject
import java.io.IOException

//取得會員卡列表的CallBack
class CardListCallback( val activity: MainActivity , val successCallback: () -> Unit): ICallback{

    override fun onResultTrue(responseData: APIResponseData) {
        activity.runOnUiThread {
            //取得會員卡列表
            val obj = JSONObject(responseData.data)
            // CardList is itself a JSON string inside data, so it is read with getString and then
            // parsed by Gson into an ArrayList of dsdstr.
            PublicLibrary.CARD_LIST  = Gson().fromJson(obj.getString("CardList"), object : TypeToken<ArrayList<dsdstr>>() {}.type)
            successCallback.invoke()
        }
    }


    override  fun onResultFalse(errorMsg: String, code: String?, message: String?) {
        activity.runOnUiThread {
            when (errorMsg) {
                "MESSAGE" -> PublicLibrary.myToast(activity, message ?: "登入發生錯誤，請重新登入。")
                "Error Info" -> PublicLibrary.myToast(activity, "卡號(身分證末四碼)、手機或密碼錯誤，請重新登入。")
                "Error Cardno" -> PublicLibrary.myToast(activity, "查無卡片資料，請重新登入。")
                else -> PublicLibrary.myToast(activity, "發生錯誤，請重新登入。")
            }
            // Logout and navigation follow the toast in every branch. The server's own message is
            // used only for MESSAGE, and a null one falls back to the generic text.
            PublicLibrary.DoLogout(activity)
            activity.goLoginPage()
        }
    }
    override fun onFailure(e: IOException){
        activity.runOnUiThread {
            AlertDialog.Builder(activity)
                .setTitle("訊息視窗")
                .setMessage("伺服器發生錯誤，請重新登入。")
                .setPositiveButton("確認",null)
                .show()

            PublicLibrary.DoLogout(activity)
            activity.goLoginPage()
        }
    }

}

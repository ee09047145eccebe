package com.evretra.a101memberappver2

import android.app.AlertDialog
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.adapter.MessageInfoAdapter
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.message_info
import java.io.IOException

//取得熱門消息列表的CallBack
/**
 * Answer of GetMessageInfo for the message list popup that MainActivity.showMessageInfoListPopupWindow
 * built (popupWindowContent). It lists the messages' titles (mi02); a tap shows that message's
 * content (mi03, HTML) in the popup's WebView, and the popup's back button returns to the list.
 * The message whose mi01 equals the requested mi01 is shown at once. The loading dialog is closed
 * on every outcome.
 */
class MessageInfoCallback(
    val activity: MainActivity,
    private val loadingAlert: AlertDialog,
    private val popupWindowContent: View,
    private val mi01: String
) : ICallback {

    override fun onResultTrue(responseData: APIResponseData) {
        // MessageInfo is a JSON array of message_info. Parsed before switching threads, like the
        // other callbacks.
        val messageList: ArrayList<message_info> = Gson().fromJson(
            responseData.getData("MessageInfo"),
            object : TypeToken<ArrayList<message_info>>() {}.type
        )

        activity.runOnUiThread {
            loadingAlert.dismiss()

            val recyclerView = popupWindowContent.findViewById<RecyclerView>(R.id.rvPopupMessageInfoList)
            val messageInfoAdapter = MessageInfoAdapter(R.layout.popup_window_message_info_list_item_view, messageList)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = messageInfoAdapter
            // The popup opens on the list; the back button belongs to the message view.
            recyclerView.visibility = View.VISIBLE
            popupWindowContent.findViewById<WebView>(R.id.wvPopupMessageInfo).visibility = View.GONE
            popupWindowContent.findViewById<ImageView>(R.id.btnPopupWindowBack).visibility = View.GONE
            messageInfoAdapter.setOnItemClickListener { _, _, position ->
                if (!PublicLibrary.isFastDoubleClick())
                    showMessage(messageList[position])
            }

            // The message the notification named, if it is in the list.
            for (messageInfo in messageList) {
                if (messageInfo.mi01 == mi01) {
                    showMessage(messageInfo)
                    break
                }
            }
        }
    }

    /**
     * Only "MESSAGE" shows the server text, falling back to the default when it is null. Any other
     * code shows the default. The popup stays open with an empty list.
     */
    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
        activity.runOnUiThread {
            loadingAlert.dismiss()
            AlertDialog.Builder(activity)
                .setTitle("訊息視窗")
                .setMessage(if (errorMsg == "MESSAGE") message ?: "尚無任何資料" else "尚無任何資料")
                .setPositiveButton("確定", null)
                .show()
        }
    }

    override fun onFailure(e: IOException) {
        activity.runOnUiThread {
            loadingAlert.dismiss()
            AlertDialog.Builder(activity)
                .setTitle("訊息視窗")
                .setMessage("伺服器發生錯誤，無法連線。")
                .setPositiveButton("確認", null)
                .show()
        }
    }

    /**
     * The reverse of the popup's back button (MainActivity.showMessageInfoListPopupWindow): the list
     * slides out to the left, the message slides in from the right and the back button appears.
     */
    private fun showMessage(messageInfo: message_info) {
        val webView = popupWindowContent.findViewById<WebView>(R.id.wvPopupMessageInfo)
        val recyclerView = popupWindowContent.findViewById<RecyclerView>(R.id.rvPopupMessageInfoList)
        // The margins and word wrapping keep the content inside the popup, as for the daily
        // message.
        val html =
            "<html><header><style type=\"text/css\"> body {margin-right:15px;margin-left:15px;margin-top:15px;word-wrap:break-word;}</style></header>" +
                    (messageInfo.mi03 ?: "") +
                    "</html>"
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

        recyclerView.visibility = View.GONE
        webView.visibility = View.VISIBLE
        popupWindowContent.findViewById<ImageView>(R.id.btnPopupWindowBack).visibility = View.VISIBLE

        recyclerView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.out_to_left))
        webView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.in_from_right))
    }
}

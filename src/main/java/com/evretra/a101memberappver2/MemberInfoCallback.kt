/*
 * Fills the member-info popup. On success, the Member field is Base64-decoded, parsed by Gson into
 * dscums and written into the popup's text views, with fcu03 converted through getDCtoROC. A
 * rejection or IO failure only shows a dialog and leaves the popup unchanged. The popup window
 * must already exist on the activity before a success arrives.
 */
package com.evretra.a101memberappver2

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dscums
import java.io.IOException

//刷新會員資料視窗使用的CallBack
class MemberInfoCallback ( val activity: MainActivity): ICallback {
    override  fun onResultFalse(errorMsg: String, code: String?, message: String?) {
        activity.runOnUiThread{
            // Only the MESSAGE case shows the server's text, falling back to the generic message
            // when that text is null; every other errorMsg gets the generic message.
            if (errorMsg == "MESSAGE")
                AlertDialog.Builder(activity)
                    .setTitle("訊息視窗")
                    .setMessage(message ?: "會員資料發生錯誤，請重新登入")
                    .setPositiveButton("確定", null)
                    .show()
            else
                AlertDialog.Builder(activity)
                    .setTitle("訊息視窗")
                    .setMessage("會員資料發生錯誤，請重新登入")
                    .setPositiveButton("確定", null)
                    .show()
        }
    }
    /**
     * Decoding and parsing run on the calling thread before runOnUiThread; only the view updates
     * are posted to the UI thread.
     */
    override fun onResultTrue(responseData: APIResponseData) {
        //取得會員資料
        val memberData = Gson().fromJson(
            PublicLibrary.decodeBase64(responseData.getData("Member")),
            dscums::class.java)

        activity.runOnUiThread{
            // memberInfoPopupWindow is asserted non-null here; if it is still null, this throws on
            // the UI thread.
            val view = activity.memberInfoPopupWindow!!.contentView

            view.findViewById<TextView>(R.id.tvMemberInfoFcu02).text = memberData.fcu02
            view.findViewById<TextView>(R.id.tvMemberInfoFcuid01).text = memberData.fcuid01
            view.findViewById<TextView>(R.id.tvMemberInfoFcuid02).text = memberData.fcuid02Str
            view.findViewById<TextView>(R.id.tvMemberInfoFcu22a).text = memberData.fcu22aStr
            view.findViewById<TextView>(R.id.tvMemberInfoFcu09).text =memberData.fcu09
            view.findViewById<TextView>(R.id.tvMemberInfoFcu16a).text = memberData.fcu16aStr
            view.findViewById<TextView>(R.id.tvMemberInfoFcu18).text = memberData.fcu18
            view.findViewById<TextView>(R.id.tvMemberInfoFcu23).text = memberData.fcu23Str
            view.findViewById<TextView>(R.id.tvMemberInfoFcu07).text = memberData.fcu07Str
            view.findViewById<TextView>(R.id.tvMemberInfoFcu08).text = memberData.fcu08Str
            view.findViewById<TextView>(R.id.tvMemberInfoFcu03).text = PublicLibrary.getDCtoROC(memberData.fcu03)

            //fcu09為0900000000時修改標題文字並遮蔽fcu09
            if(memberData.fcu09 == "0900000000"){
                // For that exact fcu09 value, the title widens to cover company cards and fcu09 is
                // shown as ten asterisks, replacing the text set above. Any other value gets the
                // plain title and the real fcu09.
                view.findViewById<TextView>(R.id.tvIdLast4Title).text = "*身分證後四碼(個人卡)或統一編號(公司卡)"
                view.findViewById<TextView>(R.id.tvMemberInfoFcu09).text  = "**********"
            }else{
                view.findViewById<TextView>(R.id.tvIdLast4Title).text = "*身分證後四碼"
                view.findViewById<TextView>(R.id.tvMemberInfoFcu09).text = memberData.fcu09
            }

        }

    }
    override fun onFailure(e: IOException) {
        activity.runOnUiThread{
            AlertDialog.Builder(activity)
                .setTitle("訊息視窗")
                .setMessage("下載資料發生錯誤，請重新嘗試")
                .setPositiveButton("確定",null)
                .show()
        }
    }

}

/*
 * On success, replaces fragment.storeDataList with the parsed StoreData list; on a network
 * failure, shows a connection-error dialog. A false result does nothing.
 */
package com.evretra.a101memberappver2.bottomFragment

import android.app.AlertDialog
import com.google.gson.Gson
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.aadms
import java.io.IOException

class StoreDataCallback(private val fragment: FragmentSearch) : ICallback {

    override fun onFailure(e: IOException) {
        fragment.activity!!.runOnUiThread {
            if (fragment.context != null){
                AlertDialog.Builder(fragment.context!!)
                    .setTitle("訊息視窗")
                    .setMessage("伺服器發生錯誤，無法連線。")
                    .setPositiveButton("確認", null)
                    .show()
            }
        }
    }

    /**
     * A false result leaves storeDataList unchanged and shows no message.
     */
    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {

    }

    override fun onResultTrue(responseData: APIResponseData) {
        // Replaces the whole list using AddressListTypeToken, on the thread that delivered the
        // callback rather than the UI thread.
        fragment.storeDataList = Gson().fromJson<ArrayList<aadms>>(responseData.getData("StoreData"), AddressListTypeToken().type)
    }
}

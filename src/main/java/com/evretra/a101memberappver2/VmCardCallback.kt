/*
 * Shows or hides the card-activation notice by result. A rejection makes tvVMCardMsg visible; a
 * success hides it and saves the barcode text currently in tvBarcode through saveOpenCard. An IO
 * failure changes nothing.
 */
package com.evretra.a101memberappver2

import android.view.View
import android.widget.TextView
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import java.io.IOException

//依結果顯示或隱藏tvVMCardMsg，成功時儲存開卡條碼
class VmCardCallback(private val activity: MainActivity): ICallback {

    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
        activity.runOnUiThread{
            activity.findViewById<TextView>(R.id.tvVMCardMsg).visibility = View.VISIBLE
        }

    }

    override fun onResultTrue(responseData: APIResponseData) {
        activity.runOnUiThread {
            activity.findViewById<TextView>(R.id.tvVMCardMsg).visibility = View.GONE
            // The saved value is read from the screen when the callback runs, so tvBarcode must
            // already hold the intended barcode.
            PublicLibrary.saveOpenCard(activity, activity.findViewById<TextView>(R.id.tvBarcode).text.toString())
        }
    }
    override fun onFailure(e: IOException) {

    }
}

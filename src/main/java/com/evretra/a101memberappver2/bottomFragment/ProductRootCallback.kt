/*
 * Fills FragmentSearch's top-level product list from the server's "ProductRoot" JSON: each decoded
 * mtkd adds its mtkd02 value to productRootList, and then productRootAdapter is notified. A
 * network failure shows a connection-error dialog, while a false result only closes the loading
 * dialog. Every path dismisses that dialog after 200 ms on the UI thread, or at once when the
 * fragment has no activity.
 */
package com.evretra.a101memberappver2.bottomFragment

import android.app.AlertDialog
import android.os.Handler
import com.google.gson.Gson
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.mtkd
import java.io.IOException

internal class ProductRootCallback(private val search: FragmentSearch, private val loadingAlert: AlertDialog) : ICallback
{
    override fun onFailure(e: IOException)
    {
        val alert = loadingAlert
        search.activity?.runOnUiThread {
            val handler = Handler()
            handler.postDelayed({
                alert.dismiss()
                // The error dialog needs a context that is still valid when the delayed block
                // runs.
                if (search.context != null)
                {
                    val alertDialog = AlertDialog.Builder(search.context!!)
                    alertDialog.setTitle("訊息視窗")
                        .setMessage("伺服器發生錯誤，無法連線。")
                        .setPositiveButton("確認", null)
                        .show()
                }
            }, 200)
        } ?: alert.dismiss()
    }

    override fun onResultTrue(responseData: APIResponseData)
    {
        val content = responseData.getData("ProductRoot")
        val gson = Gson()
        val list = gson.fromJson<ArrayList<mtkd>>(content, ProductRootTypeToken().type)

        val alert = loadingAlert
        search.activity?.runOnUiThread {
            // Clearing first makes each response replace the list rather than add to it; an empty
            // reply leaves the list empty.
            search.productRootList.clear()
            for (i in list.indices)
            {
                search.productRootList.add(list[i].mtkd02)
            }
            // The adapter is notified on the UI thread, after the list has been rebuilt there.
            search.productRootAdapter.notifyDataSetChanged()
            val handler = Handler()
            handler.postDelayed({
                alert.dismiss()
            }, 200)
        } ?: alert.dismiss()
    }

    // A false result shows no message and leaves the current list as it is.
    override fun onResultFalse(errorMsg: String, code: String?, message: String?)
    {
        val alert = loadingAlert
        search.activity?.runOnUiThread {
            val handler = Handler()
            handler.postDelayed({
                alert.dismiss()
            }, 200)
        } ?: alert.dismiss()
    }
}

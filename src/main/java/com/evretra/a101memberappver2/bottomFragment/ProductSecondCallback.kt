/*
 * Handles the reply to a product request made from FragmentSearch. On success it turns the reply
 * into a list of mtkd02 strings and fills rvProductSecondList with them. It then slides the search
 * panel out and the list in, and points both back actions at the root. Failures and false results
 * show a message dialog instead. Each branch dismisses loadingAlert, either at once when the
 * activity is gone or after 200 ms on the UI thread.
 */
package com.evretra.a101memberappver2.bottomFragment

import android.app.AlertDialog
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.adapter.SearchItemAdapter
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.mtkd
import java.io.IOException

class ProductSecondCallback(
    private val fragment: FragmentSearch,
    private val loadingAlert: AlertDialog,
    private val recyclerView: RecyclerView,
    private val rootName: String
) :
    ICallback {
    override fun onFailure(e: IOException) {

        // runOnUiThread returns Unit, so the elvis branch runs only when the activity is null, and
        // then the dialog closes at once.
        fragment.activity?.runOnUiThread {
            // The Handler is created inside the UI runnable, so it posts to the main looper.
            Handler().postDelayed({

                loadingAlert.dismiss()

                // The fragment can detach during the delay, so no dialog is built without a
                // context.
                if (fragment.context != null){
                    AlertDialog.Builder(fragment.context!!)
                        .setTitle("訊息視窗")
                        .setMessage("伺服器發生錯誤，無法連線。")
                        .setPositiveButton("確認", null)
                        .show()
                }

            }, 200)

        } ?: loadingAlert.dismiss()
    }

    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {

        fragment.activity?.runOnUiThread {
            Handler().postDelayed({

                loadingAlert.dismiss()
                if (fragment.context != null){

                    // For MESSAGE the server text is shown, or the default text when message is
                    // null; any other errorMsg shows the default text.
                    if (errorMsg == "MESSAGE"){

                        AlertDialog.Builder(fragment.context)
                            .setTitle("訊息視窗")
                            .setMessage(message ?: "尚無任何資料")
                            .setPositiveButton("確定", null)
                            .show()

                    }else{

                        AlertDialog.Builder(fragment.context)
                            .setTitle("訊息視窗")
                            .setMessage("尚無任何資料")
                            .setPositiveButton("確定", null)
                            .show()

                    }

                }

            }, 200)

        } ?: loadingAlert.dismiss()

    }

    override fun onResultTrue(responseData: APIResponseData) {

        // Reads the ProductData field; for two products, the loop below yields two mtkd02 strings
        // in the same order.
        val tempList = Gson().fromJson<ArrayList<mtkd>>(responseData.getData("ProductData"), object : TypeToken<ArrayList<mtkd>>() {}.type)
        val tempDataList = ArrayList<String>()

        for (i in 0 until tempList.size){
            tempDataList.add(tempList[i].mtkd02)
        }

        fragment.activity?.runOnUiThread {
            if (fragment.context != null){

                // The adapter and layout manager are created only on the first result; later
                // results replace the data through setNewData.
                if (recyclerView.adapter == null){
                    recyclerView.adapter = SearchItemAdapter(R.layout.fragment_search_list_item_view, tempDataList)
                    recyclerView.layoutManager = LinearLayoutManager(fragment.context)
                }else{
                    (recyclerView.adapter as SearchItemAdapter).setNewData(tempDataList)
                }

                // The animations start before the visibility swap, so the search panel slides out
                // left while the second list slides in from the right.
                fragment.mView!!.findViewById<ConstraintLayout>(R.id.clSearch).startAnimation(AnimationUtils.loadAnimation(fragment.context, R.anim.out_to_left))
                fragment.mView!!.findViewById<RecyclerView>(R.id.rvProductSecondList).startAnimation(AnimationUtils.loadAnimation(fragment.context, R.anim.in_from_right))
                fragment.mView!!.findViewById<ConstraintLayout>(R.id.clSearch).visibility = View.GONE
                fragment.mView!!.findViewById<RecyclerView>(R.id.rvProductSecondList).visibility = View.VISIBLE
                fragment.mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_chevron_left_white_24dp)
                // The toolbar arrow and the fragment's back handler both lead to backToRoot, as
                // RootBackClick does.
                fragment.mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { fragment.backToRoot() }
                fragment.iOnBackClick = object : FragmentSearch.IOnBackClick{
                    override fun onBackClick() {
                        fragment.backToRoot()
                    }
                }
                // Records which root item this list belongs to.
                fragment.currentProductInfoName = rootName

                // The loading dialog closes 200 ms after the list is shown; with no context it
                // closes at once instead.
                Handler().postDelayed({
                    loadingAlert.dismiss()
                }, 200)
            }
            else loadingAlert.dismiss()
        } ?: loadingAlert.dismiss()
    }
}

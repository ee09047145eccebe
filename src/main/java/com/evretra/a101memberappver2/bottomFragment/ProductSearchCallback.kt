/*
 * Handles the outcome of a product search request for FragmentSearch. The flag tells a first
 * search apart from loading the next page into the existing list. A failure shows a server error
 * dialog. A false result either ends paging or reports that no products were found. A success
 * parses the "ProductInfo" JSON into mtms items and builds or updates the RecyclerView adapter; on
 * a first search it also swaps the search panel for the result list and routes back navigation to
 * backToRoot. Every path dismisses loadingAlert: after 200 ms while an activity is attached, or at
 * once when the fragment has no activity.
 */
package com.evretra.a101memberappver2.bottomFragment

import android.app.AlertDialog
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.adapter.SearchItemProductInfoAdapter
import com.evretra.a101memberappver2.customerLayout.ScannerEditText
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.mtms
import java.io.IOException

// flag is true when the next page is being loaded into the existing list
class ProductSearchCallback(
    private val fragment: FragmentSearch,
    private val loadingAlert: AlertDialog,
    private val flag: Boolean
) : ICallback {
    /**
     * runOnUiThread returns Unit, so the elvis branch runs only when activity is null. The Handler
     * created inside that block binds to the main looper.
     */
    override fun onFailure(e: IOException) {
        fragment.activity?.runOnUiThread {
            Handler().postDelayed({
                loadingAlert.dismiss()
                if (fragment.context != null)
                    AlertDialog.Builder(fragment.context!!)
                        .setTitle("訊息視窗")
                        .setMessage("伺服器發生錯誤，無法連線。")
                        .setPositiveButton("確認", null)
                        .show()
            }, 200)
        } ?: loadingAlert.dismiss()
    }

    /**
     * errorMsg, code and message are not read here, so every false result is handled the same way.
     */
    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
        fragment.activity?.runOnUiThread {
            Handler().postDelayed({
                loadingAlert.dismiss()
                // When paging, a false result means there is no further page, so load-more is
                // switched off and the footer shows its end text without the spinner. On a first
                // search it means nothing matched.
                if (flag) {
                    fragment.mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList)
                        .setLoadMoreModel(LoadModel.NONE)
                    fragment.productFooterView.apply {
                        findViewById<TextView>(R.id.tvFooter).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvFooter).text = "已無更多資料"
                        findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE
                    }
                } else
                    if (fragment.context != null)
                        AlertDialog.Builder(fragment.context)
                            .setTitle("訊息視窗")
                            .setMessage("尚無任何商品")
                            .setPositiveButton("確定", null)
                            .show()
            }, 200)
        } ?: loadingAlert.dismiss()
    }

    /**
     * The keyboard is closed and the JSON is parsed on whichever thread delivers the callback,
     * before the UI-thread block runs.
     */
    override fun onResultTrue(responseData: APIResponseData) {
        val etSearch = fragment.mView!!.findViewById<ScannerEditText>(R.id.etSearch)
        PublicLibrary.closeSoftKeyboard(etSearch, fragment.context)

        // The anonymous TypeToken keeps the generic element type, so Gson builds mtms objects
        // rather than untyped maps.
        val productInfo =
            Gson().fromJson<ArrayList<mtms>>(
                responseData.getData("ProductInfo"),
                object : TypeToken<ArrayList<mtms>>() {}.type
            )


        fragment.activity?.runOnUiThread {
            if (fragment.context != null) {
                // A null adapter means no results have been shown yet, so the adapter and layout
                // manager are created with this list. Otherwise flag picks between appending a
                // page and replacing the list for a new search.
                if (fragment.mView!!.findViewById<RecyclerView>(R.id.rvProductInfoList).adapter == null) {
                    val productInfoAdapter =
                        SearchItemProductInfoAdapter(R.layout.fragment_search_list_item_product_info_view, productInfo)
                    fragment.mView!!.findViewById<RecyclerView>(R.id.rvProductInfoList).adapter = productInfoAdapter
                    fragment.mView!!.findViewById<RecyclerView>(R.id.rvProductInfoList).layoutManager =
                        LinearLayoutManager(fragment.context)
                } else
                    if (flag)
                        (fragment.mView!!.findViewById<RecyclerView>(R.id.rvProductInfoList).adapter as SearchItemProductInfoAdapter).addData(
                            productInfo
                        )
                    else
                        (fragment.mView!!.findViewById<RecyclerView>(R.id.rvProductInfoList).adapter as SearchItemProductInfoAdapter).setNewData(
                            productInfo
                        )

                // loadMoreComplete ends the refresh layout's loading state so the next page can be
                // requested.
                if (flag)
                    fragment.mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).loadMoreComplete()
                else {
                    // On a first search, the search panel slides out left and the list slides in
                    // from the right. The visibility is switched right after the animations start.
                    fragment.mView!!.findViewById<ConstraintLayout>(R.id.clSearch)
                        .startAnimation(AnimationUtils.loadAnimation(fragment.context, R.anim.out_to_left))
                    fragment.mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList)
                        .startAnimation(AnimationUtils.loadAnimation(fragment.context, R.anim.in_from_right))
                    fragment.mView!!.findViewById<ConstraintLayout>(R.id.clSearch).visibility = View.GONE
                    fragment.mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).visibility = View.VISIBLE
                    // The subtitle echoes the query. It is read through fragment.view, not mView.
                    fragment.mView!!.findViewById<Toolbar>(R.id.toolbar).subtitle =
                        fragment.view!!.findViewById<ScannerEditText>(R.id.etSearch).text.toString()
                    fragment.mView!!.findViewById<Toolbar>(R.id.toolbar)
                        .setNavigationIcon(R.drawable.ic_chevron_left_white_24dp)
                    fragment.mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                        fragment.backToRoot()
                    }
                    // Replacing iOnBackClick makes the back key act like the toolbar arrow while
                    // results are shown.
                    fragment.iOnBackClick = object : FragmentSearch.IOnBackClick {
                        override fun onBackClick() {
                            fragment.backToRoot()
                        }
                    }
                }

                // 25 is treated as the page size. For example, 12 items means this is the last
                // page, so load-more is turned off. Exactly 25 leaves load-more on, and an empty
                // next page then ends in onResultFalse with flag true.
                if (productInfo.size < 25) {
                    fragment.mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList)
                        .setLoadMoreModel(LoadModel.NONE)
                    fragment.productFooterView.apply {
                        findViewById<TextView>(R.id.tvFooter).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvFooter).text = "已無更多資料"
                        findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE
                    }
                }

                // The code is already on the UI thread here, so the inner runOnUiThread runs at
                // once. Only the 200 ms delay postpones the dismiss.
                fragment.activity!!.runOnUiThread {
                    Handler().postDelayed({
                        loadingAlert.dismiss()
                    }, 200)
                }
            } else loadingAlert.dismiss()
        } ?: loadingAlert.dismiss()
    }
}

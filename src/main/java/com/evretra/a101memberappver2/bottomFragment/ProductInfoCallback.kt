/*
 * Handles the server's reply to a product-info request made by FragmentSearch, decoding the
 * "ProductInfo" JSON into a list of mtms and showing it in rvProductInfoList. The flag passed in
 * picks the mode: true appends another page to the list, and false replaces the list, slides the
 * second-level list out and the info list in, and points back navigation at
 * backToProductSecondData. View work runs through runOnUiThread, and each outcome closes the
 * loading dialog, either 200 ms later or at once when the fragment has no activity or context. A
 * page shorter than 25 items turns off load-more and shows the end-of-list footer.
 */
package com.evretra.a101memberappver2.bottomFragment

import android.app.AlertDialog
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.adapter.SearchItemProductInfoAdapter
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.mtms
import java.io.IOException

/**
 * flag is true for a load-more page and false for a fresh list; the same flag decides how
 * onResultTrue fills the adapter and what onResultFalse does.
 */
internal class ProductInfoCallback(private val search: FragmentSearch, private val loadingAlert: AlertDialog, private val flag: Boolean) : ICallback
{
    override fun onFailure(e: IOException)
    {
        val alert = loadingAlert
        // Once the fragment is detached there is no activity: only the loading dialog is closed.
        search.activity?.runOnUiThread {
            val handler = Handler()
            // The loading dialog closes 200 ms later, and the connection-error dialog is only
            // built if the fragment still has a context at that time.
            handler.postDelayed({
                alert.dismiss()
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
        val content = responseData.getData("ProductInfo")
        val gson = Gson()
        // The generic element type comes from ProductInfoTypeToken, so Gson builds mtms objects
        // rather than untyped maps.
        val list = gson.fromJson<ArrayList<mtms>>(content, ProductInfoTypeToken().type)

        val isLoadMore = flag
        val alert = loadingAlert
        search.activity?.runOnUiThread {
            // All view work is skipped once the fragment no longer has a context, and the loading
            // dialog is closed at once.
            if (search.context != null)
            {
                val handler = Handler()
                // The first result builds the adapter and a vertical LinearLayoutManager, even on
                // a load-more call; later results reuse that adapter.
                if (search.mView!!.findViewById<RecyclerView>(R.id.rvProductInfoList).adapter == null)
                {
                    val adapter = SearchItemProductInfoAdapter(R.layout.fragment_search_list_item_product_info_view, list)
                    search.mView!!.findViewById<RecyclerView>(R.id.rvProductInfoList).adapter = adapter
                    search.mView!!.findViewById<RecyclerView>(R.id.rvProductInfoList).layoutManager = LinearLayoutManager(search.context)
                }
                else
                {
                    // Load-more pages go to addData, and a fresh request goes to setNewData on the
                    // existing adapter.
                    if (isLoadMore)
                    {
                        val adapter = search.mView!!.findViewById<RecyclerView>(R.id.rvProductInfoList).adapter as SearchItemProductInfoAdapter
                        adapter.addData(list)
                    }
                    else
                    {
                        val adapter = search.mView!!.findViewById<RecyclerView>(R.id.rvProductInfoList).adapter as SearchItemProductInfoAdapter
                        adapter.setNewData(list)
                    }
                }

                if (isLoadMore)
                {
                    // Marks the pull-up load as finished on the refresh layout.
                    search.mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).loadMoreComplete()
                }
                else
                {
                    // The slide animations start before the visibility swap, so the second-level
                    // list is animated out to the left while the info list comes in from the
                    // right.
                    search.mView!!.findViewById<RecyclerView>(R.id.rvProductSecondList).startAnimation(AnimationUtils.loadAnimation(search.context, R.anim.out_to_left))
                    search.mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).startAnimation(AnimationUtils.loadAnimation(search.context, R.anim.in_from_right))
                    search.mView!!.findViewById<RecyclerView>(R.id.rvProductSecondList).visibility = View.GONE
                    search.mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).visibility = View.VISIBLE
                    // Both the toolbar arrow and the fragment's back hook return to the
                    // second-level list for currentProductInfoName; the hook is replaced on every
                    // fresh list.
                    search.mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { search.backToProductSecondData(search.currentProductInfoName) }
                    search.iOnBackClick = object : FragmentSearch.IOnBackClick
                    {
                        override fun onBackClick()
                        {
                            search.backToProductSecondData(search.currentProductInfoName)
                        }
                    }
                }
                // A page with fewer than 25 items is the last one
                if (list.size < 25)
                {
                    // Example: 24 items disables load-more here, while a full page of 25 leaves it
                    // on, so the end of the list is found by the next request.
                    search.mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).setLoadMoreModel(LoadModel.NONE)
                    search.productFooterView.findViewById<TextView>(R.id.tvFooter).visibility = View.VISIBLE
                    search.productFooterView.findViewById<TextView>(R.id.tvFooter).text = "已無更多資料"
                    search.productFooterView.findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE
                }
                // Dismissal waits 200 ms after the views have been updated.
                handler.postDelayed({ alert.dismiss() }, 200)
            }
            else alert.dismiss()
        } ?: alert.dismiss()
    }

    // On a load-more request, a false result ends paging: load-more is turned off and the footer
    // shows its end-of-list text. On a fresh request, the user gets an empty-products dialog
    // instead.
    override fun onResultFalse(errorMsg: String, code: String?, message: String?)
    {
        val alert = loadingAlert
        val isLoadMore = flag
        search.activity?.runOnUiThread {
            val handler = Handler()
            handler.postDelayed({
                alert.dismiss()
                if (isLoadMore)
                {
                    search.mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).setLoadMoreModel(LoadModel.NONE)
                    search.productFooterView.findViewById<TextView>(R.id.tvFooter).visibility = View.VISIBLE
                    search.productFooterView.findViewById<TextView>(R.id.tvFooter).text = "已無更多資料"
                    search.productFooterView.findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE
                }
                else
                {
                    // The message dialog is only shown while the fragment still has a context.
                    if (search.context != null)
                    {
                        val alertDialog = AlertDialog.Builder(search.context)
                        alertDialog.setTitle("訊息視窗")
                            .setMessage("尚無任何商品")
                            .setPositiveButton("確定", null)
                            .show()
                    }
                }
            }, 200)
        } ?: alert.dismiss()
    }
}

/*
 * Shows the user's saved favorite products as a paged, pull-to-refresh list, and opens one product
 * in a detail pane where it can be added to or removed from favorites. The favorite ids live in
 * favoriteList, which getFavorite loads from a JSON file and saveFavorite rewrites after each add
 * or remove that changes it. getFavoriteData cuts the id list into pages of up to 25, and
 * getFavoriteData(String) sends each page to the "GetFavoriteProduct" API and appends the returned
 * products to the adapter on the UI thread. The isRefreshing and isLoadMore flags carry the kind
 * of request from the trigger to the callback, which uses them to end the matching refresh or
 * load-more animation.
 */
package com.evretra.a101memberappver2.bottomFragment

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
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
import com.evretra.a101memberappver2.ThreadPoolManager
import com.evretra.a101memberappver2.adapter.SearchItemProductInfoAdapter
import com.evretra.a101memberappver2.customerLayout.MyLoadMoreView
import com.evretra.a101memberappver2.customerLayout.MyRefreshHeadView
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.mtms
import com.squareup.picasso.Picasso

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.IOException

import org.json.JSONObject

/**
 * Either constructor works, but iFragment must be set here or through setiFragment before
 * onCreateView runs, because the view setup and the navigation listeners dereference it with !!.
 */
class FragmentFavorite() : ABaseFragment() {
    var mView: View? = null
    var mTAG = "FragmentFavorite"
    private var iFragment: IFragment? = null

    /**
     * The adapter lives as long as the fragment and holds every loaded product row;
     * getFavoriteData works out where the next page starts from its size.
     */
    var favoriteProductAdapter = SearchItemProductInfoAdapter(R.layout.fragment_search_list_item_product_info_view, ArrayList())
    lateinit var favoriteFooterView: View

    constructor(iFragment: IFragment) : this() {
        this.iFragment = iFragment
    }

    fun setiFragment(iFragment: IFragment) {
        this.iFragment = iFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view and all its listeners are built once per fragment instance. A later call
        // returns the cached view without running this setup again, so getFavorite and the first
        // page load happen only on the first call.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_favorite, container, false)

            // The toolbar goes to iFragment first, and its navigation click then opens the drawer;
            // backToRoot repeats both steps to restore this state after the detail pane.
            iFragment!!.setUpToolBar(mView!!.findViewById(R.id.toolbar))

            mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                iFragment!!.openDrawer()
            }

            mView!!.findViewById<RecyclerView>(R.id.rvFavoriteList).setAdapter(favoriteProductAdapter)
            mView!!.findViewById<RecyclerView>(R.id.rvFavoriteList).setLayoutManager(LinearLayoutManager(getContext()))

            // The footer is inflated without a parent and starts in the loading-more state;
            // getFavoriteData and onResultTrue later switch its text and progress bar to the
            // no-more-data state.
            favoriteFooterView = layoutInflater!!.inflate(R.layout.fragment_main_page_foot_view, null)
            favoriteFooterView!!.findViewById<TextView>(R.id.tvFooter).setText("正在加載更多資訊")
            favoriteProductAdapter!!.setFooterView(favoriteFooterView)

            mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).setEnablePullToRefresh(true)
            mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).setLoadMoreModel(LoadModel.COMMON_MODEL)
            mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).setRefreshHeadView(MyRefreshHeadView(getContext()))
            mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).setLoadMoreView(MyLoadMoreView(getContext()))
            // Pulling down calls refreshData, which reloads the file and asks for the first page
            // again; reaching the bottom calls loadMoreData, which asks for the page after the
            // rows already shown.
            mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).addEasyEvent(object: EasyRefreshLayout.EasyEvent {
                override fun onLoadMore() {
                    loadMoreData()
                }

                override fun onRefreshing() {
                    refreshData()
                }
            })

            favoriteProductAdapter!!.setOnItemClickListener { adapter, view, position ->
                productItemClick(position)
            }

            // Toggle the favorite state and swap the menu to the opposite action
            mView!!.findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener { item ->
                mView!!.findViewById<Toolbar>(R.id.toolbar).getMenu().clear()
                // Only the two favorite menu ids are handled, so any other item leaves the menu
                // cleared. The opposite menu is inflated even when no product is selected, but
                // favoriteList changes only when currentMTMS is set.
                when (item.itemId) {
                    R.id.action_favorite -> {
                        mView!!.findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.navigation_main_unfavorite_menu)
                        if (currentMTMS != null) {
                            var fmt01 = currentMTMS!!.fmt01
                            addFavorite(fmt01)
                        }
                    }
                    R.id.action_unfavorite -> {
                        mView!!.findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.navigation_main_favorite_menu)
                        if (currentMTMS != null) {
                            var fmt01 = currentMTMS!!.fmt01
                            removeFavorite(fmt01)
                        }
                    }
                }
                // Returning true marks the menu click as consumed.
                true
            }

            getFavorite()
        }

        return mView
    }

    /**
     * Set by loadMoreData and cleared when a load-more request ends. Both flags are false for the
     * first load from onCreateView, so that load only appends rows and ends no animation.
     */
    var isLoadMore = false
    private fun loadMoreData() {
        isLoadMore = true
        getFavoriteData()
    }

    /**
     * Set only when a network connection exists; while it is true, getFavoriteData takes the first
     * page and onResultTrue replaces the adapter data instead of appending to it.
     */
    var isRefreshing = false
    fun refreshData() {
        // Without a network connection no refresh starts, isRefreshing stays false and a pulled
        // refresh header is closed.
        if (PublicLibrary.isNetWorkAvailable(getActivity())) {
            isRefreshing = true
            getFavorite()
        } else {
            mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).refreshComplete()
        }
    }

    /**
     * The product last opened in the detail pane; the toolbar menu handler reads its fmt01 to add
     * it or remove it.
     */
    private var currentMTMS: mtms? = null
    private fun productItemClick(position: Int) {
        var tm = favoriteProductAdapter!!.getItem(position)
        currentMTMS = tm

        // The view count is reported under the "mtms" key with the item's fmt01 before the detail
        // pane is filled.
        PublicLibrary.setViewsCount("mtms", tm!!.fmt01)

        mView!!.findViewById<TextView>(R.id.tvProductDetailFmt01).setText(currentMTMS!!.fmt01)
        mView!!.findViewById<TextView>(R.id.tvProductDetailFmt02).setText(currentMTMS!!.fmt02)
        mView!!.findViewById<TextView>(R.id.tvProductDetailFmt03).setText(currentMTMS!!.fmt03)
        // Only the part before the first dot is formatted: "1200.50" gives "1200", which goes to
        // getFormatNumber, while a value with no dot is passed whole.
        mView!!.findViewById<TextView>(R.id.tvProductDetailFmt05).setText(PublicLibrary.getFormatNumber(currentMTMS!!.fmt05.split(".")[0]))
        mView!!.findViewById<TextView>(R.id.tvProductDetailFmt09).setText(currentMTMS!!.fmt10)

        // Picasso scales the fmt07 image to fit the image view and shows the close icon if the
        // load fails.
        Picasso.get().load(currentMTMS!!.fmt07).fit().centerInside().error(R.drawable.ic_close_black_24dp).into(mView!!.findViewById<ImageView>(R.id.imgProductDetailFmt07))

        // The list slides out to the left while the detail pane slides in from the right; the
        // visibility changes below take effect at once, and the animations only play over them.
        mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_left))
        mView!!.findViewById<ConstraintLayout>(R.id.clProductDetail).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_right))

        mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).setVisibility(View.GONE)
        mView!!.findViewById<ConstraintLayout>(R.id.clProductDetail).setVisibility(View.VISIBLE)

        mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_chevron_left_white_24dp)
        // The menu offers the action that reverses the current state: unfavorite if fmt01 is
        // already in favoriteList, favorite otherwise.
        if (isFavorite(currentMTMS!!.fmt01)) {
            mView!!.findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.navigation_main_unfavorite_menu)
        }
        else {
            mView!!.findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.navigation_main_favorite_menu)
        }

        // From now on the navigation icon returns to the list instead of opening the drawer, until
        // backToRoot restores the drawer listener.
        mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener{
            backToRoot()
        }
    }

    fun backToRoot() {
        mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_left))
        mView!!.findViewById<ConstraintLayout>(R.id.clProductDetail).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_right))

        mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).setVisibility(View.VISIBLE)
        mView!!.findViewById<ConstraintLayout>(R.id.clProductDetail).setVisibility(View.GONE)

        iFragment!!.setUpToolBar(mView!!.findViewById(R.id.toolbar))
        mView!!.findViewById<Toolbar>(R.id.toolbar).getMenu().clear()
        mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            iFragment!!.openDrawer()
        }

        // Refreshing on return reloads the file and the first page, so adds and removes made in
        // the detail pane appear in the list; without a network the list stays as it was.
        refreshData()
    }

    /**
     * True between productItemClick and backToRoot, while the detail pane is visible. Calling it
     * before onCreateView has built the view throws, because mView is dereferenced with !!.
     */
    fun isProductInfoShowing(): Boolean {
        return mView!!.findViewById<ConstraintLayout>(R.id.clProductDetail).visibility == View.VISIBLE
    }

    /**
     * Ids are kept newest first, because addFavorite inserts at index 0, and without duplicates,
     * because add and remove check isFavorite; pages are cut from this order.
     */
    private var favoriteList = ArrayList<String>()
    // the app's data directory (/data/data/<package> on a device)
    private val favoriteFilePath: String get() = requireContext().filesDir.parent + "/favorite/"
    /**
     * Reloads favoriteList from disk and then requests a page; if the file does not exist yet, the
     * list keeps its current contents, which start empty.
     */
    private fun getFavorite() {
        var storageDir = File(favoriteFilePath)
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }

        val favoriteFile = File( favoriteFilePath + "product_favorite.txt")
        if (favoriteFile.exists()) {
            val fis = FileInputStream(favoriteFile)
            val isr = InputStreamReader(fis, "UTF-8")
            val br = BufferedReader(isr)
            // The file holds the whole list as one JSON line, which matches what saveFavorite
            // writes. An empty file or line gives an empty list.
            val json: String? = br.readLine()
            favoriteList = if (json.isNullOrEmpty()) {
                ArrayList<String>()
            } else {
                Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
            }

            fis.close()
            isr.close()
            br.close()
        }

        // With an empty list, a refresh still sends a request with an empty id string, while the
        // first load goes straight to the no-more-data footer.
        getFavoriteData()
    }

    // Requests up to 25 favorite ids per page; the adapter's item count includes the footer view
    private fun getFavoriteData() {
        // Each id is followed by a comma, so ["A","B"] gives "A,B,".
        var favoriteData = ""
        if (isRefreshing) {
            var end = 25
            if (favoriteList.size <= end) end = favoriteList.size
            for (i in 0 until end) {
                favoriteData += favoriteList[i] + ","
            }
            getFavoriteData(favoriteData)
        }
        else {
            if (favoriteProductAdapter!!.getItemCount() - 1 < favoriteList.size) {

                // Example with 60 ids: the first load sees 1 item (the footer), giving begin 0 and
                // end 25. After 25 rows the count is 26, giving ids 25 to 49, then 51 gives 50 to
                // 60 after end is capped, and at 61 the test fails. begin counts rows received, so
                // it matches the id position only when each id yields one row.
                var begin = favoriteProductAdapter!!.getItemCount() - 1
                var end = favoriteProductAdapter!!.getItemCount() - 1 + 25
                if (favoriteList.size <= end) end = favoriteList.size
                for (i in begin until end) {
                    favoriteData += favoriteList[i] + ","
                }
                getFavoriteData(favoriteData)
            }
            else {
                mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).setLoadMoreModel(LoadModel.NONE)
                favoriteFooterView!!.findViewById<TextView>(R.id.tvFooter).setVisibility(View.VISIBLE)
                favoriteFooterView!!.findViewById<TextView>(R.id.tvFooter).setText("已無更多資料")
                favoriteFooterView!!.findViewById<ProgressBar>(R.id.pbFooter).setVisibility(View.GONE)
            }
        }
    }

    private fun getFavoriteData(favoriteData: String) {
        // The alert appears on the calling thread before the delay; each of the three callbacks
        // dismisses it 200 ms after it reaches the UI thread.
        val loadingAlert = PublicLibrary.showLoadingAlert(getActivity())
        val ms = 150L
        // The loading alert is shown first. The request starts 150 ms later on a pool thread, and
        // every callback returns to the UI thread before it touches views, unless the fragment has
        // left its activity.
        Handler().postDelayed({
            ThreadPoolManager.getInstance().executeTask {
                // The request body carries the joined ids under "FavoriteData".
                val json = JSONObject()
                json.put("FavoriteData", favoriteData)
                PublicLibrary.getAPIResult2("GetFavoriteProduct", json, object : ICallback {
                    // The refresh or load-more animation ends at once, while the error dialog and
                    // the dismissal of the alert wait 200 ms.
                    override fun onFailure(e: IOException) {
                        getActivity()?.runOnUiThread {
                            endRefreshOrLoadMore()
                            Handler().postDelayed({
                                val builder = AlertDialog.Builder(getContext()).setTitle("訊息視窗").setMessage("伺服器發生錯誤，無法連線。").setPositiveButton("確認", null)
                                builder.show()
                                loadingAlert.dismiss()
                            }, 200L)
                        }
                    }

                    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                        getActivity()?.runOnUiThread {
                            endRefreshOrLoadMore()
                            Handler().postDelayed({
                                loadingAlert.dismiss()

                                // errorMsg "MESSAGE" shows the server's message, or the no-data
                                // text if that message is null; any other failure reason shows the
                                // no-data text.
                                if (errorMsg == "MESSAGE") {
                                    val builder = AlertDialog.Builder(getContext())
                                        .setTitle("訊息視窗").setMessage(if(message == null) "尚無任何資料" else message).setPositiveButton("確定", null)
                                    builder.show()
                                }
                                else {
                                    val builder = AlertDialog.Builder(getContext()).setTitle("訊息視窗").setMessage("尚無任何資料").setPositiveButton("確定", null)
                                    builder.show()
                                }
                            }, 200L)
                        }
                    }

                    override fun onResultTrue(oResult: APIResponseData) {
                        // The product list is parsed on the pool thread before the switch to the
                        // UI thread.
                        val productList: ArrayList<mtms>? = Gson().fromJson(oResult.getData("ProductInfo"), object : TypeToken<ArrayList<mtms>>() {}.type)

                        getActivity()?.runOnUiThread {
                            // A refresh clears the adapter rows before the new page is added, so
                            // the list restarts at the first page; a load-more keeps the rows and
                            // appends.
                            if (isRefreshing) {
                                favoriteProductAdapter!!.data.clear()
                                mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).refreshComplete()
                                isRefreshing = false
                            } else if (isLoadMore) {
                                mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).loadMoreComplete()
                                isLoadMore = false
                            }

                            favoriteProductAdapter!!.addData(productList!!)

                            val cnt = productList!!.size
                            // A page of fewer than 10 products ends paging. Otherwise load-more
                            // stays on and the next load-more decides from the id count: 30 ids
                            // give pages of 25 and 5, and the page of 5 turns it off.
                            if (cnt < 10) {
                                mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).setLoadMoreModel(LoadModel.NONE)
                                favoriteFooterView!!.findViewById<TextView>(R.id.tvFooter).setText("已無更多資料")
                                favoriteFooterView!!.findViewById<ProgressBar>(R.id.pbFooter).setVisibility(View.GONE)
                            } else {
                                mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).setLoadMoreModel(LoadModel.COMMON_MODEL)
                                favoriteFooterView!!.findViewById<TextView>(R.id.tvFooter).setText("正在加載更多資訊")
                                favoriteFooterView!!.findViewById<ProgressBar>(R.id.pbFooter).setVisibility(View.VISIBLE)
                            }

                            Handler().postDelayed({
                                loadingAlert.dismiss()
                            }, 200L)
                        }
                    }
                })
            }
        }, ms)
    }

    /**
     * Searches favoriteList in order and is true only when the exact fmt01 string is stored.
     */
    fun isFavorite(fmt01: String): Boolean {
        return (favoriteList.indexOf(fmt01) >= 0)
    }

    fun addFavorite(fmt01: String) {
        if (!isFavorite(fmt01)) {
            // Inserted at the front, so the newest favorite falls in the first page that a refresh
            // requests.
            favoriteList.add(0, fmt01)
            PublicLibrary.myToast(getContext(), fmt01 + " 已加入最愛")

            saveFavorite()
        }
    }

    fun removeFavorite(fmt01: String) {
        if (isFavorite(fmt01)) {
            // Removes the one matching entry; the duplicate check in addFavorite keeps it to at
            // most one.
            favoriteList.remove(fmt01)
            PublicLibrary.myToast(getContext(), fmt01 + " 已移除最愛")

            saveFavorite()
        }
    }

    // A failed refresh or load-more ends as a successful one does.
    private fun endRefreshOrLoadMore() {
        if (isRefreshing) {
            mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).refreshComplete()
            isRefreshing = false
        } else if (isLoadMore) {
            mView!!.findViewById<EasyRefreshLayout>(R.id.erlFavoriteList).loadMoreComplete()
            isLoadMore = false
        }
    }

    private fun saveFavorite() {
        // The list is serialized here, on the thread that changes it, and written on a pool
        // thread, one save at a time.
        val json = Gson().toJson(favoriteList)
        ThreadPoolManager.getInstance().executeTask {
            var storageDir = File(favoriteFilePath)
            if (!storageDir.exists()) {
                storageDir.mkdirs()
            }

            val favoriteFile = File(favoriteFilePath + "product_favorite.txt")
            // The whole list is rewritten as a single JSON array, replacing the previous file
            // contents. It is serialized before the file is opened, so the file stands empty only
            // for the write itself (getFavorite may read it meanwhile).
            synchronized(this) {
                val fos = FileOutputStream(favoriteFile)
                fos.write(json.toByteArray())
                fos.close()
            }
        }
    }
}

/*
 * Shows a server-fed list of ads split into tabs, one ViewPager page per tab, and opens an ad's
 * HTML in a WebView panel over the lists. onViewCreated wires the toolbar and WebView, then
 * getTabLayoutData reads the saved favorites, fetches tabs, ads and header ads, fills aadct1Map by
 * tab label and installs SamplePagerAdapter. instantiateItem builds each page's list adapter,
 * footer and pull-to-refresh layout, and stores an IRefresh in refreshMap that refreshTabData and
 * loadTabData serve. Item clicks go through adItemClick to showContent, and dismissContent undoes
 * it. Favorites live in favoriteMap and are written to a JSON file on the thread pool.
 */
package com.evretra.a101memberappver2.bottomFragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.ThreadPoolManager
import com.evretra.a101memberappver2.adapter.INavigationMainAdapter
import com.evretra.a101memberappver2.adapter.NavigationMainAdapter
import com.evretra.a101memberappver2.adapter.NavigationMainHeadAdapter
import com.evretra.a101memberappver2.customerLayout.MyLoadMoreView
import com.evretra.a101memberappver2.customerLayout.MyRefreshHeadView
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.aadt
import com.evretra.a101memberappver2.models.aadct1
import kotlinx.android.synthetic.main.fragment_main_kt.view.*
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONObject

/**
 * Each page's NavigationMainAdapter gets this fragment through setiNavigationMainAdapter, so the
 * adapter can reach isFavorite, addFavorite, removeFavorite and getRVHeight below.
 */
class FragmentMain : ABaseFragment, INavigationMainAdapter {

    /**
     * The no-argument constructor lets the system recreate the fragment. iFragment must still be
     * set, through the second constructor or setiFragment, before onViewCreated, because it is
     * dereferenced with !! there.
     */
    constructor()
    constructor(iFragment: IFragment) : this() { this.iFragment = iFragment }

    fun setiFragment(iFragment: IFragment){ this.iFragment = iFragment }

    /**
     * Host callbacks used for toolbar setup, opening the drawer and reporting when the content
     * panel opens or closes.
     */
    private var iFragment: IFragment? = null
    /**
     * Inflated only once and then reused, so a second onCreateView returns the same view with its
     * tabs and pager.
     */
    private var mView: View? = null
    var mTAG = "FragmentMain"
    /**
     * Set to true only in the UI-thread part of a successful tab load. While it stays false,
     * onHiddenChanged retries getTabLayoutData instead of refreshing.
     */
    internal var initFlag = false//APP一開始是否執行過getTabLayoutData
    /**
     * The tabs in server order; adt05 is each tab's label and also the page title.
     */
    internal var aadtList = ArrayList<aadt>() //策展主題TAB
    /**
     * Key is a tab label and value is the list shown on that tab's page. Pages look up their list
     * by tab text, and refreshTabData replaces an entry with fresh data.
     */
    internal val aadct1Map = HashMap<String, ArrayList<aadct1>>()
    /**
     * Shown as a header only on page 0, and only when it is non-empty.
     */
    internal var headerList = ArrayList<aadct1>() //焦點廣告
    /**
     * Updated on every page selection. refreshTabData reads it to ask for header data, and
     * onHiddenChanged reads it to pick the IRefresh.
     */
    internal var currentPage = 0
    private var currentHtml = ""
    /**
     * Keys are ad ids (adct101). A key mapped to "" is a favorite. The whole map is serialised to
     * favorite.txt on each change.
     */
    private var favoriteMap = HashMap<String, String?>() //值為null表示已取消最愛
    /**
     * Either 1 or 2. It picks the item layout and view type in instantiateItem and which
     * column-toggle menu is shown.
     */
    private var colNum = 2
    /**
     * Lets only the first page-0 instantiation post the jump to page 0, because it is never set
     * back to true.
     */
    private var defaultFlag = true
    /**
     * Maps a page position to a refresher bound to that page's adapter and footer views. Entries
     * are overwritten when a page is instantiated again, and destroyItem does not remove them.
     */
    internal var refreshMap = HashMap<Int, IRefresh>()
    /**
     * Set when a list item is tapped and cleared by dismissContent. The favorite menu actions
     * redraw this adapter's row.
     */
    private var currentContentAdapter: NavigationMainAdapter? = null
    /**
     * The RecyclerView position of the tapped row, shifted past the header on page 0 when a header
     * exists.
     */
    private var currentContentPosition = 0
    /**
     * The opened ad. It stays null when a header ad is opened, and in that case the toolbar menu
     * is cleared so no favorite action can use it.
     */
    private var currentContentAADCT1: aadct1? = null
    /**
     * Reassigned on every instantiateItem call, whatever the position. It must be assigned before
     * refreshTabData touches it on page 0.
     */
    internal lateinit var headerAdapter: NavigationMainHeadAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_main_kt, container, false)
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // JavaScript must be enabled so the javascript: URL that imgReset loads after each page
        // can run.
        mView!!.wvContent.settings.javaScriptEnabled = true
        mView!!.wvContent.webViewClient = webViewClient
        iFragment!!.setUpToolBar(mView!!.toolbar)
        mView!!.toolbar.setNavigationOnClickListener {
            iFragment!!.openDrawer()
        }
        mView!!.toolbar.inflateMenu(R.menu.navigation_main_one_menu)
        // The menu is cleared on every tap and the opposite menu is inflated, so the toolbar
        // always offers the reverse action. For example, action_col_one sets colNum to 1 and shows
        // navigation_main_two_menu, whose item switches back to two columns.
        mView!!.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            mView!!.toolbar.menu.clear()
            when (item.itemId) {
                R.id.action_favorite ->             //加入最愛
                    {
                        mView!!.toolbar.inflateMenu(R.menu.navigation_main_unfavorite_menu)
                        // The favorite items are only inflated by adItemClick or by the previous
                        // favorite tap, and both happen after currentContentAADCT1 is set.
                        val main_key = currentContentAADCT1!!.adct101
                        addFavorite(main_key)
                        // Rebinds just the opened row so it reflects the new favorite state.
                        currentContentAdapter!!.notifyItemChanged(currentContentPosition)
                    }
                R.id.action_unfavorite ->             //取消最愛
                    {
                        mView!!.toolbar.inflateMenu(R.menu.navigation_main_favorite_menu)
                        val main_key = currentContentAADCT1!!.adct101
                        removeFavorite(main_key)
                        currentContentAdapter!!.notifyItemChanged(currentContentPosition)
                    }
                else -> {
                    when (item.itemId) {
                        R.id.action_col_one ->             //切換單列
                            {
                                colNum = 1
                                mView!!.toolbar.inflateMenu(R.menu.navigation_main_two_menu)
                            }
                        R.id.action_col_two ->             //切換雙列
                            {
                                colNum = 2
                                mView!!.toolbar.inflateMenu(R.menu.navigation_main_one_menu)
                            }
                    }
                    // A new adapter re-instantiates every page, so the new colNum takes effect.
                    // This also replaces the refreshMap entries and headerAdapter. The page is set
                    // after it, as a new adapter goes back to the first page.
                    mView!!.vp.adapter = SamplePagerAdapter()
                    mView!!.vp.currentItem = currentPage
                }
            }
            true
        }

        // Runs after the view listeners are in place, because the success callback adds tabs and
        // the pager adapter to this view.
        getTabLayoutData()
    }

    override fun onResume() {
        super.onResume()
        // Posted to the toolbar's queue so the size from PublicLibrary is applied after the
        // current layout pass rather than during onResume.
        mView!!.toolbar.post {
            val lp: ViewGroup.LayoutParams = mView!!.toolbar.layoutParams
            lp.width = PublicLibrary.getToolbarWidth(activity)
            lp.height = PublicLibrary.getToolbarHeight(activity)
            mView!!.toolbar.layoutParams = lp
            mView!!.toolbar.minimumHeight = PublicLibrary.getToolbarHeight(activity)
        }
    }

    //取得策展主題
    private fun getTabLayoutData() {
        // The request runs on the thread pool. All view changes go back through runOnUiThread,
        // unless the fragment has left its activity.
        ThreadPoolManager.getInstance().executeTask(Runnable {
            // Reading the favorites file here keeps file I/O off the UI thread and fills
            // favoriteMap before any page asks isFavorite.
            getFavorite()
            PublicLibrary.getAPIResult2("GetTabAndAdData", null, object : ICallback {
                override fun onFailure(e: IOException) {
                    activity?.runOnUiThread {
                        // The dialog is only built when activity is non-null, and context is used
                        // inside that block.
                        AlertDialog.Builder(context!!)
                            .setTitle("訊息視窗")
                            .setMessage("伺服器發生錯誤，無法連線。")
                            .setPositiveButton("確認", null)
                            .show()
                    }
                }

                // Nothing happens on a false result. initFlag stays false, so the next
                // onHiddenChanged(false) with network tries again.
                override fun onResultFalse(errorMsg: String, code: String?, message: String?) {

                }

                // The JSON is parsed on the callback thread. Only view changes and the map filling
                // run on the UI thread.
                override fun onResultTrue(responseData: APIResponseData) {
                    //Tab資料
                    aadtList = Gson().fromJson<ArrayList<aadt>>(
                        responseData.getData("TabData"),
                        object : TypeToken<ArrayList<aadt>>(){}.type
                    )
                    //廣告資料
                    val aadctList = Gson().fromJson<ArrayList<aadct1>>(
                        responseData.getData("AdData"),
                        object : TypeToken<ArrayList<aadct1>>(){}.type
                    )
                    //焦點廣告
                    headerList = Gson().fromJson<ArrayList<aadct1>>(
                        responseData.getData("HeaderData"),
                        object : TypeToken<ArrayList<aadct1>>(){}.type
                    )
                    activity?.runOnUiThread {
                        var tab: TabLayout.Tab
                        for (i in aadtList.indices) {
                            tab = mView!!.tl.newTab().setText(aadtList[i].adt05)
                            mView!!.tl.addTab(tab)
                            // Every tab label gets a list up front, so a tab with no ads gets an
                            // empty list rather than no entry.
                            aadct1Map[aadtList[i].adt05] = ArrayList()
                        }

                        // adct108 is a comma-separated list of tab labels, and an ad is added to
                        // every label it names. For example, "Food, Travel" puts the ad in both
                        // the "Food" and "Travel" lists after trimming. A label matching no tab
                        // gets an entry that no page reads.
                        for (i in aadctList.indices) {
                            val adt10s = aadctList[i].adct108.split(",")
                            for (adt10 in adt10s) {
                                val tabAdList = aadct1Map[adt10.trim()]
                                if (tabAdList == null) {
                                    val aadctArrayList = ArrayList<aadct1>()
                                    aadctArrayList.add(aadctList[i])
                                    aadct1Map[adt10.trim()] = aadctArrayList
                                } else {
                                    tabAdList.add(aadctList[i])
                                }
                            }
                        }
                        // The adapter is installed after every tab exists, because getCount
                        // returns tl.tabCount and instantiateItem looks tabs up by position.
                        mView!!.vp.adapter = SamplePagerAdapter()
                        // These two listeners keep the TabLayout and ViewPager in step in both
                        // directions.
                        mView!!.vp.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mView!!.tl))
                        mView!!.tl.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(mView!!.vp))
                        mView!!.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

                            }

                            // Every page selection reloads that page from the server through the
                            // refresher that instantiateItem stored for it.
                            override fun onPageSelected(i: Int) {
                                currentPage = mView!!.vp.currentItem
                                refreshMap[currentPage]!!.refresh()
                            }

                            override fun onPageScrollStateChanged(i: Int) {

                            }
                        })
                        initFlag = true
                    }
                }


            })
        })
    }

    /**
     * Builds one page per tab: a RecyclerView of that tab's ads, with pull-to-refresh, load-more
     * and, on page 0, the header ads.
     */
    inner class SamplePagerAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return mView!!.tl.tabCount
        }

        /**
         * instantiateItem returns the inflated page view itself as the key object, so identity
         * comparison is enough here.
         */
        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view === o
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Tabs were added in aadtList order, so a position here indexes the same tab as in the
            // TabLayout.
            return aadtList[position].adt05
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The tab text is also the aadct1Map key and the key later passed to adItemClick.
            val tabText = mView!!.tl.getTabAt(position)!!.text.toString()
            val currentadctList = aadct1Map[tabText]
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.fragment_main_page_view, container, false)
            container.addView(view)
            val pagerTwoAdapter: NavigationMainAdapter
            // Two columns use fragment_main_page_item_view and one column uses
            // fragment_main_page_item_view_2.
            if (colNum == 2) {
                pagerTwoAdapter = NavigationMainAdapter(
                        R.layout.fragment_main_page_item_view,
                        currentadctList
                    )
            } else {
                pagerTwoAdapter = NavigationMainAdapter(
                        R.layout.fragment_main_page_item_view_2,
                        currentadctList
                    )
            }
            pagerTwoAdapter.setViewType(colNum)
            pagerTwoAdapter.setiNavigationMainAdapter(this@FragmentMain)
            pagerTwoAdapter.sort()
            // position is the page index captured from instantiateItem, and position1 is the
            // tapped item's index in the list. On page 0 with a header, the row position is one
            // higher. For example, the third ad gives position1 2 but currentContentPosition 3.
            // adItemClick receives the unshifted position1.
            pagerTwoAdapter.setOnItemClickListener { adapter, view, position1 ->
                    currentContentPosition = position1
                    if (position > 0 || headerList.size <= 0) {

                    } else {
                        currentContentPosition++
                    }
                    currentContentAdapter = pagerTwoAdapter
                    adItemClick(tabText, position1)
                }
            // Shown by the adapter when this tab's list has no items.
            pagerTwoAdapter.setEmptyView(layoutInflater.inflate(R.layout.fragment_main_page_empty_view, null))

            // A header adapter is made for every page, but it is attached only when this is page 0
            // and headerList has items.
            headerAdapter = NavigationMainHeadAdapter(R.layout.fragment_main_page_head_view_item, headerList)
            if (position == 0 && headerList.size > 0) {
                val headerView = layoutInflater.inflate(R.layout.fragment_main_page_head_view, null)
                headerView.findViewById<RecyclerView>(R.id.rvHeader).adapter = headerAdapter
                headerView.findViewById<RecyclerView>(R.id.rvHeader).layoutManager = LinearLayoutManager(context)
                pagerTwoAdapter.setHeaderView(headerView)
                // A header ad opens without favorite actions. The menu is cleared,
                // currentContentAADCT1 is nulled, its HTML adct106 is shown and a view is counted.
                headerAdapter.setOnItemClickListener { adapter, view, position1 ->
                        mView!!.toolbar.menu.clear()
                        currentContentAADCT1 = null
                        val adct106 = headerList[position1].adct106
                        showContent(adct106)
                        PublicLibrary.setViewsCount("aadct1", headerList[position1].adct101)
                    }
            }
            // The footer starts hidden and is then set from the list size below.
            val footerView = layoutInflater.inflate(R.layout.fragment_main_page_foot_view, null)
            footerView.findViewById<TextView>(R.id.tvFooter).visibility = View.GONE
            pagerTwoAdapter.setFooterView(footerView)
            val erlPagerTwo = view.findViewById<EasyRefreshLayout>(R.id.erl_pager_two)
            // 25 items counts as a full batch, so more may exist. With 25 or more, the footer
            // shows the loading text and spinner and load-more stays on. With 1 to 24, it shows
            // the end text and load-more is off. With 0, the footer is hidden entirely.
            if (currentadctList!!.size > 0) {
                erlPagerTwo.setLoadMoreModel(LoadModel.COMMON_MODEL)
                footerView.findViewById<TextView>(R.id.tvFooter).visibility = View.VISIBLE
                if (currentadctList.size >= 25) {
                    footerView.findViewById<TextView>(R.id.tvFooter).text = "正在加載更多資訊"
                    footerView.findViewById<ProgressBar>(R.id.pbFooter).visibility = View.VISIBLE
                } else {
                    footerView.findViewById<TextView>(R.id.tvFooter).text = "已無更多資料"
                    footerView.findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE
                    erlPagerTwo.setLoadMoreModel(LoadModel.NONE)
                }
            } else {
                erlPagerTwo.setLoadMoreModel(LoadModel.NONE)
                footerView.findViewById<TextView>(R.id.tvFooter).visibility = View.GONE
                footerView.findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE
            }
            erlPagerTwo.setRefreshHeadView(MyRefreshHeadView(context))
            erlPagerTwo.setLoadMoreView(MyLoadMoreView(context))
            // A pull-down calls refreshTabData and reaching the bottom calls loadTabData. Both
            // receive this page's adapter and footer views.
            erlPagerTwo.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
                override fun onLoadMore() {
                    loadTabData(
                        pagerTwoAdapter,
                        erlPagerTwo,
                        footerView.findViewById(R.id.tvFooter),
                        footerView.findViewById(R.id.pbFooter)
                    )
                }

                override fun onRefreshing() {
                    refreshTabData(
                        pagerTwoAdapter,
                        erlPagerTwo,
                        footerView.findViewById(R.id.tvFooter),
                        footerView.findViewById(R.id.pbFooter)
                    )
                }
            })
            // Runs the same refresh as a pull-down. It is called on page selection and when the
            // fragment is shown again.
            refreshMap[position] = object : IRefresh {
                override fun refresh() {
                    refreshTabData(
                        pagerTwoAdapter,
                        erlPagerTwo,
                        footerView.findViewById(R.id.tvFooter),
                        footerView.findViewById(R.id.pbFooter)
                    )
                }
            }

            val rvPagerTwo = view.findViewById<RecyclerView>(R.id.rv_pager_two)
            rvPagerTwo.adapter = pagerTwoAdapter
            // The layout manager has a single span. The one- or two-column choice acts only
            // through the item layout and setViewType.
            rvPagerTwo.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            if (defaultFlag && position == 0) {
                val handler = Handler()
                // Posted with a 1 ms delay so the pager selects page 0 after the current
                // instantiation finishes.
                handler.postDelayed({ mView!!.vp.currentItem = 0 }, 1)
                defaultFlag = false
            }
            pagerTwoAdapter.notifyDataSetChanged()
            return view
        }

        /**
         * Only the view is removed. The page's refreshMap entry remains until the same position is
         * instantiated again.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    //載入策展主題資料
    internal fun refreshTabData(
        pagerTwoAdapter: NavigationMainAdapter, erlPagerTwo: EasyRefreshLayout,
        tvFooter: TextView, pbFooter: ProgressBar
    ) {
        // Nothing is sent without network. Otherwise a loading alert is shown and the request
        // starts 150 ms later on the thread pool.
        if (PublicLibrary.isNetWorkAvailable(activity)) {
            val loadingAlert = PublicLibrary.showLoadingAlert(activity)
            Handler().postDelayed({
                ThreadPoolManager.getInstance().executeTask(Runnable {
                    // The tab is read from the pager's current item when the task runs, so the
                    // request is for the tab being shown.
                    val tabText = mView!!.tl.getTabAt(mView!!.vp.currentItem)!!.text.toString()
                    val jsonObject = JSONObject()
                    var apiName = ""
                    // The favorites tab sends the comma-separated favorite ids, reread from the
                    // file by getFavorite, starting at index 0. Other tabs send their label and
                    // ask for header ads only on page 0.
                    if (tabText == "最愛") {
                        jsonObject.put("FavoriteData", getFavorite())
                        jsonObject.put("Index", 0)
                        apiName = "GetFavoriteData"
                    } else {
                        jsonObject.put("TabName", tabText)
                        if (currentPage == 0) {
                            jsonObject.put("HeaderView", "true")
                        } else {
                            jsonObject.put("HeaderView", "")
                        }
                        apiName = "GetOneTabData"
                    }
                    PublicLibrary.getAPIResult2(apiName, jsonObject, object : ICallback {
                        override fun onResultTrue(responseData: APIResponseData) {
                            activity?.runOnUiThread {
                                // The server list replaces this tab's map entry, and the same list
                                // is handed to the adapter below.
                                aadct1Map[tabText] = Gson().fromJson<ArrayList<aadct1>>(
                                    responseData.getData("AdData"),
                                    object : TypeToken<ArrayList<aadct1>>() {}.getType()
                                )
                                // Header ads are reloaded only for page 0 and never for the
                                // favorites tab, matching the HeaderView flag in the request.
                                if (currentPage == 0 && tabText != "最愛") {
                                    headerList = Gson().fromJson<ArrayList<aadct1>>(
                                        responseData.getData("HeaderData"),
                                        object : TypeToken<ArrayList<aadct1>>() {}.getType()
                                    )
                                    headerAdapter.setNewData(headerList)
                                    headerAdapter.notifyDataSetChanged()
                                }
                                pagerTwoAdapter.setNewData(aadct1Map.get(tabText))
                                pagerTwoAdapter.notifyDataSetChanged()
                                erlPagerTwo.refreshComplete()
                                // Applies the same 25-item rule as instantiateItem to the
                                // refreshed data size.
                                if (pagerTwoAdapter.data.size > 0) {
                                    erlPagerTwo.setLoadMoreModel(LoadModel.COMMON_MODEL)
                                    tvFooter.setVisibility(View.VISIBLE)
                                    if (pagerTwoAdapter.data.size >= 25) {
                                        tvFooter.setText("正在加載更多資訊")
                                        pbFooter.setVisibility(View.VISIBLE)
                                    } else {
                                        tvFooter.setText("已無更多資料")
                                        pbFooter.setVisibility(View.GONE)
                                        erlPagerTwo.setLoadMoreModel(LoadModel.NONE)
                                    }
                                } else {
                                    erlPagerTwo.setLoadMoreModel(LoadModel.NONE)
                                    tvFooter.setVisibility(View.GONE)
                                    pbFooter.setVisibility(View.GONE)
                                }
                                // The alert is dismissed 200 ms after the list is updated. The
                                // failure paths below use the same delay.
                                Handler().postDelayed({ loadingAlert.dismiss() }, 200)
                            }
                        }

                        // A false result only ends the refresh animation and the alert. The old
                        // list stays as it was.
                        override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                            activity?.runOnUiThread {
                                erlPagerTwo.refreshComplete()
                                Handler().postDelayed({ loadingAlert.dismiss() }, 200)
                            }
                        }

                        override fun onFailure(e: IOException) {
                            activity?.runOnUiThread {
                                erlPagerTwo.refreshComplete()
                                Handler().postDelayed({
                                    loadingAlert.dismiss()
                                    AlertDialog.Builder(context!!)
                                        .setTitle("訊息視窗")
                                        .setMessage("伺服器發生錯誤，無法連線。")
                                        .setPositiveButton("確認", null)
                                        .show()
                                }, 200)
                            }
                        }

                    })
                })
            }, 150)
        }
    }

    //載入更多資訊
    internal fun loadTabData(
        pagerTwoAdapter: NavigationMainAdapter, erl: EasyRefreshLayout,
        tvFooter: TextView,
        pbFooter: ProgressBar
    ) {
        // Fetches the next batch for the current tab and appends it. Unlike refreshTabData, it has
        // no network check and no loading alert.
        ThreadPoolManager.getInstance().executeTask(Runnable {
            val tabText = mView!!.tl.getTabAt(mView!!.vp.currentItem)!!.text.toString()
            val jsonObject = JSONObject()
            var apiName = ""
            if (tabText == "最愛") {
                jsonObject.put("FavoriteData", getFavorite())
                // The current item count is the offset. For example, with 25 ads shown, Index 25
                // asks for the items after them.
                jsonObject.put("Index", pagerTwoAdapter.data.size)
                apiName = "GetFavoriteData"
            } else {
                jsonObject.put("TabName", tabText)
                jsonObject.put("Index", pagerTwoAdapter.data.size)
                apiName = "GetMoreAd"
            }
            PublicLibrary.getAPIResult2(apiName, jsonObject, object : ICallback {
                override fun onResultTrue(responseData: APIResponseData) {
                    // Parsed on the callback thread. Only the adapter and footer changes run on
                    // the UI thread.
                    val resultList = Gson().fromJson<ArrayList<aadct1>>(
                        responseData.getData("AdData"),
                        object : TypeToken<ArrayList<aadct1>>() {}.getType()
                    )
                    activity?.runOnUiThread {
                        pagerTwoAdapter.addData(resultList)
                        erl.loadMoreComplete()
                        // A batch under 25 items is taken as the end. Load-more is switched off
                        // and the footer shows the end text without a spinner.
                        if (resultList.size < 25) {
                            erl.setLoadMoreModel(LoadModel.NONE)
                            tvFooter.setVisibility(View.VISIBLE)
                            tvFooter.setText("已無更多資料")
                            pbFooter.setVisibility(View.GONE)
                        }
                    }
                }

                override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                    activity?.runOnUiThread { erl.loadMoreComplete() }
                }

                override fun onFailure(e: IOException) {
                    activity?.runOnUiThread {
                        erl.loadMoreComplete()
                        AlertDialog.Builder(context!!)
                            .setTitle("訊息視窗")
                            .setMessage("伺服器發生錯誤，無法連線。")
                            .setPositiveButton("確認", null)
                            .show()
                    }
                }

            })
        })
    }

    /**
     * Wraps the ad's HTML fragment in a page whose style gives the body 15 px side and top margins
     * and wraps long words. It then slides the content panel in and turns the toolbar's navigation
     * button into a back arrow that calls dismissContent.
     */
    private fun showContent(str: String) {
        val convertedString = ("<html>"
                + "<header>"
                + "<style type=\"text/css\"> "
                + "body {margin-right:15px;margin-left:15px;margin-top:15px;word-wrap:break-word;}"
                + "</style>"
                + "</header>"
                + str + "</html>")
        currentHtml = convertedString
        // A null base URL means relative links in the ad HTML have no base to resolve against.
        mView!!.wvContent.loadDataWithBaseURL(null, convertedString, "text/html", "UTF-8", null)
        iFragment!!.msgPageIsShowing()
        mView!!.clContent.visibility = View.VISIBLE
        mView!!.clContent.startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_right))
        requireView().toolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_24dp)
        requireView().toolbar.setNavigationOnClickListener { v: View? -> dismissContent() }
    }

    /**
     * Undoes showContent. It clears the opened-item state, restores the column-toggle menu for the
     * current colNum, blanks the WebView, slides the panel out and hands the toolbar back to the
     * host with the drawer button.
     */
    fun dismissContent() {
        currentContentAdapter = null
        currentContentPosition = 0
        currentContentAADCT1 = null
        mView!!.toolbar.menu.clear()
        // Uses the same pairing as the menu listener: one column shows navigation_main_two_menu
        // and two columns show navigation_main_one_menu.
        if (colNum == 1) {
            mView!!.toolbar.inflateMenu(R.menu.navigation_main_two_menu)
        } else {
            mView!!.toolbar.inflateMenu(R.menu.navigation_main_one_menu)
        }
        mView!!.wvContent.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null)
        iFragment!!.msgPageIsClosed()
        mView!!.clContent.visibility = View.GONE
        mView!!.clContent.startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_right))
        iFragment!!.setUpToolBar(requireView().toolbar)
        requireView().toolbar.setNavigationOnClickListener { v: View? -> iFragment!!.openDrawer() }
    }

    fun isContentShowing(): Boolean {
        // The panel is visible only between showContent and dismissContent.
        return mView!!.clContent.visibility == View.VISIBLE
    }

    private fun adItemClick(tabText: String, itemPosition: Int) {
        // The favorite menu is set only when the panel is closed, so a tap while content is
        // already open keeps the current toolbar menu.
        if (mView!!.clContent.visibility == View.GONE) {
            mView!!.toolbar.menu.clear()
            // The opened ad offers adding or removing it as a favorite, as isFavorite says.
            mView!!.toolbar.inflateMenu(if (isFavorite(aadct1Map[tabText]!![itemPosition].adct101)) R.menu.navigation_main_unfavorite_menu else R.menu.navigation_main_favorite_menu)
        }
        currentContentAADCT1 = aadct1Map[tabText]!![itemPosition]
        val adct106 = aadct1Map[tabText]!![itemPosition].adct106
        showContent(adct106)
        // Counts a view for the ad under the "aadct1" kind and its id, in the same way as header
        // ad taps.
        PublicLibrary.setViewsCount("aadct1", aadct1Map[tabText]!![itemPosition].adct101)
    }


    /**
     * Loads every followed link inside the same WebView and returns true, so the WebView handles
     * the navigation itself.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        // Each finished page is scrolled to the top, then its images are resized.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            view.scrollTo(0, 0)
            imgReset()
        }

        // Injects a script that gives every img a max width of 100% and automatic height, so wide
        // images fit the view.
        private fun imgReset() {
            mView!!.wvContent
                .loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++) "
                        + " {" + "var img = objs[i]; " + "      img.style.maxWidth = '100%'; img.style.height = 'auto';  }" + "})()")
        }
    }


    /**
     * Favorites are stored in the app's data directory (/data/data/<package> on a device), in
     * favorite/favorite.txt.
     */
    private val favoriteFilePath: String get() = requireContext().filesDir.parent + "/favorite/"


    /**
     * Marks the id as a favorite in memory and serialises the map on the calling thread. The write
     * runs on the pool, and synchronized on the fragment keeps it from overlapping with
     * removeFavorite's writes. Each write replaces the whole file.
     */
    override fun addFavorite(id: String) {
        favoriteMap[id] = ""
        val json = Gson().toJson(favoriteMap)
        ThreadPoolManager.getInstance().executeTask(Runnable {
            val fileDir = File(favoriteFilePath)
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            val file = File(favoriteFilePath + "favorite.txt")
            synchronized(this) {
                val outputStream = FileOutputStream(file)
                outputStream.write(json.toByteArray(charset("UTF-8")))
                outputStream.close()
            }
        })
    }

    /**
     * The key is set to null instead of being removed. isFavorite then returns false for it, and
     * getFavoriteData skips it.
     */
    override fun removeFavorite(id: String) {
        favoriteMap[id] = null
        val json = Gson().toJson(favoriteMap)
        ThreadPoolManager.getInstance().executeTask(Runnable {
            val fileDir = File(favoriteFilePath)
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            val file = File(favoriteFilePath + "favorite.txt")
            synchronized(this) {
                val outputStream = FileOutputStream(file)
                outputStream.write(json.toByteArray(charset("UTF-8")))
                outputStream.close()
            }
        })

    }

    override fun isFavorite(id: String?): Boolean {
        // A null id or an unknown id gives false, the same as a cancelled favorite.
        return favoriteMap[id] != null
    }

    override fun getRVHeight(): Int {
        // Returns 0 until the pager has been measured.
        return mView!!.vp.measuredHeight
    }

    /**
     * When the fragment is shown again with network, the current page is refreshed if tabs have
     * loaded and at least one page exists. If tabs have not loaded yet, the whole tab load is
     * retried.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (PublicLibrary.isNetWorkAvailable(activity)) {
                if (initFlag) {
                    if (refreshMap.size > 0) {
                        refreshMap[currentPage]!!.refresh()
                    }
                } else {
                    getTabLayoutData()
                }
            }
        }
    }


    /**
     * Creates the folder if needed, then reads only the first line, which holds the JSON that
     * add/removeFavorite write as a single line. An empty file gives a null line and a null parse,
     * so the existing map is kept. The method returns the current favorite ids joined by commas.
     */
    private fun getFavorite(): String {
        val fileDir = File(favoriteFilePath)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        val file = File(favoriteFilePath + "favorite.txt")
        if (file.exists()) {
            val inputStream = FileInputStream(file)
            val inputStreamReader = InputStreamReader(inputStream, "UTF-8")
            val bufReader = BufferedReader(inputStreamReader)
            val line = bufReader.readLine()
            // The file contents replace the in-memory map. getTabLayoutData runs this first, so
            // isFavorite and add/removeFavorite start from the saved favorites.
            favoriteMap = Gson().fromJson<HashMap<String, String?>>(
                line,
                object : TypeToken<HashMap<String, String?>>() {}.type
            ) ?: favoriteMap
            inputStream.close()
            inputStreamReader.close()
            bufReader.close()
        }
        return getFavoriteData()
    }

    /**
     * Joins the keys whose value is not null, separated by commas. For example, {"A":"", "B":null,
     * "C":""} gives "A,C", in HashMap iteration order. An empty map, or one with only cancelled
     * entries, gives "".
     */
    private fun getFavoriteData(): String {
        var favoriteData = ""
        for ((key, value) in favoriteMap) {
            if (value != null) {
                favoriteData += (if (favoriteData.length > 0) "," else "") + key
            }
        }
        return favoriteData
    }

}

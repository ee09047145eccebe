/*
 * Home tab: it inflates one layout holding a toolbar, an ad banner, the member's point text, six
 * shortcut buttons and a hidden WebView, and hands all navigation to the IFragment host.
 * onViewCreated wires the listeners and starts two background requests whose callbacks,
 * PointDataCallback and ADBannerCallback, write back into mView. onResume sizes the toolbar,
 * banner and button area from the screen size once layout has run. showContent and dismissContent
 * open and close the WebView over the page and swap the toolbar's navigation action between
 * closing content and opening the drawer.
 */
package com.evretra.a101memberappver2.bottomFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.ThreadPoolManager
import com.youth.banner.Banner

import org.json.JSONObject

class FragmentHome : ABaseFragment {
    /**
     * Inflated once and kept, so repeated onCreateView calls return the same view; the callback
     * classes read it directly.
     */
    var mView: View? = null
    var mTAG = "FragmentHome"

    /**
     * Keeps every link inside wvHome and, after each page load, scrolls to the top and shrinks
     * oversized images.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        public override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            view.scrollTo(0, 0)
            imgReset()
        }

        // Loading the URL here and returning true keeps a tapped link inside wvHome.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        // Injects a script that sets every img to max-width 100% and auto height, so wide images
        // scale down to the WebView; this works only because onViewCreated enables JavaScript.
        private fun imgReset() {
            mView!!.findViewById<WebView>(R.id.wvHome)
                .loadUrl("javascript:(function(){"
                        + "var objs = document.getElementsByTagName('img'); "
                        + "for(var i=0;i<objs.length;i++)  "
                        + "{"
                        + "var img = objs[i];       "
                        + "img.style.maxWidth = '100%'; img.style.height = 'auto';  "
                        + "}" + "})()")
        }
    }

    /**
     * Host callbacks; every listener and both showContent and dismissContent dereference it, so it
     * has to be set before onViewCreated runs.
     */
    private var iFragment: IFragment? = null

    /**
     * Leaves iFragment null, so setiFragment must then be called before the view is created.
     */
    constructor() : super()

    constructor(iFragment: IFragment) : super() {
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
        // Reusing the cached view keeps the banner and any open WebView content when the view is
        // requested again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_home, container, false)
        }

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //讓WebView支援JavaScript
        mView!!.findViewById<WebView>(R.id.wvHome).settings.javaScriptEnabled = true
        mView!!.findViewById<WebView>(R.id.wvHome).webViewClient = webViewClient
        // dismissContent repeats this toolbar setup and drawer listener to undo the back arrow
        // that showContent installs.
        iFragment!!.setUpToolBar(mView!!.findViewById(R.id.toolbar))
        mView!!.findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener(View.OnClickListener { iFragment!!.openDrawer() })

        // A logged-in member gets a background point request and a tappable point line that calls
        // showFragmentMyCard. A guest gets fixed text, no request and no tap action.
        if (PublicLibrary.MEMBER != null) {
            getPointData()

            mView!!.findViewById<TextView>(R.id.tvMemberPoint)
                .setOnClickListener { iFragment!!.showFragmentMyCard() }
        } else {
            mView!!.findViewById<TextView>(R.id.tvMemberInfo).text = "Hi, GUEST"
            mView!!.findViewById<TextView>(R.id.tvMemberPoint).text = "會員點數 0點"
        }

        // The banner loads for guests and members alike.
        getADBannerData()

        // Each shortcut has an image and a label that send the same key string to
        // homePageBtnClick, so the host tells them apart only by that string.
        mView!!.findViewById<ImageView>(R.id.btnMyCard)
            .setOnClickListener { iFragment!!.homePageBtnClick("我的卡片") }

        mView!!.findViewById<ImageView>(R.id.btnNews)
            .setOnClickListener { iFragment!!.homePageBtnClick("熱門消息") }

        mView!!.findViewById<ImageView>(R.id.btnMemberDetail)
            .setOnClickListener { iFragment!!.homePageBtnClick("會員資料") }

        mView!!.findViewById<ImageView>(R.id.btnPointRecord)
            .setOnClickListener { iFragment!!.homePageBtnClick("點數紀錄") }

        mView!!.findViewById<ImageView>(R.id.btnFans)
            .setOnClickListener { iFragment!!.homePageBtnClick("加入粉絲") }

        mView!!.findViewById<ImageView>(R.id.btnSearch)
            .setOnClickListener { iFragment!!.homePageBtnClick("搜尋") }

        mView!!.findViewById<TextView>(R.id.tvMyCard)
            .setOnClickListener { iFragment!!.homePageBtnClick("我的卡片") }

        mView!!.findViewById<TextView>(R.id.tvNews)
            .setOnClickListener { iFragment!!.homePageBtnClick("熱門消息") }

        mView!!.findViewById<TextView>(R.id.tvMemberDetail)
            .setOnClickListener { iFragment!!.homePageBtnClick("會員資料") }

        mView!!.findViewById<TextView>(R.id.tvPointRecord)
            .setOnClickListener { iFragment!!.homePageBtnClick("點數紀錄") }

        mView!!.findViewById<TextView>(R.id.tvFans)
            .setOnClickListener { iFragment!!.homePageBtnClick("加入粉絲") }

        mView!!.findViewById<TextView>(R.id.tvSearch)
            .setOnClickListener { iFragment!!.homePageBtnClick("搜尋") }
    }

    override fun onResume() {
        super.onResume()

        //依螢幕尺寸調整ToolBar之寬高
        mView!!.findViewById<Toolbar>(R.id.toolbar).post(Runnable {
            val tlbParam: ViewGroup.LayoutParams =
                mView!!.findViewById<Toolbar>(R.id.toolbar).getLayoutParams()

            tlbParam.width = PublicLibrary.getToolbarWidth(activity)
            tlbParam.height = PublicLibrary.getToolbarHeight(activity)

            mView!!.findViewById<Toolbar>(R.id.toolbar).setLayoutParams(tlbParam)
            mView!!.findViewById<Toolbar>(R.id.toolbar)
                .setMinimumHeight(PublicLibrary.getToolbarHeight(activity))
        })

        // Posted so the button rows and the point text already have their measured heights; read
        // before layout, they would be 0.
        mView!!.findViewById<ScrollView>(R.id.svHome).post(Runnable {
            //取得螢幕寬跟高
            val intDeviceWidth: Int = PublicLibrary.getDeviceWidth(activity)
            val intDeviceHeight: Int = PublicLibrary.getDeviceHeight(activity)
            // Height of the two button rows (clMyCard and clPointRecord) plus 12 extra pixels.
            val intButtonsHeight: Int = mView!!.findViewById<ConstraintLayout>(R.id.clMyCard).height +
                    mView!!.findViewById<ConstraintLayout>(R.id.clPointRecord).height + 12

            //調整bn_home寬跟高
            var bnParams: ViewGroup.LayoutParams =
                mView!!.findViewById<Banner<*, *>>(R.id.bnHome).getLayoutParams()

            bnParams.width = intDeviceWidth

            // The banner is first tried as a square as wide as the screen. Example: width 1080,
            // height 1920, buttons 600, point text 100 and toolbar 168 give 1080+600+100+168 =
            // 1948 > 1920, so the banner shrinks to 1920-600-100-168 = 1052 and the button area
            // stays at 600. With a height of 2340 the square fits, and the button area gets
            // 2340-1080-100-168 = 992.
            if (intDeviceWidth + intButtonsHeight + mView!!.findViewById<TextView>(R.id.tvMemberPoint).height + PublicLibrary.getToolbarHeight(
                    activity
                ) > intDeviceHeight
            ) {
                //高度不足: 縮小Banner高度，按鈕區維持按鈕所需高度
                bnParams = mView!!.findViewById<Banner<*, *>>(R.id.bnHome).getLayoutParams()

                bnParams.height = intDeviceHeight -
                        intButtonsHeight -
                        mView!!.findViewById<TextView>(R.id.tvMemberPoint).height -
                        PublicLibrary.getToolbarHeight(activity)

                val param: ViewGroup.LayoutParams =
                    mView!!.findViewById<ConstraintLayout>(R.id.clBtnIcons).layoutParams

                param.height = intButtonsHeight
            } else {
                //高度足夠: Banner為正方形，按鈕區填滿剩餘高度
                bnParams = mView!!.findViewById<Banner<*, *>>(R.id.bnHome).getLayoutParams()

                bnParams.height = intDeviceWidth

                val btnHeight: Int =
                    (intDeviceHeight - intDeviceWidth -
                            mView!!.findViewById<TextView>(R.id.tvMemberPoint).height -
                            PublicLibrary.getToolbarHeight(activity))

                val param: ViewGroup.LayoutParams =
                    mView!!.findViewById<ConstraintLayout>(R.id.clBtnIcons).layoutParams

                param.height = btnHeight
            }
        })
    }

    /**
     * Reloads points and banner only when PublicLibrary reports a network; otherwise nothing
     * happens.
     */
    fun refreshData() {
        if (PublicLibrary.isNetWorkAvailable(activity)) {
            getPointData()
            getADBannerData()
        }
    }

    /**
     * Runs on the ThreadPoolManager pool. An exception while issuing the request is only printed,
     * and results come back through ADBannerCallback.
     */
    private fun getADBannerData() {
        ThreadPoolManager.getInstance().executeTask(Runnable {
            try {
                PublicLibrary.getAPIResult2("GetADBannerData", null, ADBannerCallback(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun getPointData() {
        ThreadPoolManager.getInstance().executeTask(Runnable {
            try {
                val paramObj = JSONObject()
                // The member's fcu01 is the only request parameter.
                paramObj.put("fcu01", PublicLibrary.MEMBER.fcu01)

                PublicLibrary.getAPIResult2("GetPointData", paramObj, PointDataCallback(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * The visibility of wvHome is the only record of whether content is open; showContent and
     * dismissContent set it.
     */
    fun isContentShowing(): Boolean {
        return mView!!.findViewById<WebView>(R.id.wvHome).visibility == View.VISIBLE
    }

    internal fun showContent(content: String) {
        // content is wrapped in a page with 15px margins and word wrapping, then loaded with no
        // base URL.
        val html =
            "<html><header><style type=\"text/css\"> body {margin-right:15px;margin-left:15px;margin-top:15px;word-wrap:break-word;}</style></header>" +
                    content +
                    "</html>"
        mView!!.findViewById<WebView>(R.id.wvHome)
            .loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        iFragment!!.msgPageIsShowing()

        mView!!.findViewById<WebView>(R.id.wvHome).visibility = View.VISIBLE

        val show_webview_animat: Animation =
            AnimationUtils.loadAnimation(context, R.anim.in_from_right)
        mView!!.findViewById<WebView>(R.id.wvHome).startAnimation(show_webview_animat)

        // While content is open, the toolbar shows a back chevron whose tap calls dismissContent.
        mView!!.findViewById<Toolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.ic_chevron_left_white_24dp)
        mView!!.findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { v: View? -> dismissContent() }
    }

    fun dismissContent() {
        // Loading an empty document clears the old content before the WebView is hidden and slid
        // out.
        mView!!.findViewById<WebView>(R.id.wvHome)
            .loadDataWithBaseURL(null, "", "text/html", "UTF-8", null)
        iFragment!!.msgPageIsClosed()

        mView!!.findViewById<WebView>(R.id.wvHome).visibility = View.GONE

        val hide_webview_animat: Animation =
            AnimationUtils.loadAnimation(context, R.anim.out_to_right)
        mView!!.findViewById<WebView>(R.id.wvHome).startAnimation(hide_webview_animat)
        iFragment!!.setUpToolBar(mView!!.findViewById(R.id.toolbar))
        mView!!.findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener(View.OnClickListener { iFragment!!.openDrawer() })
    }

    /**
     * Only logs the new hidden state; data is not refreshed here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        PublicLibrary.myLog(mTAG, "HIDDEN: $hidden")
    }
}

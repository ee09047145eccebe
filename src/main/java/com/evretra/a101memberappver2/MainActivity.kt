/*
 * Runs the main screen: a drawer menu, a bottom navigation bar and up to five fragment pages that
 * share one container, where one page is shown and the rest are hidden. Start-up reads the
 * orientation, asks for permissions, then builds the pages, drawer rows, card barcode and
 * daily-message overlay. It takes one of two paths: online, or offline and after an error login,
 * where only My Card is kept. Fragments call back through IFragment to open or lock the drawer and
 * switch pages, and currentPage records which page is up so Back and showNav can act on it.
 * Member-only actions first pass checkCardList, and each server call runs
 * PublicLibrary.getAPIResult2 on ThreadPoolManager with its own callback object.
 */
package com.evretra.a101memberappver2

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.evretra.a101memberappver2.adapter.DrawerAdapter
import com.evretra.a101memberappver2.bottomFragment.FragmentFavorite
import com.evretra.a101memberappver2.bottomFragment.FragmentHome
import com.evretra.a101memberappver2.bottomFragment.FragmentMain
import com.evretra.a101memberappver2.bottomFragment.FragmentMyCard
import com.evretra.a101memberappver2.bottomFragment.FragmentSearch
import com.evretra.a101memberappver2.bottomFragment.IFragment
import com.evretra.a101memberappver2.drawerActivity.EditDetailActivity
import com.evretra.a101memberappver2.drawerActivity.EditPwdActivity
import com.evretra.a101memberappver2.drawerActivity.FansActivity
import com.evretra.a101memberappver2.drawerActivity.TransactionRecordActivity
import com.evretra.a101memberappver2.models.DrawerInfo
import com.evretra.a101memberappver2.register.CheckNewRegisterActivity
import com.evretra.a101memberappver2.register.RegisterOneActivityKT
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Implements IFragment so each hosted fragment can call back into this activity for the drawer,
 * the toolbar and page switching. New fragments get it through their constructors, and restored
 * ones get it through setiFragment.
 */
class MainActivity : AppCompatActivity(), IFragment {

    /**
     * Opened in init under key_shared_preference. Here it holds only the per-day flags that
     * suppress the daily message.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Its selected item mirrors currentPage: action_main is 0, action_search is 1, action_favorite
     * is 2 and action_my_card is 3. Home has no item and uses -1.
     */
    lateinit var bottomNavigationView: BottomNavigationView
    //FragmentPages
    private lateinit var fragmentHome: FragmentHome
    /**
     * Main, search, favourites and home are constructed in init only on the online path. After an
     * offline start these lateinit fields stay unset, so code that reads them must run only on
     * that path.
     */
    private lateinit var fragmentMain: FragmentMain
    /**
     * Built on both paths, so it is the one page that always exists; offline it is the visible
     * page.
     */
    private lateinit var fragmentMyCard: FragmentMyCard
    /**
     * Page 1 for currentPage. Back asks it whether its root view is showing before it leaves the
     * page.
     */
    private lateinit var fragmentSearch: FragmentSearch
    /**
     * Page 2 for currentPage. showNav refreshes it on every switch to favourites, and Back returns
     * it to its root while product info is showing.
     */
    private lateinit var fragmentFavorite: FragmentFavorite
    //para
    private var currentPage = -1
    /**
     * Menu item id of the restored visible page, set together with currentPage in initView. It is
     * applied to the bar only when currentPage is not -1, since home has no item.
     */
    private var currentPageId: Int = 0

    /**
     * Drawer rows in display order. onDrawerItemClick dispatches on each row's label text, so a
     * label changed here must also change in its when branches. Guests and members get different
     * rows.
     */
    private val drawerList = ArrayList<DrawerInfo>()
    /**
     * Built on the same list instance, so the rows initView adds before attaching the adapter to
     * rvDrawer are the ones it shows.
     */
    private val drawerAdapter = DrawerAdapter(drawerList)
    /**
     * Captured once in onCreate, before init. In portrait the card panel clCard is hidden, and the
     * daily message can be requested only in portrait.
     */
    private var screenFlag = true   //true: 直放, false: 橫放

    /**
     * Inflated in initView and added as the drawer adapter's header. onResume resizes it after
     * layout.
     */
    lateinit var drawerHeaderView: View
    /**
     * onActivityResult refreshes member details only while this is non-null.
     */
    var memberInfoPopupWindow: PopupWindow? = null

    /**
     * The request code onActivityResult matches before it refreshes member data. A screen must be
     * launched with this value for the refresh to happen.
     */
    val EDIT_MEMBER_INFO_REQUEST_CODE = 1
    //WebViewClient
    val webViewClient = MainWebViewClient()
    /**
     * Attached to wvDailyMessage in initView, and given the same view through setView.
     */
    private val webViewClientForDailyMessage = DailyMessageWebViewClient()

    /**
     * Shared by every instance of this activity in the process, so these values survive recreation
     * such as a rotation.
     */
    companion object {
        // Set to the newest instance in onCreate, so other code can reach the current screen
        // through it.
        var mMainActivity: MainActivity? = null
        // Set once the daily message has been requested. A recreated activity in the same process
        // then does not ask again, even when today's suppression flag is unset.
        var mDailyMessageFlag: Boolean = false
    }

    /**
     * The order matters: mMainActivity is published first, the layout is set before init looks up
     * views, and screenFlag is set before init because initView reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMainActivity = this
        setStatusBarColor()
        setContentView(R.layout.activity_main_kt)

        val orientation = resources.configuration.orientation
        if (orientation == ORIENTATION_PORTRAIT) {
            PublicLibrary.myLog("Main", "直立")
            screenFlag = true
        } else {
            PublicLibrary.myLog("Main", "橫放")
            screenFlag = false
        }

        init()
        // A notification starts this activity with navigationMessage and mi01_id: its message list
        // opens once the window is attached (not again when a rotation recreates the activity).
        if (savedInstanceState == null && intent.getBooleanExtra("navigationMessage", false))
            // Posting defers the popup until the decor view is attached; before then the measured
            // heights of flMain and the bottom bar, which size the popup, would still be zero. A
            // missing mi01_id becomes an empty string.
            window.decorView.post { showMessageInfoListPopupWindow(intent.getStringExtra("mi01_id") ?: "") }
    }

    /**
     * Sets up the preferences, asks for any missing permissions, creates the fragment objects for
     * the current mode, builds the views, then starts watching connectivity.
     */
    private fun init() {

        sharedPreferences =
            this.getSharedPreferences("key_shared_preference", Context.MODE_PRIVATE)

        var permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // One request covers all five permissions when any one of them is missing. Its request
        // code 1 gets no handling in onRequestPermissionsResult, which acts only on code 3.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) { //檢查是否已有有權限!!
            ActivityCompat.requestPermissions(
                this,
                permissions,
                1
            ) //若沒有就顯示dialog請求權限
        }

        // Home, main, search and favourites exist only when the network check passes and
        // IS_ERROR_LOGIN is false. initView tests the same condition before it touches them.
        if (PublicLibrary.isNetWorkAvailable(this, "") && !PublicLibrary.IS_ERROR_LOGIN) {
            fragmentHome = FragmentHome(this)
            fragmentMain = FragmentMain(this)
            fragmentSearch = FragmentSearch(this)
            fragmentFavorite = FragmentFavorite(this)
        }
        // My Card is created in every mode, and offline it is the only page.
        fragmentMyCard = FragmentMyCard(this)
        initView()

        // Every connectivity change reaches this lambda, but only a true value leads to any
        // action.
        ConnectionLiveData(this).observe(this) { isConnected ->
            if (isConnected) {
                // After an offline start, initView's offline branch has removed the main, search
                // and favourite items, leaving a one-item menu. Regaining a connection then
                // triggers apiTest. Online starts do not remove those items and skip the call.
                if (bottomNavigationView.menu.size() == 1) {
                    apiTest()
                }
            }
        }
    }

    /**
     * The resize is posted so it runs after layout, when imgBg has a measured width.
     */
    override fun onResume() {
        super.onResume()
        drawerHeaderView.post {
            //imgBgの比例でdrawerHeaderViewのサイズを設置
            var _width =
                drawerHeaderView.findViewById<ImageView>(R.id.imgBg).width
            // The header height keeps imgBg's 2875:1218 proportion. For example, a 1080-px-wide
            // image gives 1080 * 1218 / 2875 = 457 after integer division. The multiplication runs
            // first, so an early division does not truncate the result.
            var _height = drawerHeaderView.findViewById<ImageView>(R.id.imgBg)
                .width * 1218 / 2875
            var params = LinearLayout.LayoutParams(_width, _height)
            drawerHeaderView.layoutParams = params
        }
    }

    /**
     * Sends an APITest request off the main thread, and ApiTestCallback receives the outcome. This
     * class uses the result for nothing else.
     */
    private fun apiTest() {
        ThreadPoolManager.getInstance().executeTask {
            PublicLibrary.getAPIResult2(
                "APITest",
                null,
                ApiTestCallback(this)
            )
        }
    }

    /**
     * Builds everything below the toolbar. Each page is first looked up by its mTAG, so fragments
     * the FragmentManager restored after recreation are reused instead of added a second time. All
     * adds and hides go into one transaction, which is committed once and put on the back stack.
     */
    private fun initView() {
        layoutInflater.inflate(R.layout.activity_main_frame, findViewById(R.id.flMain), true)
        bottomNavigationView = findViewById(R.id.bottom_navigation)
        bottomNavigationView.visibility = View.GONE
        
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val networkAvailable = PublicLibrary.isNetWorkAvailable(this, "")
        
        if (networkAvailable && !PublicLibrary.IS_ERROR_LOGIN) {
            // 在線模式：正常處理 Home 和 Main 碎片
            val fragmentHomeByTag = supportFragmentManager.findFragmentByTag(fragmentHome.mTAG)
            if (fragmentHomeByTag == null) {
                if (PublicLibrary.isNetWorkAvailable(this, "") && !PublicLibrary.IS_ERROR_LOGIN) {
                    fragmentTransaction.add(R.id.fl_main, fragmentHome, fragmentHome.mTAG)
                } else {
                    fragmentTransaction.add(R.id.fl_main, fragmentHome, fragmentHome.mTAG)
                        .hide(fragmentHome)
                }
            } else {
                fragmentHome = fragmentHomeByTag as FragmentHome
                fragmentHome.setiFragment(this)
                if (!fragmentHome.isHidden) {
                    // A visible restored home means home was on screen, so currentPage is -1. The
                    // checks run home, main, search, favourites, then My Card, so if several pages
                    // were visible the last one would win.
                    currentPage = -1
                }
            }

            val fragmentMainByTag = supportFragmentManager.findFragmentByTag(fragmentMain.mTAG)
            if (fragmentMainByTag == null) {
                // 在线模式下添加 Main 碎片并隐藏
                fragmentTransaction.add(R.id.fl_main, fragmentMain, fragmentMain.mTAG).hide(fragmentMain)
            } else {
                fragmentMain = fragmentMainByTag as FragmentMain
                fragmentMain.setiFragment(this)
                // Example: after a rotation on the main page, the restored main is not hidden, so
                // currentPage becomes 0 and currentPageId becomes action_main. The bar then
                // selects that item further down.
                if (!fragmentMain.isHidden) {
                    currentPage = 0
                    currentPageId = R.id.action_main
                }
            }

            // Search (page 1) and favourites (page 2) are added hidden, or taken back as Main is.
            val fragmentSearchByTag = supportFragmentManager.findFragmentByTag(fragmentSearch.mTAG)
            if (fragmentSearchByTag == null) {
                fragmentTransaction.add(R.id.fl_main, fragmentSearch, fragmentSearch.mTAG).hide(fragmentSearch)
            } else {
                fragmentSearch = fragmentSearchByTag as FragmentSearch
                fragmentSearch.setIFragment(this)
                if (!fragmentSearch.isHidden) {
                    currentPage = 1
                    currentPageId = R.id.action_search
                }
            }
            val fragmentFavoriteByTag = supportFragmentManager.findFragmentByTag(fragmentFavorite.mTAG)
            if (fragmentFavoriteByTag == null) {
                fragmentTransaction.add(R.id.fl_main, fragmentFavorite, fragmentFavorite.mTAG).hide(fragmentFavorite)
            } else {
                fragmentFavorite = fragmentFavoriteByTag as FragmentFavorite
                fragmentFavorite.setiFragment(this)
                if (!fragmentFavorite.isHidden) {
                    currentPage = 2
                    currentPageId = R.id.action_favorite
                }
            }
        }

        // 添加或处理 MyCard 碎片（两种模式都需要）
        val fragmentMyCardByTag = supportFragmentManager.findFragmentByTag(fragmentMyCard.mTAG)
        // Online, My Card starts hidden behind home. Offline, it is added visible as the only
        // page.
        if (fragmentMyCardByTag == null) {
            if (PublicLibrary.isNetWorkAvailable(this, "") && !PublicLibrary.IS_ERROR_LOGIN) {
                // 在线模式下添加并隐藏 MyCard 碎片
                fragmentTransaction.add(R.id.fl_main, fragmentMyCard, fragmentMyCard.mTAG).hide(fragmentMyCard)
            } else {
                // 离线模式下直接添加 MyCard 碎片
                fragmentTransaction.add(R.id.fl_main, fragmentMyCard, fragmentMyCard.mTAG)
            }
        } else {
            fragmentMyCard = fragmentMyCardByTag as FragmentMyCard
            fragmentMyCard.setiFragment(this)
            if (!fragmentMyCard.isHidden) {
                currentPage = 3
                currentPageId = R.id.action_my_card
            }
        }

        // 提交碎片事务
        fragmentTransaction.addToBackStack(null).commit()
        
        // 处理底部导航栏
        if (!PublicLibrary.isNetWorkAvailable(this, "") || PublicLibrary.IS_ERROR_LOGIN) {
            // 离线模式：自动选择 MyCard 并隐藏其他选项
            bottomNavigationView.selectedItemId = R.id.action_my_card
            // In this offline branch My Card becomes the selected item and page 3.
            // msgPageIsShowing locks the drawer closed, the three other items are removed and the
            // point fields are hidden.
            currentPage = 3
            msgPageIsShowing()
            bottomNavigationView.menu.removeItem(R.id.action_main)
            bottomNavigationView.menu.removeItem(R.id.action_search)
            bottomNavigationView.menu.removeItem(R.id.action_favorite)
            
            // 在离线模式下隐藏积分显示
            findViewById<TextView>(R.id.tvMemberPoint).visibility = View.GONE
            findViewById<TextView>(R.id.tvMemberPointTitle).visibility = View.GONE
        } else {
            // 在线模式才处理 currentPage
            if (currentPage != -1)
                // Only a restored visible page selects an item. On a fresh start currentPage is
                // still -1, so home shows with no item selected.
                bottomNavigationView.selectedItemId =
                    currentPageId
            // The listener only accepts the selection and switches no page. Pages are switched by
            // showNav, which the drawer and home-page handlers call.
            bottomNavigationView.setOnNavigationItemSelectedListener { menuItem ->
                true
            }
            // Set color of label in bottom navigation menu.
            bottomNavigationView.itemTextColor =
                ContextCompat.getColorStateList(this, R.color.bottom_navigation_selector_none)
            // The _none colour list is used while home is showing. showNav switches to
            // bottom_navigation_selector when a tab page opens, and displayHomeFragment switches
            // back.
            bottomNavigationView.itemIconTintList =
                ContextCompat.getColorStateList(this, R.color.bottom_navigation_selector_none)
        }

        // Without CALL_PHONE, a tap only requests the permission under code 3, and
        // onRequestPermissionsResult dials as soon as it is granted. With the permission already
        // held, a confirmation dialog comes first.
        findViewById<TextView>(R.id.tv101InfoPhone).setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
                //尚未授權
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.CALL_PHONE),
                    3
                ) //請求權限
            } else {
                AlertDialog.Builder(this).setTitle(
                    "確認視窗"
                ).setMessage(
                    "撥打電話嗎"
                ).setPositiveButton(
                    "是"
                ) { dialog, which ->
                    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:0900000000")))

                }.setNegativeButton("否", null).show()
            }
        }

        findViewById<TextView>(R.id.tv101InfoWeb).setOnClickListener {
            PublicLibrary.openUrl(
                this,
                "http://www.member-shop.example/"
            )
        }

        //Drawer
        drawerList.add(
            DrawerInfo(
                DrawerInfo.DRAWER_DATA,
                "主頁"
            )
        )
        drawerList.add(
            DrawerInfo(
                DrawerInfo.DRAWER_DATA,
                "熱門消息"
            )
        )
        // Guests get 加入會員 right after 熱門消息; members never see this row.
        if (PublicLibrary.MEMBER == null)
            drawerList.add(
                DrawerInfo(
                    DrawerInfo.DRAWER_DATA,
                    "加入會員"
                )
            )
        drawerList.add(
            DrawerInfo(
                DrawerInfo.DRAWER_DATA,
                "點數紀錄"
            )
        )
        drawerList.add(
            DrawerInfo(
                DrawerInfo.DRAWER_DATA,
                "我的卡片"
            )
        )
        drawerList.add(
            DrawerInfo(
                DrawerInfo.DRAWER_DATA,
                "商品目錄"
            )
        )
        drawerList.add(DrawerInfo(DrawerInfo.DRAWER_DATA, "我的最愛"))
        drawerList.add(
            DrawerInfo(
                DrawerInfo.DRAWER_DATA,
                "門市導覽"
            )
        )
        drawerList.add(
            DrawerInfo(
                DrawerInfo.DRAWER_DATA,
                "加入粉絲"
            )
        )
        drawerList.add(
            DrawerInfo(
                DrawerInfo.DRAWER_DATA,
                "加盟招募"
            )
        )
        drawerList.add(
            DrawerInfo(
                DrawerInfo.DRAWER_DATA,
                "聯絡資訊"
            )
        )
        // Members get four account rows at the end, and guests get 登入 instead. Which rows exist
        // therefore depends on PublicLibrary.MEMBER at build time, and this instance does not
        // rebuild the list.
        if (PublicLibrary.MEMBER != null) {
            drawerList.add(DrawerInfo(DrawerInfo.DRAWER_DATA, "個人資料"))
            drawerList.add(DrawerInfo(DrawerInfo.DRAWER_DATA, "編輯會員資料"))
            drawerList.add(
                DrawerInfo(
                    DrawerInfo.DRAWER_DATA,
                    "變更密碼"
                )
            )
            drawerList.add(
                DrawerInfo(
                    DrawerInfo.DRAWER_DATA,
                    "登出"
                )
            )
        } else {
            drawerList.add(
                DrawerInfo(
                    DrawerInfo.DRAWER_DATA,
                    "登入"
                )
            )
        }
        findViewById<RecyclerView>(R.id.rvDrawer).adapter = drawerAdapter
        findViewById<RecyclerView>(R.id.rvDrawer).layoutManager = LinearLayoutManager(this)

        // isFastDoubleClick drops rapid repeat taps before they reach onDrawerItemClick.
        drawerAdapter.setOnItemClickListener { adapter, view, position ->
            if (!PublicLibrary.isFastDoubleClick())
                onDrawerItemClick(position)
        }

        // Inflated without a parent, so it has no layout params until onResume sets them.
        drawerHeaderView =
            layoutInflater.inflate(R.layout.activity_main_drawer_header_view, null)
        // Guests see Hi! GUEST and a prompt to log in. Members see fcu02 and a placeholder until
        // point data arrives.
        drawerHeaderView.findViewById<TextView>(R.id.tvHeaderTitle1).text =
            "Hi! " + if (PublicLibrary.MEMBER == null) "GUEST" else PublicLibrary.MEMBER!!.fcu02
        drawerHeaderView.findViewById<TextView>(R.id.tvHeaderTitle2).text =
            if (PublicLibrary.MEMBER == null) "請先登入會員" else "正在取得點數資料"
        // Guests go to login. Members first pass the card list check before DrawerCloseAction runs.
        drawerHeaderView.setOnClickListener {
            if (PublicLibrary.MEMBER == null) {
                goLoginPage()
            } else {
                checkCardList(DrawerCloseAction(this))
            }
        }
        drawerAdapter.addHeaderView(drawerHeaderView)

        // For the current year Y, the titles read Y/12/31 and Y+1/12/31. That gives four title
        // lines, matching the four point lines.
        var year = Calendar.getInstance().get(Calendar.YEAR)
        // These are placeholders, one line per title line below, until MemberPointCallback supplies
        // the real values.
        findViewById<TextView>(R.id.tvMemberPoint).text = "0 點\n0 點\n0 點\n0 點"
        findViewById<TextView>(R.id.tvMemberPointTitle).text =
            "會員點數：\n" + year + "/12/31到期：\n" + (year + 1) + "/12/31到期：\n需補點點數："

        // For members this branch starts the point request, draws the card barcode, then checks
        // the VM card, in that order.
        if (PublicLibrary.MEMBER != null) {
            findViewById<TextView>(R.id.tvMemberName).text = PublicLibrary.MEMBER!!.fcu02
            ThreadPoolManager.getInstance().executeTask {
                // Only exceptions raised while building or sending the request land here. The
                // catch then resets the visible point text on the main thread.
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("fcu01", PublicLibrary.MEMBER!!.fcu01)
                    PublicLibrary.getAPIResult2(
                        "GetPointData",
                        jsonObject,
                        MemberPointCallback(this)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread {
                        findViewById<TextView>(R.id.tvMemberPoint).text = "會員點數 0點"
                        drawerHeaderView.findViewById<TextView>(R.id.tvHeaderTitle2).text =
                            "會員點數 0 點"
                    }
                }
            }
            //所有卡片裡面找顯示vmCard
            for (item in PublicLibrary.CARD_LIST) {
                // Picks the first card whose fdscan03 is null. The barcode encodes fds01 with the
                // suffix app as CODE_128 at 900 by 200, while tvBarcode shows fds01 alone. When no
                // card matches, the barcode image and text are left unchanged here.
                if (item.fdscan03 == null) {
                    findViewById<ImageView>(R.id.imgBarcode).setImageBitmap(
                        PublicLibrary.encodeAsBitmap(
                            item.fds01 + "app",
                            BarcodeFormat.CODE_128,
                            900,
                            200
                        )
                    )
                    findViewById<TextView>(R.id.tvBarcode).text = item.fds01
                    break
                }
            }

            // This must follow the loop, because CardNo is read back from tvBarcode. It is the
            // chosen fds01, or the unchanged text when no card matched.
            ThreadPoolManager.getInstance().executeTask {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put(
                        "CardNo",
                        findViewById<TextView>(R.id.tvBarcode).text.toString()
                    )
                    PublicLibrary.getAPIResult2(
                        "CheckVMCard",
                        jsonObject,
                        VmCardCallback(this)
                    )
                } catch (e: Exception) {
                    // A failure while sending shows tvVMCardMsg. When the request goes out,
                    // VmCardCallback handles the reply.
                    runOnUiThread {
                        findViewById<TextView>(R.id.tvVMCardMsg).visibility =
                            View.VISIBLE
                    }
                }
            }
        } else {
            // Guests get no barcode, a not-logged-in message in tvBarcode and GUEST as the name.
            findViewById<TextView>(R.id.tvVMCardMsg).visibility = View.GONE
            findViewById<ImageView>(R.id.imgBarcode).visibility = View.GONE
            findViewById<TextView>(R.id.tvBarcode).text = "尚未登入會員"
            findViewById<TextView>(R.id.tvMemberName).text = "GUEST"
        }

        // Landscape shows the card panel clCard, and portrait hides it.
        if (!screenFlag)
            findViewById<ConstraintLayout>(R.id.clCard).visibility = View.VISIBLE
        else
            findViewById<ConstraintLayout>(R.id.clCard).visibility = View.GONE


        //初始化好每日訊息
        var dateFormat = SimpleDateFormat("yyyyMMdd")
        // The overlay starts hidden; in this class only showDailyMessage makes it visible.
        findViewById<ConstraintLayout>(R.id.clDailyMessage).visibility = View.GONE
        // Closing by the button hides the overlay. Only with cbDailyMessage checked is a flag
        // stored under DAILY MSG- plus today's yyyyMMdd, which the check below reads. Because the
        // key changes with the date, the message is suppressed only for the rest of that day.
        findViewById<ImageView>(R.id.btnDailyMessageClose).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.clDailyMessage).visibility = View.GONE
            if (findViewById<CheckBox>(R.id.cbDailyMessage).isChecked)
                sharedPreferences.edit().putBoolean("DAILY MSG-" + dateFormat.format(Date()), true)
                    .apply()
        }
        // Taps on bgDailyMessage behave the same as the close button, including the per-day flag.
        findViewById<ImageView>(R.id.bgDailyMessage).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.clDailyMessage).visibility = View.GONE
            if (findViewById<CheckBox>(R.id.cbDailyMessage).isChecked)
                sharedPreferences.edit().putBoolean("DAILY MSG-" + dateFormat.format(Date()), true)
                    .apply()
        }
        // JavaScript is enabled for the content that showDailyMessage loads into this view.
        findViewById<WebView>(R.id.wvDailyMessage).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wvDailyMessage).webViewClient =
            webViewClientForDailyMessage
        webViewClientForDailyMessage.setView(findViewById<WebView>(R.id.wvDailyMessage))

        // 只在線上模式且非離線錯誤時才檢查和顯示每日消息
        if (PublicLibrary.isNetWorkAvailable(this, "") &&
            !PublicLibrary.IS_ERROR_LOGIN &&
            !sharedPreferences.getBoolean(
                "DAILY MSG-" + dateFormat.format(Date()),
                false
            ) &&
            screenFlag &&
            !mDailyMessageFlag
        ) {
            // The request needs all five conditions: online, no error login, no suppression flag
            // for today, portrait, and no earlier request in this process. The flag is set before
            // the request, so a second creation cannot start another.
            mDailyMessageFlag = true
            getDailyMessage()
        }


        // Runs last, after the background requests have started. A member with fcu22, fcu23a or
        // fcu23b null, or with fcu23c equal to 地址不詳, is sent to FirstEditActivity2, and this
        // activity finishes.
        if (PublicLibrary.MEMBER != null) {
            //檢查該會員資料是否填寫完整，未填寫完整則自動導到填寫資料頁面
            if (PublicLibrary.MEMBER!!.fcu22 == null || PublicLibrary.MEMBER!!.fcu23a == null || PublicLibrary.MEMBER!!.fcu23b == null || PublicLibrary.MEMBER!!.fcu23c == "地址不詳") {
                val intent = Intent(this, FirstEditActivity2::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Queues GetDailyMessage on the pool, and DailyMessageCallback receives the reply. Exceptions
     * raised while sending are only printed.
     */
    private fun getDailyMessage() {
        ThreadPoolManager.getInstance().executeTask {
            try {
                PublicLibrary.getAPIResult2(
                    "GetDailyMessage",
                    null,
                    DailyMessageCallback(this)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Wraps the given HTML fragment in a page with 15-px margins and word wrapping, loads it with
     * no base URL, then shows the overlay. It touches views, so it must run on the main thread.
     */
    fun showDailyMessage(messageContent: String) {
        var html =
            "<html><header><style type=\"text/css\"> body {margin-right:15px;margin-left:15px;margin-top:15px;word-wrap:break-word;}</style></header>" +
                    messageContent +
                    "</html>"
        findViewById<WebView>(R.id.wvDailyMessage).loadDataWithBaseURL(
            null,
            html,
            "text/html",
            "UTF-8",
            null
        )
        findViewById<ConstraintLayout>(R.id.clDailyMessage).visibility =
            View.VISIBLE
    }

    /**
     * Used by the drawer's 主頁 row, and by Back from any page other than home. It also switches the
     * bar back to the _none colours and closes the drawer.
     */
    private fun displayHomeFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // All five fragments must be initialized here, which holds only when start-up was online.
        fragmentTransaction.show(fragmentHome)
            .hide(fragmentMain).hide(fragmentSearch).hide(fragmentFavorite)
            .hide(fragmentMyCard).addToBackStack(null).commit()
        fragmentHome.refreshData()
        currentPage = -1

        // Set color of label in bottom navigation menu.
        bottomNavigationView.itemTextColor =
            ContextCompat.getColorStateList(this, R.color.bottom_navigation_selector_none)
        bottomNavigationView.itemIconTintList =
            ContextCompat.getColorStateList(this, R.color.bottom_navigation_selector_none)
        findViewById<DrawerLayout>(R.id.root).closeDrawer(Gravity.START)
    }

    /**
     * Dispatches on the label at the clicked position. The first when handles rows open to
     * everyone and returns. Any other row needs a member: guests go to the login page, and members
     * pass checkCardList before the action runs.
     */
    private fun onDrawerItemClick(position: Int) {

        when (drawerList[position].str) {
            "主頁" -> {
                displayHomeFragment()
                return
            }
            "熱門消息" -> {
                // Setting selectedItemId only marks the bar, because its listener switches
                // nothing; showNav does the switch.
                bottomNavigationView.selectedItemId = R.id.action_main
                showNav(R.id.action_main)
                findViewById<DrawerLayout>(R.id.root).closeDrawer(Gravity.START)
                return
            }
            "加入會員" -> {
                showLoginMessagePopupWindow("加入會員")
                return
            }
            "登入" -> {
                // finish removes this activity, so it is not left under the login screen.
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
                return
            }
            "加入粉絲" -> {
                val intent = Intent(this, FansActivity::class.java)
                startActivity(intent)
                return
            }
            "加盟招募" -> {
                val openURL = "http://www.member-shop.example/web/join_me.php"
                PublicLibrary.openUrl(this, openURL)
                findViewById<DrawerLayout>(R.id.root).closeDrawer(Gravity.START)
                return
            }
            "聯絡資訊" -> {
                // The contact panel's close listeners are set again each time it opens. Back also
                // hides the panel while it is visible.
                findViewById<ConstraintLayout>(R.id.cl101Info).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.btn101InfoClose).setOnClickListener {
                    findViewById<ConstraintLayout>(R.id.cl101Info).visibility = View.GONE
                }
                findViewById<ImageView>(R.id.bg101Info).setOnClickListener {
                    findViewById<ConstraintLayout>(R.id.cl101Info).visibility = View.GONE
                }
                findViewById<DrawerLayout>(R.id.root).closeDrawer(Gravity.START)
                return
            }
            "門市導覽" -> {
                val openURL = "http://www.member-shop.example/web/store.php"
                PublicLibrary.openUrl(this, openURL)
                return
            }
            "商品目錄" -> {
                val openURL = "http://www.member-shop.example/web/goods.php"
                PublicLibrary.openUrl(this, openURL)
                return
            }
            "我的最愛" -> {
                showNav(R.id.action_favorite)
                findViewById<DrawerLayout>(R.id.root).closeDrawer(Gravity.START)
                return
            }
        }
        if (PublicLibrary.MEMBER == null) {
            goLoginPage()
        } else {
            when (drawerList[position].str) {
                "編輯會員資料" -> {
                    // Editing details and changing the password need the network check to pass and
                    // no error login. Otherwise the tap does nothing.
                    if (PublicLibrary.isNetWorkAvailable(this) && !PublicLibrary.IS_ERROR_LOGIN) {
                        checkCardList {
                            startActivity(Intent(this, EditDetailActivity::class.java))
                        }
                    }
                }
                "個人資料" -> {
                    checkCardList {
                        showMemberInfoPopupWindow()
                    }
                }
                "點數紀錄" -> {
                    // This calls checkCardList, and showPointRecord runs its own check too, so two
                    // GetCardList requests go out before the record screen opens.
                    checkCardList {
                        showPointRecord()
                    }
                }
                "我的卡片" -> {
                    checkCardList {
                        showNav(R.id.action_my_card)
                        findViewById<DrawerLayout>(R.id.root).closeDrawer(Gravity.START)
                    }
                }
                "變更密碼" -> {
                    if (PublicLibrary.isNetWorkAvailable(this) && !PublicLibrary.IS_ERROR_LOGIN) {
                        checkCardList {
                            startActivity(Intent(this, EditPwdActivity::class.java))
                        }
                    }
                }
                "登出" -> {
                    // On confirm, PublicLibrary.DoLogout runs. This activity is then started again
                    // with its own launching intent and the current instance finishes, so the
                    // screen is rebuilt from init.
                    androidx.appcompat.app.AlertDialog.Builder(this).setTitle("確認視窗")
                        .setMessage("確定登出")
                        .setPositiveButton(
                            "登出"
                        ) { dialog, which ->
                            PublicLibrary.DoLogout(this)
                            startActivity(intent)
                            finish()
                        }.setNegativeButton("取消", null).show()
                }

            }
        }
    }

    /**
     * Reached from the drawer and from the home-page button. Guests go to login, and taps while
     * offline or after an error login do nothing.
     */
    private fun showPointRecord() {
        if (PublicLibrary.MEMBER == null) {
            goLoginPage()
        } else {
            if (PublicLibrary.isNetWorkAvailable(this) && !PublicLibrary.IS_ERROR_LOGIN) {
                checkCardList {
                    startActivity(Intent(this, TransactionRecordActivity::class.java))
                    overridePendingTransition(R.anim.in_from_bottom, R.anim.stay_do_nothing)
                }
            }
        }
    }


    /**
     * Opens the 熱門消息 list as a full-width popup just below the status bar. Its height is flMain's
     * measured height plus the bottom bar's; for example, 1600 + 150 gives 1750 px, covering the
     * content area and the bar. The list is requested only online; otherwise no request is made.
     */
    fun showMessageInfoListPopupWindow(mi01: String) {
        var popupWindowContent: View =
            layoutInflater.inflate(R.layout.popup_window_message_info_list, null)
        var topHeight = findViewById<FrameLayout>(R.id.flMain).measuredHeight +
                bottomNavigationView.measuredHeight

        var popupWindow = PopupWindow(
            popupWindowContent,
            ViewGroup.LayoutParams.MATCH_PARENT,
            topHeight
        )
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.white))
        popupWindow.isOutsideTouchable = true
        popupWindow.isClippingEnabled = false
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.animationStyle = R.style.BottomFade
        // The y offset is the status bar height, so the popup's top edge sits just under it.
        popupWindow.showAtLocation(popupWindowContent, Gravity.TOP, 0, PublicLibrary.getStatusBarHeight(this))

        popupWindowContent.findViewById<TextView>(R.id.tvPopupWindowTitle).text = "熱門消息"
        popupWindowContent.findViewById<ImageView>(R.id.btnPopupWindowClose).setOnClickListener {
            if (!PublicLibrary.isFastDoubleClick())
                popupWindow.dismiss()
        }

        // Going back from a message body to the list makes the list reappear, hides the web view
        // and the back button, and plays the two slide animations.
        popupWindowContent.findViewById<ImageView>(R.id.btnPopupWindowBack).setOnClickListener {
            popupWindowContent.findViewById<RecyclerView>(R.id.rvPopupMessageInfoList).visibility =
                View.VISIBLE
            popupWindowContent.findViewById<WebView>(R.id.wvPopupMessageInfo).visibility = View.GONE
            popupWindowContent.findViewById<ImageView>(R.id.btnPopupWindowBack).visibility =
                View.GONE

            var animation1 = AnimationUtils.loadAnimation(this, R.anim.in_from_left)
            popupWindowContent.findViewById<RecyclerView>(R.id.rvPopupMessageInfoList)
                .startAnimation(animation1)

            var animation2 = AnimationUtils.loadAnimation(this, R.anim.out_to_right)
            popupWindowContent.findViewById<WebView>(R.id.wvPopupMessageInfo).startAnimation(animation2)
        }

        if (PublicLibrary.isNetWorkAvailable(this) && !PublicLibrary.IS_ERROR_LOGIN) {
            // The loading dialog is passed to MessageInfoCallback together with the popup view and
            // mi01, and that callback handles the reply. mi01 comes from the notification extra or
            // is empty.
            var alertDialog: AlertDialog = PublicLibrary.showLoadingAlert(this)
            ThreadPoolManager.getInstance().executeTask {
                val jsonObject = JSONObject()
                // Members send fcu01, fcu03 and a fixed fcu23a value. Guests send GUEST in all
                // three fields.
                if (PublicLibrary.MEMBER != null) {
                    jsonObject.put("fcu01", PublicLibrary.MEMBER!!.fcu01)
                    jsonObject.put("fcu03", PublicLibrary.MEMBER!!.fcu03)
                    jsonObject.put("fcu23a", "花蓮")
                } else {
                    jsonObject.put("fcu01", "GUEST")
                    jsonObject.put("fcu03", "GUEST")
                    jsonObject.put("fcu23a", "GUEST")
                }
                PublicLibrary.getAPIResult2("GetMessageInfo", jsonObject, MessageInfoCallback(this, alertDialog,
                    popupWindowContent,
                    mi01))
            }
        }
    }

    /**
     * Members need FCU_22_LIST and FCU_23_B_LIST loaded. If either is empty, an alert reports that
     * the data is not initialised; otherwise GetEditData is sent and EditDataCallback takes the
     * reply.
     */
    private fun showMemberInfoPopupWindow() {
        if (PublicLibrary.MEMBER == null) {
            showLoginMessagePopupWindow()
        } else {
            if (PublicLibrary.FCU_22_LIST.size == 0 || PublicLibrary.FCU_23_B_LIST.size == 0) {
                androidx.appcompat.app.AlertDialog.Builder(this).setTitle("訊息視窗")
                    .setMessage("無網路連接，資料尚未初始化，無法顯示").setPositiveButton("確定", null).show()
            } else {
                ThreadPoolManager.getInstance().executeTask(Runnable {
                    val jsonObject = JSONObject()
                    jsonObject.put("fcu01", PublicLibrary.MEMBER!!.fcu01)
                    PublicLibrary.getAPIResult2(
                        "GetEditData",
                        jsonObject,
                        EditDataCallback(this)
                    )
                })
            }
        }
    }

    /**
     * Sends the same GetEditData request, but MemberInfoCallback takes the reply. MEMBER!! throws
     * if no member is logged in.
     */
    private fun refreshMemberInfoPopupWindow() {
        ThreadPoolManager.getInstance().executeTask(Runnable {
            val jsonObject = JSONObject()
            jsonObject.put("fcu01", PublicLibrary.MEMBER!!.fcu01)
            PublicLibrary.getAPIResult2(
                "GetEditData",
                jsonObject,
                MemberInfoCallback(this)
            )
        })
    }

    /**
     * Refreshes only for EDIT_MEMBER_INFO_REQUEST_CODE and only while memberInfoPopupWindow is
     * set; resultCode and data are not read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EDIT_MEMBER_INFO_REQUEST_CODE && memberInfoPopupWindow != null) {
            //刷新會員詳細資料
            refreshMemberInfoPopupWindow()
        }
    }

    /**
     * Uses the same popup geometry as the message list. funcName sets the title, and 加入會員 also
     * gets its own message; a null funcName gives the title 會員登入.
     */
    private fun showLoginMessagePopupWindow(funcName: String? = null) {
        var loginViewContent = layoutInflater.inflate(R.layout.popup_window_login_msg, null)
        var topHeight = findViewById<FrameLayout>(R.id.flMain).measuredHeight +
                bottomNavigationView.measuredHeight
        var loginPopupView = PopupWindow(
            loginViewContent,
            ViewGroup.LayoutParams.MATCH_PARENT,
            topHeight
        )
        loginPopupView.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.white))
        loginPopupView.isOutsideTouchable = true
        loginPopupView.isClippingEnabled = false
        loginPopupView.isFocusable = true
        loginPopupView.isTouchable = true
        loginPopupView.animationStyle = R.style.BottomFade
        loginPopupView.showAtLocation(loginViewContent, Gravity.TOP, 0, PublicLibrary.getStatusBarHeight(this))

        if (funcName != null) {
            loginViewContent.findViewById<TextView>(R.id.tvPopupWindowTitle).text = funcName
            if (funcName == "加入會員") {
                loginViewContent.findViewById<TextView>(R.id.tvLoginViewMsg).text =
                    "加入會員或登入可享受更多功能"
            }
        } else
            loginViewContent.findViewById<TextView>(R.id.tvPopupWindowTitle).text = "會員登入"
        loginViewContent.findViewById<ImageView>(R.id.btnPopupWindowClose)
            .setOnClickListener {
                if (!PublicLibrary.isFastDoubleClick()) {
                    loginPopupView.dismiss()
                }
            }
        // btnGoLogin calls btnRegisterClick, which opens RegisterOneActivityKT when the network
        // check passes.
        loginViewContent.findViewById<Button>(R.id.btnGoLogin).setOnClickListener {
            btnRegisterClick()
        }
        // btnGoRegister asks for confirmation first. Online, it then opens
        // CheckNewRegisterActivity with register1 set to NEW_REGISTER.
        loginViewContent.findViewById<Button>(R.id.btnGoRegister).setOnClickListener {
            AlertDialog.Builder(this).setTitle("確認視窗")
                .setMessage(resources.getString(R.string._101_new_register_alert_msg))
                .setPositiveButton("確定") { dialog, which ->
                    if (PublicLibrary.isNetWorkAvailable(this) && !PublicLibrary.IS_ERROR_LOGIN) {
                        val intent = Intent(this, CheckNewRegisterActivity::class.java)
                        intent.putExtra("register1", "NEW_REGISTER")
                        startActivity(intent)
                    }
                }.setNegativeButton("取消", null).show()
        }
        loginViewContent.findViewById<Button>(R.id.btnGoBack).setOnClickListener {
            if (!PublicLibrary.isFastDoubleClick())
                loginPopupView.dismiss()
        }
    }

    /**
     * Used wherever a guest reaches a member-only action. finish removes this activity from the
     * back stack.
     */
    internal fun goLoginPage() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    /*
        Register
     */
    private fun btnRegisterClick() {
        //登入
        if (PublicLibrary.isNetWorkAvailable(this)) {
            startActivity(Intent(this, RegisterOneActivityKT::class.java))
        }
    }

    /*
        底下導覽
     */
    private fun showNav(item: Int) {
        // Switches to a tab page. Each branch starts from one transaction with home, search and
        // favourites already queued as hidden, then commits it once the page is chosen. The
        // _selector colours replace the home-state colours.
        bottomNavigationView.itemTextColor =
            ContextCompat.getColorStateList(this, R.color.bottom_navigation_selector)
        bottomNavigationView.itemIconTintList =
            ContextCompat.getColorStateList(this, R.color.bottom_navigation_selector)
        val fragmentTransaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        // Home, search and favourites are hidden on every path; a branch shows its own page.
        fragmentTransaction.hide(fragmentHome).hide(fragmentSearch).hide(fragmentFavorite)
        when (item) {
            R.id.action_main -> {
                // Locks the drawer while main's content is showing, and unlocks it otherwise.
                if (fragmentMain.isContentShowing())
                    msgPageIsShowing()
                else
                    msgPageIsClosed()
                // Choosing main again while its content is open closes that content and returns
                // without a commit. The queued hides are dropped, and the visible pages stay as
                // they were.
                if (currentPage == 0) {
                    if (fragmentMain.isContentShowing()) {
                        fragmentMain.dismissContent()
                        return
                    }
                }
                fragmentTransaction.show(fragmentMain).hide(fragmentMyCard)
                    .addToBackStack(null).commit()
                currentPage = 0
                return
            }
            R.id.action_my_card -> {
                if (PublicLibrary.MEMBER == null) {
                    goLoginPage()
                } else {
                    //checkCardList
                    checkCardList {
                        // The commit runs inside the card-list callback, so My Card appears only
                        // when CardListCallback runs it.
                        currentPage = 3
                        msgPageIsClosed()
                        fragmentTransaction.hide(fragmentMain).show(fragmentMyCard)
                            .addToBackStack(null).commit()
                    }
                }
                return
            }
            R.id.action_search, R.id.action_favorite -> {
                msgPageIsClosed()
                // Example: action_favorite sets currentPage to 2, refreshes favourites and shows
                // fragmentFavorite, with main and My Card hidden as well.
                currentPage = if (item == R.id.action_search) 1 else 2
                // 我的最愛 shows the saved list as it is now, with products saved in the search.
                if (item == R.id.action_favorite) fragmentFavorite.refreshData()
                fragmentTransaction.hide(fragmentMain).hide(fragmentMyCard)
                    .show(if (item == R.id.action_search) fragmentSearch else fragmentFavorite)
                    .addToBackStack(null).commit()
                return
            }
        }
    }

    /*
        卡片(搜尋店家不需要)
     */
    private fun checkCardList(successCallback: () -> Unit) {
        // Sends GetCardList with fcu01 and FCM_TOKEN on the pool, and CardListCallback is given
        // successCallback. If building or sending throws, including when MEMBER is null, the main
        // thread shows an error toast, logs out and opens the login page.
        ThreadPoolManager.getInstance().executeTask {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("fcu01", PublicLibrary.MEMBER!!.fcu01)
                jsonObject.put("Token", PublicLibrary.FCM_TOKEN)
                PublicLibrary.getAPIResult2(
                    "GetCardList",
                    jsonObject,
                    CardListCallback(
                        this,
                        successCallback
                    )
                )
            } catch (e: Exception) {
                //出錯
                runOnUiThread {
                    PublicLibrary.myToast(
                        this,
                        "發生錯誤，請重新登入"
                    )
                    PublicLibrary.DoLogout(
                        this
                    )
                    goLoginPage()
                }
            }
        }
    }

    /*
        IFragment override
     */
    override fun openDrawer() {
        findViewById<DrawerLayout>(R.id.root).openDrawer(Gravity.START)
    }

    override fun showFragmentMyCard() {
        // Shows My Card as the home "我的卡片" button does.
        homePageBtnClick("我的卡片")
    }

    /**
     * Names not listed, and null, do nothing. 會員資料 and 點數紀錄 go through their own member checks,
     * and the tab names set the selected item and then call showNav.
     */
    override fun homePageBtnClick(funcName: String?) {
        when (funcName) {
            "會員資料" -> {
                showMemberInfoPopupWindow()
            }
            "點數紀錄" -> {
                showPointRecord()
            }
            "熱門消息" -> {
                bottomNavigationView.selectedItemId = R.id.action_main
                showNav(R.id.action_main)
            }
            "加入粉絲" -> {
                val intent = Intent(this, FansActivity::class.java)
                startActivity(intent)
            }
            "我的卡片" -> {
                bottomNavigationView.selectedItemId = R.id.action_my_card
                showNav(R.id.action_my_card)
            }
            "搜尋" -> {
                bottomNavigationView.selectedItemId = R.id.action_search
                showNav(R.id.action_search)
            }
        }
    }

    /**
     * toolBar!! throws if a fragment passes null. Each call adds another drawer listener, and the
     * menu icon is set after syncState so it is applied last.
     */
    override fun setUpToolBar(toolBar: Toolbar?) {
        val actionBarDrawerToggle =
            MainDrawerToggle(this, toolBar!!, findViewById(R.id.root))
        findViewById<DrawerLayout>(R.id.root).addDrawerListener(
            actionBarDrawerToggle
        )
        actionBarDrawerToggle.syncState()
        toolBar!!.setNavigationIcon(R.drawable.ic_menu_white_24dp)
    }

    /**
     * Locks the drawer closed while a fragment's message content is open, and in offline mode;
     * msgPageIsClosed unlocks it.
     */
    override fun msgPageIsShowing() {
        findViewById<DrawerLayout>(R.id.root).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun msgPageIsClosed() {
        findViewById<DrawerLayout>(R.id.root).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /*
        BACK鍵
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled in this order: open main content, open drawer, open home content, a
        // search or favourites sub-screen, the contact panel, then either the exit dialog on home
        // or a return to home.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //if msg is show
            if (currentPage == 0) {
                // Closing main's content also unlocks the drawer, undoing the lock set when the
                // content opened.
                if (fragmentMain.isContentShowing()) {
                    fragmentMain.dismissContent()
                    msgPageIsClosed()
                    return true
                }
            }
            if (findViewById<DrawerLayout>(R.id.root).isDrawerOpen(Gravity.START)) {
                findViewById<DrawerLayout>(R.id.root).closeDrawers()
            } else {
                if (currentPage == -1) {
                    if (fragmentHome.isContentShowing()) {
                        fragmentHome.dismissContent()
                        return true
                    }
                }
                if (currentPage == 1 && !fragmentSearch.isRootViewShowing()) {
                    fragmentSearch.onBackBtnClick()
                    return true
                }
                if (currentPage == 2 && fragmentFavorite.isProductInfoShowing()) {
                    fragmentFavorite.backToRoot()
                    return true
                }

                if (findViewById<ConstraintLayout>(R.id.cl101Info).visibility == View.VISIBLE) {
                    findViewById<ConstraintLayout>(R.id.cl101Info).visibility = View.GONE
                } else {
                    // Exiting is offered only from the home page, or offline where there is no
                    // home; every other page goes back to home first.
                    if (!::fragmentHome.isInitialized || fragmentHome.isVisible) {
                        // !::fragmentHome.isInitialized is true after an offline start, where home
                        // was never created.
                        androidx.appcompat.app.AlertDialog.Builder(this).setTitle("結束程式")
                            .setMessage("確定要結束應用程式嗎?")
                            .setPositiveButton(
                                "確定"
                            ) { dialog, which -> finish() }.setNegativeButton(
                                "取消",
                                null
                            ).show()
                    } else {
                        // Example: on the search page at its root, Back passes the earlier checks,
                        // finds cl101Info hidden and home not visible, and returns to home.
                        displayHomeFragment()
                    }
                }


            }
        }
        // True is returned for every key, so the superclass never receives a key-up. A Back that
        // only closes the drawer or the panel is consumed as well.
        return true
    }

    /*
        權限
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only code 3, from the contact panel's phone tap, acts here. On grant it dials at once,
        // without the confirmation dialog shown when the permission was already held.
        if (requestCode == 3 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:0900000000")))
        }
        // The superclass still receives every result, including code 1 from init.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /*
        StatusBarColor
     */
    private fun setStatusBarColor() {
    }

}

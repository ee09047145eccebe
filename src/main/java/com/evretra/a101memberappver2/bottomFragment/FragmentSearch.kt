/*
 * Runs a two-tab search screen. Products come from named API calls and move from a root list to a
 * second list, a paged info list and a detail view. Stores are found in a list held in memory, by
 * county, by text or by distance on a Google map. Each screen change swaps the visibility of
 * stacked panels with slide animations, and sets the toolbar navigation listener and iOnBackClick
 * to the same way back, so the arrow and onBackBtnClick agree. API requests run on
 * ThreadPoolManager after a loading dialog shows, and a callback object receives this fragment.
 * The map exists only once onMapReady has stored it, after location permission was held at
 * onResume.
 */
package com.evretra.a101memberappver2.bottomFragment

import android.Manifest
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evretra.a101memberappver2.CameraScanActivity
import com.evretra.a101memberappver2.PublicLibrary.MEMBER
import com.evretra.a101memberappver2.PublicLibrary.closeSoftKeyboard
import com.evretra.a101memberappver2.PublicLibrary.getAPIResult2
import com.evretra.a101memberappver2.PublicLibrary.getFormatNumber
import com.evretra.a101memberappver2.PublicLibrary.getToolbarHeight
import com.evretra.a101memberappver2.PublicLibrary.getToolbarWidth
import com.evretra.a101memberappver2.PublicLibrary.isFastDoubleClick
import com.evretra.a101memberappver2.PublicLibrary.isNetWorkAvailable
import com.evretra.a101memberappver2.PublicLibrary.myLog
import com.evretra.a101memberappver2.PublicLibrary.setViewsCount
import com.evretra.a101memberappver2.PublicLibrary.showLoadingAlert
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.ThreadPoolManager
import com.evretra.a101memberappver2.adapter.SearchItemAdapter
import com.evretra.a101memberappver2.adapter.SearchItemAddressAdapter
import com.evretra.a101memberappver2.adapter.SearchItemProductInfoAdapter
import com.evretra.a101memberappver2.customerLayout.IScannerEditText
import com.evretra.a101memberappver2.customerLayout.MyLoadMoreView
import com.evretra.a101memberappver2.customerLayout.ScannerEditText
import com.evretra.a101memberappver2.models.aadms
import com.evretra.a101memberappver2.models.mtms
import com.squareup.picasso.Picasso

import java.text.DecimalFormat
import java.util.ArrayList

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

import org.json.JSONObject

/**
 * The IFragment given here or through setIFragment must be set before onViewCreated, because
 * initView, backToRoot and the focus handler call it with !! to set up the toolbar and open the
 * drawer. Implementing OnMapReadyCallback lets getMapAsync hand the map back to onMapReady.
 */
class FragmentSearch (private var iFragment: IFragment? = null): ABaseFragment(), OnMapReadyCallback{
    val mTAG = "FragmentSearchKT"

    /**
     * Kept across onCreateView calls, so a re-created view shows the same panels and lists as
     * before. Almost every method reads it with !!, so nothing here may run before the first
     * inflate.
     */
    internal var mView: View? = null
    /**
     * 0 is the product tab and 1 the store tab, set by searchTitleClick. Enter in the search box
     * and backToRoot both branch on it.
     */
    private var currentIndex = 0
    /**
     * Order matters: the store root click treats position 1 as the county choice and every other
     * position as nearby stores.
     */
    private val storeRootList = arrayListOf("查看附近門市","地區選擇")
    /**
     * The county adapter is built from a copy of this list in the same order, so a clicked
     * position indexes straight back into it. A store belongs to a county when its aadms03 starts
     * with the name.
     */
    internal val countryList = arrayListOf("基隆市","台北市","新北市","桃園市","新竹市","新竹縣","苗栗縣","台中市","彰化縣","南投縣","雲林縣","嘉義市","嘉義縣","台南市","高雄市","屏東縣","台東縣","花蓮縣","宜蘭縣","澎湖縣","金門縣","連江縣")
    /**
     * productRootAdapter is built on this list, and a root click reads the name at the clicked
     * position from it.
     */
    internal var productRootList = ArrayList<String>()
    /**
     * The nearby, county and text store searches all read this list. Each sees only what the list
     * holds when it runs, so before GetStoreData answers, all three find nothing.
     */
    internal var storeDataList= ArrayList<aadms>()
    /**
     * Decides what load-more repeats. Info pages the current root through getProductInfo, and
     * Search pages the box text through getProductBySearch. backToProductInfoList also uses it to
     * pick the way back.
     */
    private var productState= ProductState.Info
    enum class ProductState{Search, Info}
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Set by both getDeviceLocation methods when a last location arrives. getDistanceMeter and
     * backToNearList read it with !!, so they may only run after that.
     */
    private var currentLocation: LatLng?= null
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Null until onMapReady runs. Store clicks and getDeviceLocation answer a null map with the
     * map error dialog.
     */
    private var googleMap: GoogleMap?= null
    /**
     * Set true in onMapReady, and only when a context is present.
     */
    private var mapReadyFlag= false
    /**
     * Height of tvProduct, saved when the search box gains focus. The collapse and the later
     * expand animation run between this same value and zero.
     */
    private var tvTitleHeight = 0
    /**
     * Root name of the last getProductInfo call. Load-more replays it while productState is Info.
     */
    private var currentRootName:String?= null
    /**
     * fmt01 of the product in the detail, set by showProductInfoDetail. The favorite menu and its
     * two actions use it with !!, so they work only after a detail has been shown.
     */
    private var currentFmt01:String?= null
    /**
     * backToProductInfoList passes this to backToProductSecondData when productState is Info. This
     * file only reads it.
     */
    internal var currentProductInfoName= ""

    /**
     * One back step, replaced at each screen change. onBackBtnClick runs whatever is stored.
     */
    interface IOnBackClick{ fun onBackClick() }
    internal var iOnBackClick: IOnBackClick? = null

    /**
     * Assigned in setupProductAdapter during initView. Nothing may touch it earlier.
     */
    internal lateinit var productRootAdapter: SearchItemAdapter
    /**
     * Footer of the product info list. backToRoot and backToProductSecondData reset its text and
     * progress bar, so the next list shows loading again.
     */
    internal lateinit var productFooterView:View

    fun setIFragment(iFragment: IFragment){
        this.iFragment= iFragment
    }

    /**
     * Inflates only on the first call, with a null parent, and afterwards returns the same view.
     * The panel state and listeners set on it carry over.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if(mView== null)
            mView= inflater.inflate(R.layout.fragment_search_kt, null)
        return mView
    }

    /**
     * initView runs on every view creation, including when the cached mView is handed back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * Wires the screen in order. The location client comes first because getDeviceLocation uses
     * it, then the toolbar, search box, product and store adapters, tab clicks and the call and
     * navigation buttons. Loading of the store list starts at the end on a pool thread, and the
     * toolbar menu handles the favorite actions.
     */
    private fun initView(){
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
        iFragment!!.setUpToolBar(mView!!.findViewById(R.id.toolbar))
        mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            iFragment!!.openDrawer()
        }
        // The toolbar logo is cleared and the separate toolbarLogo image is hidden on this screen.
        mView!!.findViewById<Toolbar>(R.id.toolbar).logo= null
        mView!!.findViewById<ImageView>(R.id.toolbarLogo).visibility= View.GONE
        setupETSearch()
        setupProductAdapter()
        setupStoreAdapter()
        mView!!.findViewById<TextView>(R.id.tvProduct).setOnClickListener { searchTitleClick(0) }
        mView!!.findViewById<TextView>(R.id.tvStore).setOnClickListener { searchTitleClick(1) }
        // The screen opens on the store tab, so the store root list and the store hint show first.
        searchTitleClick(1)
        mView!!.findViewById<ImageView>(R.id.btnCallPhone).setOnClickListener {
            if(context== null) return@setOnClickListener
            // Without CALL_PHONE the request goes out with code 3. onRequestPermissionsResult then
            // places the call when permission is granted, without this confirmation dialog.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 3)
            }
            else{
                AlertDialog.Builder(context).apply {
                    setTitle("確認視窗")
                    setMessage("撥打電話嗎")
                    setPositiveButton("是"){_,_->
                        val uri = Uri.parse("tel:" + mView!!.findViewById<TextView>(R.id.tvStoreDetailPhone).text.toString().replace("-", "").replace("(","").replace(")",""))
                        startActivity(Intent(Intent.ACTION_CALL, uri))
                    }
                    setNegativeButton("否", null)
                }.show()
            }
        }
        mView!!.findViewById<ImageView>(R.id.btnNavigation).setOnClickListener {
            if(context== null) return@setOnClickListener
            AlertDialog.Builder(context).apply {
                setTitle("確認視窗")
                setMessage("開啟導航嗎")
                setPositiveButton("是"){_,_->
                    val uri = Uri.parse("google.navigation:q=" + mView!!.findViewById<TextView>(R.id.tvStoreDetailAddress).text)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setPackage("com.google.android.apps.maps")
                    startActivity(intent)
                }
                setNegativeButton("否", null)
            }.show()
        }
        // Store data is requested on a pool thread once per initView. StoreDataCallback receives
        // this fragment.
        ThreadPoolManager.getInstance().executeTask {
            getAPIResult2("GetStoreData", null, StoreDataCallback(this))
        }
        // The product detail's 收藏 / 取消收藏 save or remove the product in 我的最愛 and swap the menu.
        mView!!.findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_favorite -> favorite.addFavorite(currentFmt01!!)
                R.id.action_unfavorite -> favorite.removeFavorite(currentFmt01!!)
            }
            // After either action the menu is rebuilt from favorite.isFavorite, so it flips
            // between the two items. Returning true marks the item as handled.
            showFavoriteMenu()
            return@setOnMenuItemClickListener true
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted so the sizing runs after the toolbar is attached. Width and height come from
        // getToolbarWidth and getToolbarHeight, and the height is also the minimum height.
        mView!!.findViewById<Toolbar>(R.id.toolbar).post{
            val layoutParams = mView!!.findViewById<Toolbar>(R.id.toolbar).layoutParams
            layoutParams.width= getToolbarWidth(activity)
            layoutParams.height= getToolbarHeight(activity)
            mView!!.findViewById<Toolbar>(R.id.toolbar).layoutParams= layoutParams
            mView!!.findViewById<Toolbar>(R.id.toolbar).minimumHeight= getToolbarHeight(activity)
            if(context== null) return@post
            // The map is requested only when both fine and coarse location are granted. Otherwise
            // googleMap stays null and the store steps show the map error.
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The storeMapView entry must be a SupportMapFragment in the child fragment
                // manager, or this cast throws.
                mapFragment= childFragmentManager.findFragmentById(R.id.storeMapView) as SupportMapFragment
                mapFragment.getMapAsync(this)
                myLog(mTAG, "map fragment get map async")
            }
            else{ myLog(mTAG,"ACCESS_FINE_LOCATION false") }
        }
    }

    /**
     * Makes the same map request as onResume. When either location permission is missing, it asks
     * for both with request code 2.
     */
    fun checkLocationPermission(){
        if(context== null) return
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mapFragment= childFragmentManager.findFragmentById(R.id.storeMapView) as SupportMapFragment
            mapFragment.getMapAsync(this)
            myLog(mTAG, "map fragment get map async")
        }
        else requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION), 2)
    }

    /**
     * Builds the three store lists: root choices, counties and nearby results, with their click
     * handlers. onRequestPermissionsResult runs it again for code 2, which replaces all three
     * adapters and handlers.
     */
    private fun setupStoreAdapter(){
        val storeRootAdapter= SearchItemAdapter(R.layout.fragment_search_list_item_view, storeRootList)
        mView!!.findViewById<RecyclerView>(R.id.rvStoreRootList).adapter= storeRootAdapter
        mView!!.findViewById<RecyclerView>(R.id.rvStoreRootList).layoutManager= LinearLayoutManager(context)
        storeRootAdapter.setOnItemClickListener { _, _, position ->
            if(isFastDoubleClick()) return@setOnItemClickListener
            // A null map blocks both root choices, the county one included, with the map error.
            if(googleMap== null){
                if(context== null) return@setOnItemClickListener
                AlertDialog.Builder(context).apply {
                    setTitle("訊息視窗")
                    setMessage("地圖初始化錯誤，無法使用")
                    setPositiveButton("確定", null)
                }.show()
            }
            else {
                if(context== null) return@setOnItemClickListener
                // Both location permissions are needed. If either is missing, request code 2 asks
                // again and the tap goes no further.
                if (ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    // isGPSOn shows its settings dialog itself when both providers are off, so
                    // this return shows no further message.
                    if(!isGPSOn()) return@setOnItemClickListener
                    closeSoftKeyboard(view!!.findViewById(R.id.etSearch), context)
                    // The back arrow and iOnBackClick both lead to backToRoot from either root
                    // choice.
                    mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_chevron_left_white_24dp)
                    mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                        backToRoot()
                    }
                    iOnBackClick = object : IOnBackClick {
                        override fun onBackClick() {
                            backToRoot()
                        }
                    }
                    if (position == 1) {    //選擇縣市
                        mView!!.findViewById<ConstraintLayout>(R.id.clSearch).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_left))
                        mView!!.findViewById<RecyclerView>(R.id.rvCountryList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_right))
                        mView!!.findViewById<ConstraintLayout>(R.id.clSearch).visibility = View.GONE
                        mView!!.findViewById<RecyclerView>(R.id.rvCountryList).visibility = View.VISIBLE
                    }
                    else {                  //查看附近
                        mView!!.findViewById<ConstraintLayout>(R.id.clSearch).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_left))
                        mView!!.findViewById<ConstraintLayout>(R.id.clStoreMap).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_right))
                        mView!!.findViewById<ConstraintLayout>(R.id.clSearch).visibility = View.GONE
                        mView!!.findViewById<ConstraintLayout>(R.id.clStoreMap).visibility = View.VISIBLE
                        // getDeviceLocation fills the nearby list only after a location arrives.
                        // Until then rvStoreMapList shows whatever setNewData last gave it.
                        getDeviceLocation()
                    }
                }
                else{ requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION), 2)}
            }
        }
        val countryAdapter= SearchItemAdapter(R.layout.fragment_search_list_item_view, countryList.toList())
        mView!!.findViewById<RecyclerView>(R.id.rvCountryList).adapter= countryAdapter
        mView!!.findViewById<RecyclerView>(R.id.rvCountryList).layoutManager= LinearLayoutManager(context)
        countryAdapter.setOnItemClickListener{_, _, position: Int->
            if(isFastDoubleClick()) return@setOnItemClickListener
            // stores whose address starts with the selected county
            val list= arrayListOf<aadms>()
            for(store in storeDataList)
                // A plain prefix test. "台北市" matches only addresses that begin with those
                // characters, not addresses that merely contain them.
                if(store.aadms03.startsWith(countryList[position])) list.add(store)
            // When no store matches, the "尚無門市資料" dialog shows and the county list stays.
            if(list.size> 0){
                if(context== null) return@setOnItemClickListener
                // Each county click builds a new adapter over the matching stores and replaces the
                // previous one.
                val countryStoreAdapter= SearchItemAddressAdapter(R.layout.fragment_search_list_item_address_view, list)
                mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).adapter= countryStoreAdapter
                mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).layoutManager= LinearLayoutManager(context)
                mView!!.findViewById<RecyclerView>(R.id.rvCountryList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_left))
                mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_right))
                mView!!.findViewById<RecyclerView>(R.id.rvCountryList).visibility= View.GONE
                mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).visibility= View.VISIBLE
                mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                    backToCountryList()
                }
                iOnBackClick= object: IOnBackClick{
                    override fun onBackClick() {
                        backToCountryList()
                    }
                }
                countryStoreAdapter.setOnItemClickListener{_, _, p->
                    if(!isGPSOn()) return@setOnItemClickListener
                    // The subtitle is cleared, and the nearby list is hidden in favour of
                    // clStoreDetail, so the map panel opens on the store's details.
                    mView!!.findViewById<Toolbar>(R.id.toolbar).subtitle= ""
                    mView!!.findViewById<RecyclerView>(R.id.rvStoreMapList).visibility= View.GONE
                    mView!!.findViewById<ConstraintLayout>(R.id.clStoreDetail).visibility= View.VISIBLE
                    mView!!.findViewById<TextView>(R.id.tvStoreDetailName).text= countryStoreAdapter.data[p].aadms02
                    mView!!.findViewById<TextView>(R.id.tvStoreDetailAddress).text= countryStoreAdapter.data[p].aadms03
                    mView!!.findViewById<TextView>(R.id.tvStoreDetailPhone).text= countryStoreAdapter.data[p].aadms06
                    mView!!.findViewById<TextView>(R.id.tvStoreDetailFax).text= countryStoreAdapter.data[p].aadms10
                    mView!!.findViewById<ConstraintLayout>(R.id.clStoreMap).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_right))
                    mView!!.findViewById<ConstraintLayout>(R.id.clStoreMap).visibility= View.VISIBLE
                    mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_left))
                    mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).visibility= View.GONE
                    mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                        // The back step captures this click's county name.
                        backToCountryStoreList(countryList[position])
                    }
                    iOnBackClick= object: IOnBackClick{
                        override fun onBackClick() {
                            backToCountryStoreList(countryList[position])
                        }
                    }
                    val location= LatLng(list[p].aadms04.toDouble(), list[p].aadms05.toDouble())
                    getDeviceLocation(location, list[p])
                }
            }
            else{
                if(context== null) return@setOnItemClickListener
                AlertDialog.Builder(context).apply {
                    setTitle("訊息視窗")
                    setMessage("尚無門市資料")
                    setPositiveButton("確定", null)
                }.show()
            }
        }
        // Starts empty. getNearStore fills it through setNewData once a device location exists.
        val storeNearAdapter= SearchItemAddressAdapter(R.layout.fragment_search_list_item_address_view,ArrayList())
        mView!!.findViewById<RecyclerView>(R.id.rvStoreMapList).adapter= storeNearAdapter
        mView!!.findViewById<RecyclerView>(R.id.rvStoreMapList).layoutManager= LinearLayoutManager(context)
        storeNearAdapter.setOnItemClickListener { _, _, position ->
            if(isFastDoubleClick()) return@setOnItemClickListener
            if(googleMap== null){
                if(context== null) return@setOnItemClickListener
                AlertDialog.Builder(context).apply {
                    setTitle("訊息視窗")
                    setMessage("地圖初始化錯誤，無法使用")
                    setPositiveButton("確定", null)
                }.show()
            }
            else{
                // A null googleMap is answered above with the map error.
                if(googleMap!= null){
                    if(context== null) return@setOnItemClickListener
                    mView!!.findViewById<Toolbar>(R.id.toolbar).subtitle= ""
                    // The tapped store's coordinates come from the adapter by position.
                    // getNearStore has already put its marker on the map.
                    val storeLocation= LatLng(storeNearAdapter.getItem(position)!!.aadms04.toDouble(), storeNearAdapter.getItem(position)!!.aadms05.toDouble())
                    googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(storeLocation, 15.0f))
                    mView!!.findViewById<RecyclerView>(R.id.rvStoreMapList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_left))
                    mView!!.findViewById<RecyclerView>(R.id.rvStoreMapList).visibility= View.GONE
                    mView!!.findViewById<ConstraintLayout>(R.id.clStoreDetail).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_right))
                    mView!!.findViewById<ConstraintLayout>(R.id.clStoreDetail).visibility= View.VISIBLE
                    mView!!.findViewById<TextView>(R.id.tvStoreDetailName).text= storeNearAdapter.data[position].aadms02
                    mView!!.findViewById<TextView>(R.id.tvStoreDetailAddress).text= storeNearAdapter.data[position].aadms03
                    mView!!.findViewById<TextView>(R.id.tvStoreDetailPhone).text= storeNearAdapter.data[position].aadms06
                    mView!!.findViewById<TextView>(R.id.tvStoreDetailFax).text= storeNearAdapter.data[position].aadms10
                    // From a nearby store's detail, back returns to the nearby list and recentres
                    // on the device.
                    mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                        backToNearList()
                    }
                    iOnBackClick = object : IOnBackClick {
                        override fun onBackClick() {
                            backToNearList()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the product root, second and info lists, and starts the root fetch at once. The info
     * list's EasyRefreshLayout has pull-to-refresh off and load-more in COMMON_MODEL with
     * MyLoadMoreView. A root click fetches second data, a second-list click fetches info for that
     * name, and an info click opens the detail.
     */
    private fun setupProductAdapter(){
        productRootAdapter = SearchItemAdapter(R.layout.fragment_search_list_item_view, productRootList)
        mView!!.findViewById<RecyclerView>(R.id.rvProductRootList).adapter= productRootAdapter
        mView!!.findViewById<RecyclerView>(R.id.rvProductRootList).layoutManager= LinearLayoutManager(context)
        getProductRootData()
        productRootAdapter.setOnItemClickListener { _, _, position: Int ->
            if(!isFastDoubleClick()){
                // The callback receives the second list view together with the chosen root name.
                getProductSecondData(productRootList[position], mView!!.findViewById(R.id.rvProductSecondList))
            }
        }
        val productSecondAdapter= SearchItemAdapter(R.layout.fragment_search_list_item_view, ArrayList())
        mView!!.findViewById<RecyclerView>(R.id.rvProductSecondList).adapter= productSecondAdapter
        mView!!.findViewById<RecyclerView>(R.id.rvProductSecondList).layoutManager= LinearLayoutManager(context)
        productSecondAdapter.setOnItemClickListener { _, _, index: Int ->
            if(!isFastDoubleClick()){
                // The text of the tapped second-list item goes to GetProductInfo as RootName, and
                // a new list starts at Index 0.
                getProductInfo(productSecondAdapter.data[index])
            }
        }
        val productInfoAdapter= SearchItemProductInfoAdapter(R.layout.fragment_search_list_item_product_info_view, ArrayList())
        mView!!.findViewById<RecyclerView>(R.id.rvProductInfoList).adapter= productInfoAdapter
        mView!!.findViewById<RecyclerView>(R.id.rvProductInfoList).layoutManager= LinearLayoutManager(context)
        // The footer text set here is the one the back steps restore.
        productFooterView= layoutInflater.inflate(R.layout.fragment_main_page_foot_view, null)
        productFooterView.findViewById<TextView>(R.id.tvFooter).text= "正在加載更多資訊"
        productInfoAdapter.setFooterView(productFooterView)
        mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).setEnablePullToRefresh(false)
        mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).loadMoreModel = LoadModel.COMMON_MODEL
        mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).loadMoreView= MyLoadMoreView(context)
        mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).addEasyEvent(object: EasyRefreshLayout.EasyEvent{
            override fun onLoadMore() {
                // The Info branch needs currentRootName, which only getProductInfo sets.
                if(productState== ProductState.Info) getProductInfo(currentRootName!!)
                else getProductBySearch()
            }
            override fun onRefreshing() {}
        })
        productInfoAdapter.setOnItemClickListener { adapter, _, position ->
            if(!isFastDoubleClick()) {
                // The adapter passed to the click is cast back to read the tapped product.
                val productInfo = (adapter as SearchItemProductInfoAdapter).getItem(position)!!
                showProductInfoDetail(productInfo)
            }
        }
    }

    /**
     * Handles the search box: hardware keys, the scanner icon and focus. Gaining focus collapses
     * the tab title and root lists, and losing focus brings them back and restores the drawer
     * toolbar.
     */
    private fun setupETSearch(){
        mView!!.findViewById<ScannerEditText>(R.id.etSearch).setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if(event.action== KeyEvent.ACTION_UP){
                when(keyCode){
                    KeyEvent.KEYCODE_BACK->{
                        // Moving focus to clSearchRoot takes it from the box, which fires the
                        // focus listener's expand branch.
                        view!!.findViewById<ConstraintLayout>(R.id.clSearchRoot).requestFocus()
                        closeSoftKeyboard(mView!!.findViewById(R.id.etSearch), context)
                    }
                    KeyEvent.KEYCODE_ENTER->{
                        // With empty text, Enter only drops focus and hides the keyboard.
                        if (mView!!.findViewById<ScannerEditText>(R.id.etSearch).text.isEmpty()) {
                            view!!.findViewById<ConstraintLayout>(R.id.clSearchRoot).requestFocus()
                            closeSoftKeyboard(mView!!.findViewById(R.id.etSearch), context)
                            return@OnKeyListener false
                        }
                        // Without a network, Enter does nothing for either tab, and no message is
                        // shown.
                        if (!isNetWorkAvailable(activity)) return@OnKeyListener false
                        if (currentIndex == 0) getProductBySearch()
                        else getStoreBySearch()
                    }
                }
            }
            return@OnKeyListener false
        })
        mView!!.findViewById<ScannerEditText>(R.id.etSearch).setiScannerEditText(object : IScannerEditText{
            override fun onKeycodeBackClick() {
                view!!.findViewById<ConstraintLayout>(R.id.clSearchRoot).requestFocus()
            }
            override fun onScannerIconClick() {
                // The camera permission request uses code 1. The scanner starts with request code
                // 1, and its answer arrives in onActivityResult.
                if(ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    requestPermissions(arrayOf(Manifest.permission.CAMERA),1)
                }
                else{
                    startActivityForResult(Intent(context, CameraScanActivity::class.java), 1)
                }
            }
        })
        mView!!.findViewById<ScannerEditText>(R.id.etSearch).setOnFocusChangeListener { _, isFocus ->
            myLog(mTAG,"etSearch.onFocusChangeListener: $isFocus")
            if(isFocus){
                mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_chevron_left_white_24dp)
                mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                    closeSoftKeyboard(mView!!.findViewById(R.id.etSearch), context)
                    mView!!.findViewById<ConstraintLayout>(R.id.clSearchRoot).requestFocus()
                }
                // The tvProduct height is saved so the expand branch can animate back to the same
                // value.
                tvTitleHeight= mView!!.findViewById<TextView>(R.id.tvProduct).height
                val valueAnimator= ValueAnimator.ofInt(tvTitleHeight, 0)
                valueAnimator.addUpdateListener {
                    val animatedValue = it.animatedValue as Int
                    mView!!.findViewById<ConstraintLayout>(R.id.clTitle).layoutParams.height= animatedValue
                    mView!!.findViewById<ConstraintLayout>(R.id.clTitle).requestLayout()
                    // Alpha is the animated value over the saved height. With a height of 120, a
                    // value of 30 gives 0.25.
                    mView!!.findViewById<RecyclerView>(R.id.rvProductRootList).alpha= animatedValue.toFloat() / tvTitleHeight
                    mView!!.findViewById<RecyclerView>(R.id.rvStoreRootList).alpha= animatedValue.toFloat() / tvTitleHeight
                    // At zero the root lists are set to GONE, so they stop taking touches once
                    // faded out.
                    if(animatedValue== 0){
                        mView!!.findViewById<RecyclerView>(R.id.rvProductRootList).visibility= View.GONE
                        mView!!.findViewById<RecyclerView>(R.id.rvStoreRootList).visibility= View.GONE
                    }
                }
                valueAnimator.duration= 200L
                valueAnimator.start()
            }
            else{
                // Losing focus restores the drawer toolbar through iFragment.
                iFragment!!.setUpToolBar(view!!.findViewById(R.id.toolbar))
                view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                    iFragment!!.openDrawer()
                }
                val valueAnimator= ValueAnimator.ofInt(0, tvTitleHeight)
                valueAnimator.addUpdateListener {
                    val animatedValue = it.animatedValue as Int
                    mView!!.findViewById<ConstraintLayout>(R.id.clTitle).layoutParams.height= animatedValue
                    mView!!.findViewById<ConstraintLayout>(R.id.clTitle).requestLayout()
                    mView!!.findViewById<RecyclerView>(R.id.rvProductRootList).alpha= animatedValue.toFloat() / tvTitleHeight
                    mView!!.findViewById<RecyclerView>(R.id.rvStoreRootList).alpha= animatedValue.toFloat() / tvTitleHeight
                    // The expand starts at zero, so this test hits on the first frame. The current
                    // tab's list becomes visible and then fades in as the title grows.
                    if(animatedValue== 0){
                        if(currentIndex==0) mView!!.findViewById<RecyclerView>(R.id.rvProductRootList).visibility= View.VISIBLE
                        else mView!!.findViewById<RecyclerView>(R.id.rvStoreRootList).visibility= View.VISIBLE
                    }
                }
                valueAnimator.duration= 200L
                valueAnimator.start()
            }
        }
    }

    /**
     * Returns true when either the GPS or the network provider is enabled. With both off, it shows
     * the settings dialog and returns false.
     */
    private fun isGPSOn():Boolean{
        if(context== null) return false
        val lm = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetWorkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if(!isGpsEnabled && !isNetWorkEnabled){  showAlertForGPS()  }
        return isGpsEnabled || isNetWorkEnabled
    }

    /**
     * The positive button opens the system location settings, and the negative button only closes
     * the dialog.
     */
    private fun showAlertForGPS(){
        if(context== null) return
        val builder= AlertDialog.Builder(context)
        builder.setMessage("您尚未開啟定位服務。")
            .setPositiveButton("設定"){_, _->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton("取消", null)
        builder.show()
    }

    /**
     * Centres the map on the device and lists stores within 10 km. A missing permission returns
     * silently. A null map or an exception goes back to root and shows the map error, and
     * providers that are off go back to root.
     */
    private fun getDeviceLocation(){
        try {
            if(context== null) return
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
            if(googleMap== null){
                backToRoot()
                AlertDialog.Builder(context).apply {
                    setTitle("訊息視窗")
                    setMessage("地圖初始化錯誤，無法使用")
                    setPositiveButton("確定", null)
                }.show()
            }
            else {
                if(!isGPSOn()){ backToRoot(); return }
                // fusedLocationProviderClient is assigned when the view is set up (initView).
                fusedLocationProviderClient.lastLocation.addOnCompleteListener {
                    // A failed task is only logged. The map panel stays open with the old list.
                    if(!it.isSuccessful){
                        myLog(mTAG, "getDeviceLocation: fail")
                        return@addOnCompleteListener
                    }
                    myLog(mTAG, "getDeviceLocation: isSuccessful")
                    // A null last location retries after 200 ms with no limit, through a Handler
                    // on the current looper. The listener runs on the main thread by Play services
                    // Tasks' default.
                    if(it.result== null){
                        Handler().postDelayed({
                            getDeviceLocation()
                        }, 200)
                        return@addOnCompleteListener
                    }
                    myLog(mTAG, "getDeviceLocation: (${it.result!!.latitude}, ${it.result!!.longitude})")
                    val location = LatLng(it.result!!.latitude, it.result!!.longitude)
                    // currentLocation must be set before getNearStore, which measures every store
                    // from it.
                    currentLocation = location
                    googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15.0f))
                    getNearStore()
                }
            }
        }catch (e: Exception){
            // The try covers only the steps before the listener is added. Exceptions inside the
            // listener happen later, outside it.
            backToRoot()
            if(context== null) return
            AlertDialog.Builder(context).apply {
                setTitle("訊息視窗")
                setMessage("地圖初始化錯誤，無法使用")
                setPositiveButton("確定", null)
            }.show()
        }
    }

    /**
     * Same flow for one chosen store: the camera zooms to the store and a marker is added. Back
     * and failure go through iOnBackClick!!, so the caller must set it first, as both callers do
     * just before the call. The device location is still stored even though the camera shows the
     * store.
     */
    private fun getDeviceLocation(storeLatLng: LatLng, itemData: aadms){
        try {
            if(context== null) return
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
            if(googleMap== null){
                iOnBackClick!!.onBackClick()
                AlertDialog.Builder(context).apply {
                    setTitle("訊息視窗")
                    setMessage("地圖初始化錯誤，無法使用")
                    setPositiveButton("確定", null)
                }.show()
            }
            else {
                if(!isGPSOn()){
                    iOnBackClick!!.onBackClick()
                    return
                }
                // fusedLocationProviderClient is assigned when the view is set up (initView), so a
                // store tapped from a county or a text search finds it set.
                fusedLocationProviderClient.lastLocation.addOnCompleteListener {
                    if(!it.isSuccessful){
                        myLog(mTAG, "getDeviceLocation: fail")
                        return@addOnCompleteListener
                    }
                    myLog(mTAG, "getDeviceLocation: isSuccessful")
                    if(it.result== null){
                        // The retry carries the same store and item, so the marker lands once a
                        // location exists.
                        Handler().postDelayed({
                            myLog(mTAG, "getDeviceLocation: result is null")
                            myLog(mTAG, "getDeviceLocation: store Location: (${storeLatLng.latitude},${storeLatLng.longitude})")
                            getDeviceLocation(storeLatLng, itemData)
                        }, 200)
                        return@addOnCompleteListener
                    }
                    myLog(mTAG, "getDeviceLocation: result is not null")
                    myLog(mTAG, "getDeviceLocation: store Location: (${storeLatLng.latitude},${storeLatLng.longitude})")
                    myLog(mTAG, "getDeviceLocation: current Location: (${it.result!!.latitude}, ${it.result!!.longitude})")
                    val location = LatLng(it.result!!.latitude, it.result!!.longitude)
                    currentLocation = location
                    googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(storeLatLng, 15.0f))
                    // Each call adds a marker. This class never clears the map, so markers from
                    // earlier calls and from getNearStore remain.
                    googleMap!!.addMarker(MarkerOptions().position(storeLatLng).title(itemData.aadms02).snippet(itemData.aadms03))
                }
            }
        }catch (e: Exception){
            iOnBackClick!!.onBackClick()
            if(context== null) return
            AlertDialog.Builder(context).apply {
                setTitle("訊息視窗")
                setMessage("地圖初始化錯誤，無法使用")
                setPositiveButton("確定", null)
            }.show()
        }
    }

    /**
     * Walks storeDataList, adds a marker for each store within 10000 m of currentLocation and
     * collects it. The nearby list is then replaced through setNewData, even with an empty list.
     * It needs googleMap and currentLocation set, as after getDeviceLocation.
     */
    private fun getNearStore(){
        val storeList= arrayListOf<aadms>()
        for(store in storeDataList){
            val location= LatLng(store.aadms04.toDouble(), store.aadms05.toDouble())
            val distance= getDistanceMeter(location)
            // 10000 m is about 0.09° of latitude, since 0.09 × 111.2 km ≈ 10 km.
            if (distance <= 10000) {
                googleMap!!.addMarker(MarkerOptions().position(location).title(store.aadms02).snippet(store.aadms03))
                storeList.add(store)
            }
        }
        (mView!!.findViewById<RecyclerView>(R.id.rvStoreMapList).adapter as SearchItemAddressAdapter).setNewData(storeList)
    }

    /**
     * Does nothing until some screen change has stored a back step.
     */
    fun onBackBtnClick(){
        if(iOnBackClick!= null) iOnBackClick!!.onBackClick()
    }

    /**
     * Haversine distance in whole metres from currentLocation to endP, with an Earth radius of
     * 6371 km. For a point 0.01° of latitude north, dLat = 1.7453e-4 rad, a = sin²(dLat/2) ≈
     * 7.615e-9 and c ≈ 1.7453e-4. 6371 × c × 1000 ≈ 1111.95, which becomes 1112.
     */
    private fun getDistanceMeter(endP: LatLng): Int{
        val lat1 = currentLocation!!.latitude
        val lon1 = currentLocation!!.longitude
        val lat2 = endP.latitude
        val lon2 = endP.longitude
        val radius = 6371.0 // 地球半徑，单位：千米
        var dLat = Math.toRadians(lat2 - lat1)
        var dLon = Math.toRadians(lon2 - lon1)
        var a = sin(dLat / 2) * sin(dLat / 2) + cos(
            Math.toRadians(
                lat1
            )
        ) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        var c = 2 * asin(
            sqrt(a)
        )
        // DecimalFormat("####") rounds half-even to a whole number before toInt. For example,
        // 1111.95 becomes "1112" and 1234.5 becomes "1234".
        return DecimalFormat("####").format(radius * c * 1000).toInt()
    }

    /**
     * Index 0 selects products and 1 selects stores. The scanner icon shows only for products, and
     * the hint names what to type for that tab.
     */
    fun searchTitleClick(index: Int){
        currentIndex= index
        mView!!.findViewById<TextView>(R.id.tvProduct).background= ContextCompat.getDrawable(requireContext(), if(index==0) R.drawable.rounded_search_selected_left else R.drawable.rounded_search_unselected_left)
        mView!!.findViewById<TextView>(R.id.tvStore).background= ContextCompat.getDrawable(requireContext(), if(index==1) R.drawable.rounded_search_selected_right else R.drawable.rounded_search_unselected_right)
        mView!!.findViewById<ScannerEditText>(R.id.etSearch).setScannerIconVisible(index==0)
        mView!!.findViewById<RecyclerView>(R.id.rvProductRootList).visibility= if(index==0) View.VISIBLE else View.GONE
        mView!!.findViewById<RecyclerView>(R.id.rvStoreRootList).visibility= if(index==1) View.VISIBLE else View.GONE
        mView!!.findViewById<ScannerEditText>(R.id.etSearch).hint= "請輸入" + (if(index==0) "商品名稱或條碼" else "門市名稱")
    }

    /**
     * Slides clSearch back in and hides only the deepest open panel of the current tab. It then
     * drops focus from the search box, restores the drawer toolbar and clears the subtitle.
     * iOnBackClick is left as it is.
     */
    fun backToRoot(){
        if(mView== null)return
        if(context== null) return
        mView!!.findViewById<ConstraintLayout>(R.id.clSearch).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_left))
        mView!!.findViewById<ConstraintLayout>(R.id.clSearch).visibility= View.VISIBLE
        if(currentIndex== 0){   //product
            // For products, the first visible panel found is hidden: the detail, else the info
            // list, else the second list.
            if(mView!!.findViewById<ConstraintLayout>(R.id.clProductDetail).visibility== View.VISIBLE){
                    mView!!.findViewById<ConstraintLayout>(R.id.clProductDetail).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_right))
                    mView!!.findViewById<ConstraintLayout>(R.id.clProductDetail).visibility= View.GONE
                    // Restores COMMON_MODEL load-more and the footer's loading text and progress
                    // bar, so the next product list starts in its loading state.
                    mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).loadMoreModel= LoadModel.COMMON_MODEL
                    productFooterView.findViewById<TextView>(R.id.tvFooter).text= "正在加載更多資訊"
                    productFooterView.findViewById<ProgressBar>(R.id.pbFooter).visibility= View.VISIBLE
            }
            else{
                if(mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).visibility== View.VISIBLE){
                    mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_right))
                    mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).visibility= View.GONE
                    mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).loadMoreModel= LoadModel.COMMON_MODEL
                    productFooterView.findViewById<TextView>(R.id.tvFooter).text= "正在加載更多資訊"
                    productFooterView.findViewById<ProgressBar>(R.id.pbFooter).visibility= View.VISIBLE
                }
                else{
                    if(mView!!.findViewById<RecyclerView>(R.id.rvProductSecondList).visibility== View.VISIBLE){
                        mView!!.findViewById<RecyclerView>(R.id.rvProductSecondList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_right))
                        mView!!.findViewById<RecyclerView>(R.id.rvProductSecondList).visibility= View.GONE
                    }
                }
            }
        }
        else{   //store
            // For stores, the checks run in order: county list, then map panel, then the county
            // store list.
            if(mView!!.findViewById<RecyclerView>(R.id.rvCountryList).visibility== View.VISIBLE){
                mView!!.findViewById<RecyclerView>(R.id.rvCountryList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_right))
                mView!!.findViewById<RecyclerView>(R.id.rvCountryList).visibility= View.GONE
            }
            else{
                if(mView!!.findViewById<ConstraintLayout>(R.id.clStoreMap).visibility== View.VISIBLE){
                    mView!!.findViewById<ConstraintLayout>(R.id.clStoreMap).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_right))
                    mView!!.findViewById<ConstraintLayout>(R.id.clStoreMap).visibility= View.GONE
                    // When the map panel closes on a detail, the nearby list is made visible and
                    // the detail hidden, so the panel reopens on its list.
                    if(mView!!.findViewById<RecyclerView>(R.id.rvStoreMapList).visibility== View.GONE){
                        if(mView!!.findViewById<ConstraintLayout>(R.id.clStoreDetail).visibility== View.VISIBLE){
                            mView!!.findViewById<RecyclerView>(R.id.rvStoreMapList).visibility= View.VISIBLE
                            mView!!.findViewById<ConstraintLayout>(R.id.clStoreDetail).visibility= View.GONE
                        }
                    }
                }
                else{
                    if(mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).visibility== View.VISIBLE){
                        mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_right))
                        mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).visibility= View.GONE
                    }
                }
            }
        }
        // Moving focus away from the box fires the focus listener's expand branch.
        if(view!!.findViewById<ScannerEditText>(R.id.etSearch).hasFocus()) view!!.findViewById<ConstraintLayout>(R.id.clSearchRoot).requestFocus()
        iFragment!!.setUpToolBar(mView!!.findViewById(R.id.toolbar))
        mView!!.findViewById<Toolbar>(R.id.toolbar).subtitle= ""
        mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            iFragment!!.openDrawer()
        }
    }

    /**
     * Returns from a county's stores to the county list. The next back step then goes to root.
     */
    internal fun backToCountryList(){
        if(context== null) return
        mView!!.findViewById<RecyclerView>(R.id.rvCountryList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_left))
        mView!!.findViewById<RecyclerView>(R.id.rvCountryList).visibility= View.VISIBLE
        mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_right))
        mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).visibility= View.GONE
        mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            backToRoot()
        }
        iOnBackClick= object: IOnBackClick{
            override fun onBackClick() {
                backToRoot()
            }
        }
    }

    /**
     * Resets the map panel to its list and hides the detail, then slides the county's stores back
     * in. The next back step returns to the county list.
     */
    internal fun backToCountryStoreList(countryName: String){
        if(context== null) return
        mView!!.findViewById<RecyclerView>(R.id.rvStoreMapList).visibility= View.VISIBLE
        mView!!.findViewById<ConstraintLayout>(R.id.clStoreDetail).visibility= View.GONE
        mView!!.findViewById<ConstraintLayout>(R.id.clStoreMap).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_right))
        mView!!.findViewById<ConstraintLayout>(R.id.clStoreMap).visibility= View.GONE
        mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_left))
        mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).visibility= View.VISIBLE
        mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            backToCountryList()
        }
        iOnBackClick= object: IOnBackClick{
            override fun onBackClick() {
                backToCountryList()
            }
        }
    }

    /**
     * Text search results share rvCountryStoreList, so this brings that list back and shows the
     * search text again as the subtitle. The next back step goes to root.
     */
    internal fun backToStoreSearchList(){
        if(context== null) return
        mView!!.findViewById<RecyclerView>(R.id.rvStoreMapList).visibility= View.VISIBLE
        mView!!.findViewById<ConstraintLayout>(R.id.clStoreDetail).visibility= View.GONE
        mView!!.findViewById<Toolbar>(R.id.toolbar).subtitle= view!!.findViewById<ScannerEditText>(R.id.etSearch).text.toString()
        mView!!.findViewById<ConstraintLayout>(R.id.clStoreMap).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_right))
        mView!!.findViewById<ConstraintLayout>(R.id.clStoreMap).visibility= View.GONE
        mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_left))
        mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).visibility= View.VISIBLE
        mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            backToRoot()
        }
        iOnBackClick= object: IOnBackClick{
            override fun onBackClick() {
                backToRoot()
            }
        }
    }

    internal fun backToNearList(){
        if(context== null) return
        // Recentres on currentLocation, which is set because the nearby list exists only after a
        // device location arrived.
        googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15.0f))
        mView!!.findViewById<RecyclerView>(R.id.rvStoreMapList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_left))
        mView!!.findViewById<RecyclerView>(R.id.rvStoreMapList).visibility= View.VISIBLE
        mView!!.findViewById<ConstraintLayout>(R.id.clStoreDetail).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_right))
        mView!!.findViewById<ConstraintLayout>(R.id.clStoreDetail).visibility= View.GONE
        mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            backToRoot()
        }
        iOnBackClick= object:IOnBackClick{
            override fun onBackClick() {
                backToRoot()
            }
        }
    }

    /**
     * Returns from the info list to the second list and resets the load-more model and footer. The
     * next back step goes to root.
     */
    internal fun backToProductSecondData(rootName:String){
        if(context== null) return
        mView!!.findViewById<RecyclerView>(R.id.rvProductSecondList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_left))
        mView!!.findViewById<RecyclerView>(R.id.rvProductSecondList).visibility= View.VISIBLE
        mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_right))
        mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).visibility= View.GONE
        mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).loadMoreModel= LoadModel.COMMON_MODEL
        productFooterView.findViewById<TextView>(R.id.tvFooter).text= "正在加載更多資訊"
        productFooterView.findViewById<ProgressBar>(R.id.pbFooter).visibility= View.VISIBLE
        mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            backToRoot()
        }
        iOnBackClick= object: IOnBackClick{
            override fun onBackClick() {
                backToRoot()
            }
        }
    }

    /**
     * Stores the map for every store step. With both location permissions, it also turns on the
     * my-location layer.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        myLog(mTAG, "onMapReady ----------------------")
        this.googleMap= googleMap
        if(context== null) return
        if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) this.googleMap!!.isMyLocationEnabled= true
        mapReadyFlag= true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode 1 with data is the answer read from CameraScanActivity, and any other result
        // is ignored.
        if(resultCode== 1 && data!= null){
            // The "no camera" text in the result shows the "裝置無相機功能" dialog instead of filling the
            // box.
            if(data.getStringExtra("result")== "no camera"){
                if(context== null) return
                AlertDialog.Builder(context).apply {
                    setTitle("訊息視窗")
                    setMessage("裝置無相機功能")
                    setPositiveButton("確定", null)
                }.show()
            }
            else {
                // The scanned text fills the box with the cursor at the end. The search still
                // waits for Enter.
                mView!!.findViewById<ScannerEditText>(R.id.etSearch).setText(data.getStringExtra("result"))
                mView!!.findViewById<ScannerEditText>(R.id.etSearch).setSelection(mView!!.findViewById<ScannerEditText>(R.id.etSearch).length())
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The codes match the requests: 1 for camera, 2 for location, 3 for phone.
        if(requestCode== 1){
            if(grantResults[0]== PackageManager.PERMISSION_GRANTED)
                startActivityForResult(Intent(context, CameraScanActivity::class.java), 1)
        } else if(requestCode== 2){
            // Code 2 rebuilds every store adapter, whatever the answer was. The map itself is
            // requested only in onResume or checkLocationPermission.
            setupStoreAdapter()
        } else if(requestCode== 3){
            if(grantResults[0]== PackageManager.PERMISSION_GRANTED){
                // Once granted, the call goes out without the confirmation dialog, with "-"
                // removed from the detail phone.
                val uri = Uri.parse("tel:" + mView!!.findViewById<TextView>(R.id.tvStoreDetailPhone).text.toString().replace("-",""))
                startActivity(Intent(Intent.ACTION_CALL, uri))
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * True while clSearch, the panel with tabs and root lists, is visible.
     */
    fun isRootViewShowing():Boolean{
        return mView!!.findViewById<ConstraintLayout>(R.id.clSearch).visibility== View.VISIBLE
    }

    /**
     * Without a network it returns before the dialog. Otherwise the loading dialog shows, and
     * after 150 ms GetProductRoot runs on a pool thread with ProductRootCallback, which receives
     * the dialog.
     */
    fun getProductRootData(){
        if(!isNetWorkAvailable(activity)) return
        val loadingDialog= showLoadingAlert(activity)
        Handler().postDelayed({
            ThreadPoolManager.getInstance().executeTask{
                getAPIResult2("GetProductRoot", null, ProductRootCallback(this, loadingDialog))
            }
        }, 150)
    }

    /**
     * Hides the keyboard, shows the loading dialog and after 150 ms sends RootName to
     * GetProductData. There is no network check here.
     */
    private fun getProductSecondData(rootName:String, recyclerView: RecyclerView){
        val loadingDialog= showLoadingAlert(activity)
        closeSoftKeyboard(view!!.findViewById(R.id.etSearch), context)
        Handler().postDelayed({
            ThreadPoolManager.getInstance().executeTask{
                val json= JSONObject()
                json.put("RootName", rootName)
                getAPIResult2("GetProductData", json, ProductSecondCallback(this, loadingDialog, recyclerView, rootName))
            }
        }, 150)
    }

    /**
     * Fetches one page of products under rootName. It records the name and the Info state so
     * load-more can repeat the same request.
     */
    private fun getProductInfo(rootName:String){
        currentRootName= rootName
        productState= ProductState.Info
        // Worked out before the delay. A visible info list means load-more, so the next page is
        // wanted; a hidden one means the first page.
        val notFirstLoading= (mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).visibility== View.VISIBLE)
        val loadingDialog= showLoadingAlert(activity)
        Handler().postDelayed({
            ThreadPoolManager.getInstance().executeTask{
                val json= JSONObject()
                json.put("RootName", rootName)
                // Index is 0 on the first load, and itemCount minus one on later pages, which
                // leaves out the footer view when the adapter counts it.
                json.put("Index", if (notFirstLoading) (mView!!.findViewById<RecyclerView>(R.id.rvProductInfoList).adapter as SearchItemProductInfoAdapter).itemCount-1 else 0)
                getAPIResult2("GetProductInfo", json, ProductInfoCallback(this, loadingDialog,notFirstLoading))
            }
        }, 150)
    }

    /**
     * Filters storeDataList locally with no network call. Matches are shown in rvCountryStoreList
     * with the search text as subtitle; no match shows "搜尋無門市資料" and the screen stays.
     */
    private fun getStoreBySearch(){
        val list= arrayListOf<aadms>()
        val searchText= mView!!.findViewById<ScannerEditText>(R.id.etSearch).text.toString()
        for(store in storeDataList)
            // A case-sensitive substring test on aadms02 or aadms03. Empty text never reaches
            // here, because Enter with an empty box returns earlier.
            if (store.aadms02.contains(searchText) || store.aadms03.contains(searchText)) list.add(store)
        if(list.size> 0){
            mView!!.findViewById<Toolbar>(R.id.toolbar).subtitle= mView!!.findViewById<ScannerEditText>(R.id.etSearch).text.toString()
            closeSoftKeyboard(mView!!.findViewById(R.id.etSearch), context)
            val adapter= SearchItemAddressAdapter(R.layout.fragment_search_list_item_address_view, list)
            mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).adapter= adapter
            mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).layoutManager= LinearLayoutManager(context)
            mView!!.findViewById<ConstraintLayout>(R.id.clSearch).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_left))
            mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_right))
            mView!!.findViewById<ConstraintLayout>(R.id.clSearch).visibility= View.GONE
            mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).visibility= View.VISIBLE
            mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_chevron_left_white_24dp)
            mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                backToRoot()
            }
            iOnBackClick= object : IOnBackClick {
                override fun onBackClick() {
                    backToRoot()
                }
            }
            adapter.setOnItemClickListener{_, _, position: Int ->
                if(isFastDoubleClick() || !isGPSOn()) return@setOnItemClickListener
                if(context== null) return@setOnItemClickListener
                mView!!.findViewById<Toolbar>(R.id.toolbar).subtitle= ""
                mView!!.findViewById<RecyclerView>(R.id.rvStoreMapList).visibility= View.GONE
                mView!!.findViewById<ConstraintLayout>(R.id.clStoreDetail).visibility= View.VISIBLE
                mView!!.findViewById<TextView>(R.id.tvStoreDetailName).text= adapter.data[position].aadms02
                mView!!.findViewById<TextView>(R.id.tvStoreDetailAddress).text= adapter.data[position].aadms03
                mView!!.findViewById<TextView>(R.id.tvStoreDetailPhone).text= adapter.data[position].aadms06
                mView!!.findViewById<TextView>(R.id.tvStoreDetailFax).text= adapter.data[position].aadms10
                mView!!.findViewById<ConstraintLayout>(R.id.clStoreMap).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_right))
                mView!!.findViewById<ConstraintLayout>(R.id.clStoreMap).visibility= View.VISIBLE
                mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_left))
                mView!!.findViewById<RecyclerView>(R.id.rvCountryStoreList).visibility= View.GONE
                mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                    backToStoreSearchList()
                }
                iOnBackClick= object : IOnBackClick {
                    override fun onBackClick() {
                        backToStoreSearchList()
                    }
                }
                // iOnBackClick now points at backToStoreSearchList, which getDeviceLocation's
                // failure paths call.
                val location= LatLng(list[position].aadms04.toDouble(), list[position].aadms05.toDouble())
                getDeviceLocation(location, list[position])
            }
        }
        else{
            if(context== null) return
            AlertDialog.Builder(context).apply {
                setTitle("訊息視窗")
                setMessage("搜尋無門市資料")
                setPositiveButton("確定", null)
            }.show()
        }
    }

    /**
     * Queries GetProductBySearch and sets productState to Search, so load-more repeats the query.
     * Index follows the same first-page and later-page rule as getProductInfo.
     */
    private fun getProductBySearch(){
        productState= ProductState.Search
        val notFirstLoading= (mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).visibility== View.VISIBLE)
        val loadingDialog= showLoadingAlert(activity)
        Handler().postDelayed({
            ThreadPoolManager.getInstance().executeTask {
                // The box text is read inside the pool task, after the 150 ms delay, so it is
                // whatever the box holds at that moment.
                val searchText= mView!!.findViewById<ScannerEditText>(R.id.etSearch).text.toString()
                val json = JSONObject()
                json.put("QueryStr", searchText)
                json.put("Index", if(notFirstLoading) (mView!!.findViewById<RecyclerView>(R.id.rvProductInfoList).adapter as SearchItemProductInfoAdapter).itemCount-1 else 0)
                // MemberID is sent empty when MEMBER is null.
                json.put("MemberID", if(MEMBER== null) "" else MEMBER!!.fcu01)
                getAPIResult2("GetProductBySearch", json, ProductSearchCallback(this, loadingDialog, notFirstLoading))
            }
        }, 150)
    }

    // 我的最愛 (FragmentFavorite) keeps the saved products that the detail adds and removes.
    private val favorite get() = requireActivity().supportFragmentManager.findFragmentByTag("FragmentFavorite") as FragmentFavorite

    // The detail's menu offers 收藏 or 取消收藏 as the shown product is saved or not.
    private fun showFavoriteMenu() {
        // Clearing first keeps exactly one of the two favorite items on the toolbar.
        mView!!.findViewById<Toolbar>(R.id.toolbar).menu.clear()
        // Throws if no fragment is registered under "FragmentFavorite", since the cast in favorite
        // is not nullable.
        mView!!.findViewById<Toolbar>(R.id.toolbar).inflateMenu(if (favorite.isFavorite(currentFmt01!!)) R.menu.navigation_main_unfavorite_menu else R.menu.navigation_main_favorite_menu)
    }

    /**
     * Counts a view of the product through setViewsCount, fills the detail views and loads fmt07
     * with Picasso. It then replaces the info list with clProductDetail and shows the favorite
     * menu. Back returns through backToProductInfoList.
     */
    private fun showProductInfoDetail(productInfo: mtms){
        setViewsCount("mtms", productInfo.fmt01)
        mView!!.findViewById<Toolbar>(R.id.toolbar).subtitle= ""
        // Must be set before showFavoriteMenu, which looks it up with !!.
        currentFmt01= productInfo.fmt01
        view!!.findViewById<TextView>(R.id.tvProductDetailFmt01).text= productInfo.fmt01
        view!!.findViewById<TextView>(R.id.tvProductDetailFmt02).text= productInfo.fmt02
        view!!.findViewById<TextView>(R.id.tvProductDetailFmt03).text= productInfo.fmt03
        // Only the part before the first "." is formatted, so "1299.00" becomes "1299" before
        // getFormatNumber. Text with no dot is kept whole.
        view!!.findViewById<TextView>(R.id.tvProductDetailFmt05).text= getFormatNumber(productInfo.fmt05.split(".")[0])
        view!!.findViewById<TextView>(R.id.tvProductDetailFmt09).text= productInfo.fmt09
        // The image is fitted and centred inside, and a failed load shows the close icon.
        Picasso.get().load(productInfo.fmt07).fit().centerInside().error(R.drawable.ic_close_black_24dp).into(view!!.findViewById<ImageView>(R.id.imgProductDetailFmt07))
        mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_left))
        mView!!.findViewById<ConstraintLayout>(R.id.clProductDetail).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_right))
        mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).visibility= View.GONE
        mView!!.findViewById<ConstraintLayout>(R.id.clProductDetail).visibility= View.VISIBLE
        showFavoriteMenu()
        mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            // fmt04 must be non-null, or the back step throws.
            backToProductInfoList(productInfo.fmt04!!)
        }
        iOnBackClick= object: IOnBackClick{
            override fun onBackClick() {
                backToProductInfoList(productInfo.fmt04!!)
            }
        }
    }

    /**
     * Slides the info list back over the detail and clears the favorite menu. In Info state, back
     * then goes to the second list; after a text search, the subtitle shows the search text again
     * and back goes to root.
     */
    private fun backToProductInfoList(rootName:String){
        mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_left))
        mView!!.findViewById<ConstraintLayout>(R.id.clProductDetail).startAnimation(AnimationUtils.loadAnimation(context, R.anim.out_to_right))
        mView!!.findViewById<EasyRefreshLayout>(R.id.erlProductInfoList).visibility= View.VISIBLE
        mView!!.findViewById<ConstraintLayout>(R.id.clProductDetail).visibility= View.GONE
        // The favorite items refer to the detail's product, so they are removed with it.
        mView!!.findViewById<Toolbar>(R.id.toolbar).menu.clear()
        if(productState== ProductState.Info) { //由產品分類查詢而來
            mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                backToProductSecondData(currentProductInfoName)
            }
        }
        else{
            mView!!.findViewById<Toolbar>(R.id.toolbar).subtitle= view!!.findViewById<ScannerEditText>(R.id.etSearch).text.toString()
            mView!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                backToRoot()
            }
        }
        // The stored back step follows the same split as the toolbar arrow above.
        iOnBackClick = if(productState== ProductState.Info){
            object : IOnBackClick {
                override fun onBackClick() {
                    backToProductSecondData(currentProductInfoName)
                }
            }
        } else{
            object : IOnBackClick {
                override fun onBackClick() {
                    backToRoot()
                }
            }
        }
    }
}

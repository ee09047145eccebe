/*
 * Shows the signed-in member's cards and point balances, or login and register buttons when no
 * member is loaded. The layout is inflated once and reused. onViewCreated either hooks the toolbar
 * to the host through IFragment or, offline or after a failed login, builds the card list at once.
 * Each time the page is shown again, onHiddenChanged refreshes the points and rebuilds the list
 * from the shared PublicLibrary.CARD_LIST through getAdapterData. A member with no card can
 * request a virtual card; the reply replaces CARD_LIST, is saved to shared preferences and is
 * pushed into the existing adapter.
 */
package com.evretra.a101memberappver2.bottomFragment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.LoginActivity
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.ThreadPoolManager
import com.evretra.a101memberappver2.adapter.IMyCardAdapter
import com.evretra.a101memberappver2.adapter.MyCardAdapter
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dsdstr
import com.evretra.a101memberappver2.models.dsslms
import com.evretra.a101memberappver2.register.CheckNewRegisterActivity

import java.io.IOException
import java.util.Calendar

import org.json.JSONObject

/**
 * Implements IMyCardAdapter so the MyCardAdapter it creates can call back into afterOpenVMCard.
 */
class FragmentMyCard : ABaseFragment, IMyCardAdapter {
    //region variable
    private var mView: View? = null
    var mTAG = "FragmentMyCard"
    /**
     * Host callbacks for toolbar setup and the drawer. It stays null after the no-argument
     * constructor until setiFragment is called, and the online path of onViewCreated force-unwraps
     * it.
     */
    private var iFragment: IFragment? = null
    //endregion
    constructor() : super()
    constructor(iFragment: IFragment) : super() {
        this.iFragment = iFragment
    }

    fun setiFragment(iFragment: IFragment) {
        this.iFragment = iFragment
    }

    //region override fun
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflating only when mView is null makes a recreated view hierarchy reuse the first view,
        // with its adapter and texts. attachToRoot is false, so container only supplies layout
        // params.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_my_card, container, false)
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Offline or after a failed login, the points panel and drawer icon are removed, and the
        // saved cards are shown now: the page is added visible, so onHiddenChanged never runs.
        // Otherwise iFragment must already be set through the constructor or setiFragment, or the
        // forced unwrap throws.
        if (!PublicLibrary.isNetWorkAvailable(activity, "") || PublicLibrary.IS_ERROR_LOGIN) {
            mView!!.findViewById<ConstraintLayout>(R.id.clMyCardPointData).visibility = View.GONE
            mView!!.findViewById<Toolbar>(R.id.toolbar).navigationIcon = null
            initDisplayInfo()
        }else{
            // The host configures the toolbar, and the navigation icon opens the host's drawer;
            // neither is wired in the offline or failed-login branch.
            iFragment!!.setUpToolBar(mView!!.findViewById(R.id.toolbar))
            mView!!.findViewById<Toolbar>(R.id.toolbar)
                    .setNavigationOnClickListener {
                        iFragment!!.openDrawer()
                    }
        }
    }

    override fun onResume() {
        super.onResume()
        if(mView != null){
            // post defers the resize until after the current layout pass. minimumHeight is set to
            // the same value as height so the toolbar keeps the height PublicLibrary reports.
            mView!!.findViewById<Toolbar>(R.id.toolbar)?.post{
                val layoutParams = mView!!.findViewById<Toolbar>(R.id.toolbar).layoutParams
                layoutParams.width = PublicLibrary.getToolbarWidth(activity)
                layoutParams.height = PublicLibrary.getToolbarHeight(activity)
                mView!!.findViewById<Toolbar>(R.id.toolbar).layoutParams = layoutParams
                mView!!.findViewById<Toolbar>(R.id.toolbar).minimumHeight = PublicLibrary.getToolbarHeight(activity)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the show transition does work. getPointData resets the point texts at once, and
        // initDisplayInfo fetches them again when a member is loaded.
        if(!hidden){
            getPointData()
            mView?.let{
                // If an adapter is already attached, hideOtherData is called on it and it is
                // redrawn, before initDisplayInfo below replaces it whenever a member is loaded.
                it.findViewById<RecyclerView>(R.id.rvMyCard).adapter?.let {
                    (it as MyCardAdapter).hideOtherData()
                    it.notifyDataSetChanged()
                }
            }
            initDisplayInfo()
        }
    }
    //endregion
    private fun getAdapterData() : Pair<ArrayList<dsdstr>,ArrayList<dsdstr>> {
        val one = ArrayList<dsdstr>()
        val two = ArrayList<dsdstr>()
        PublicLibrary.CARD_LIST.filter { it.fdscan03.isNullOrBlank() }.forEachIndexed { index, cardData ->
            if(index == 0)
                one.add(cardData)
            else
                two.add(cardData)
        }
        // fcueiv02 is copied from the member only when it is non-null; otherwise the entry keeps
        // the dsdstr default.
        one.add(dsdstr().apply { isBarCode = true; if(PublicLibrary.MEMBER.fcueiv02 != null) fcueiv02 =  PublicLibrary.MEMBER.fcueiv02 })
        return Pair(one,two)
    }
    //region private fun
    private fun initDisplayInfo() {
        if(PublicLibrary.MEMBER != null) {
            val dList = getAdapterData()
            // A fresh adapter is built on every call, so earlier adapter state is dropped.
            val adapter = MyCardAdapter(context,dList.first,dList.second)
            adapter.iMyCardAdapter = this
            mView!!.findViewById<RecyclerView>(R.id.rvMyCard).adapter = adapter
            mView!!.findViewById<RecyclerView>(R.id.rvMyCard).layoutManager = LinearLayoutManager(context)
            // List one always ends with the carrier entry, so one entry alone means no card.
            if (dList.first.size == 1) {
                // The register panel is only ever made visible here; it is hidden again only after
                // a successful virtual-card request.
                mView!!.findViewById<ConstraintLayout>(R.id.clRegisterVMCard).visibility = View.VISIBLE
                mView!!.findViewById<Button>(R.id.btnRegisterVMCard).setOnClickListener {
                    btnRegisterVMCardClick()
                }
            }
            getPointData()
        }else{
            // With no member, the login panel is shown with a not-signed-in point label instead of
            // the card list.
            mView!!.findViewById<ConstraintLayout>(R.id.clMyCard).visibility = View.VISIBLE
            mView!!.findViewById<TextView>(R.id.tvMycardMemberPoint).text = "會員點數： 尚未登入"
            mView!!.findViewById<Button>(R.id.btnGoLogin).setOnClickListener {
                startActivity(Intent(context, LoginActivity::class.java))
                // The host activity is finished so that going back from the login screen does not
                // return to this page.
                requireActivity().finish()
            }

            mView!!.findViewById<Button>(R.id.btnGoRegister).setOnClickListener {
                // Registration is confirmed first. The positive button re-checks the network and
                // login-error flag and does nothing when either check fails.
                AlertDialog.Builder(context)
                        .setTitle("確認視窗")
                        .setMessage(resources.getString(R.string._101_new_register_alert_msg))
                        .setPositiveButton("確定"){ _,_ ->
                            if(PublicLibrary.isNetWorkAvailable(activity) && !PublicLibrary.IS_ERROR_LOGIN){
                                val intent = Intent(context,CheckNewRegisterActivity::class.java)
                                intent.putExtra("register1","NEW_REGISTER")
                                startActivity(intent)
                            }
                        }
                        .setNegativeButton("取消",null)
                        .show()
            }
        }
    }

    /**
     * Writes four zero lines and four titles: total, expiring at the end of this year, expiring at
     * the end of next year, and points to top up. It then requests the real values off the UI
     * thread.
     */
    private fun getPointData() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        mView!!.findViewById<TextView>(R.id.tvMycardMemberPoint).text = "0 點\n0 點\n0 點\n0 點"
        mView!!.findViewById<TextView>(R.id.tvMycardMemberPointTitle).text = "會員點數：\n$year/12/31到期：\n${year + 1}/12/31到期：\n需補點點數："
        ThreadPoolManager.getInstance().executeTask {
            // Exceptions raised while building or sending the request are only printed, which
            // leaves the zeros in place.
            try {
                val json = JSONObject()
                json.put("fcu01", PublicLibrary.MEMBER.fcu01)
                PublicLibrary.getAPIResult2("GetPointData", json, object : ICallback {
                    override fun onResultTrue(responseData: APIResponseData) {
                        activity?.runOnUiThread {
                            // PointData is parsed into dsslms, and only its fsl23 field is shown,
                            // as the total.
                            val pointData = Gson().fromJson(responseData.getData("PointData"), dsslms::class.java)
                            val currentYearPointData = responseData.getData("CurrentYearPointData")
                            val nextYearPointData = responseData.getData("NextYearPointData")
                            val storedPointData = responseData.getData("StoredPointData")
                            mView?.let {
                                // The value order matches the title lines set above: total, this
                                // year, next year, stored.
                                it.findViewById<TextView>(R.id.tvMycardMemberPoint).text = "${PublicLibrary.getFormatNumber(pointData.fsl23)} 點\n${PublicLibrary.getFormatNumber(currentYearPointData)} 點\n${PublicLibrary.getFormatNumber(nextYearPointData)} 點\n${PublicLibrary.getFormatNumber(storedPointData)} 點"
                            }
                        }
                    }

                    // A rejected request or an IO failure puts the zeros back rather than keeping
                    // any older values.
                    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                        activity?.runOnUiThread {
                            mView?.let {
                                it.findViewById<TextView>(R.id.tvMycardMemberPoint).text = "0 點\n0 點\n0 點\n0 點"
                            }
                        }
                    }

                    override fun onFailure(e: IOException) {
                        activity?.runOnUiThread {
                            mView?.let {
                                it.findViewById<TextView>(R.id.tvMycardMemberPoint).text = "0 點\n0 點\n0 點\n0 點"
                            }
                        }
                    }
                })
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Asks for confirmation before the virtual-card request is sent.
     */
    private fun btnRegisterVMCardClick() {
        androidx.appcompat.app.AlertDialog.Builder(requireActivity())
                .setTitle("申辦虛擬卡")
                .setMessage(resources.getString(R.string._101_vmcard_alert_msg))
                .setPositiveButton("繼續") { _, _ ->
                    submitRegisterVMCard()
                }
                .setNegativeButton("取消", null)
                .show()
    }

    /**
     * A loading dialog covers the request and is dismissed on every outcome, including when the
     * fragment has lost its activity.
     */
    private fun submitRegisterVMCard() {
        val loadingAlert = PublicLibrary.showLoadingAlert(activity)
        val json = JSONObject()
        json.put("fcu01", PublicLibrary.MEMBER.fcu01)
        PublicLibrary.getAPIResult2("RegisterNewVMCard", json, object : ICallback {
            override fun onResultTrue(responseData: APIResponseData) {
                // The payload is parsed before switching threads; a payload that is not valid JSON
                // throws here, before any UI work.
                val data = JSONObject(responseData.getData())
                // Once the fragment is detached there is no activity: only the loading dialog is
                // closed.
                activity?.runOnUiThread {
                    mView!!.findViewById<ConstraintLayout>(R.id.clRegisterVMCard).visibility = View.GONE
                    // An empty CardList string leaves the current list untouched, but the panel is
                    // still hidden and success is still reported.
                    if(data.getString("CardList").isNotEmpty()){
                        // The global list is replaced and persisted under key_card_list. The
                        // current adapter is then updated in place through setDataList instead of
                        // being rebuilt.
                        PublicLibrary.CARD_LIST = Gson().fromJson<ArrayList<dsdstr>>(data.getString("CardList"), object : TypeToken<ArrayList<dsdstr>>() {}.type)
                        val sharedPreferences = activity!!.getSharedPreferences("key_shared_preference", Context.MODE_PRIVATE)
                        sharedPreferences.edit().putString("key_card_list",data.getString("CardList")).apply()
                        val dList = getAdapterData()
                        (mView!!.findViewById<RecyclerView>(R.id.rvMyCard).adapter as MyCardAdapter).setDataList(dList.first,dList.second)
                    }
                    // This Handler is created inside runOnUiThread, so it posts to the main
                    // looper. The success alert appears 200 ms later, after the loading dialog is
                    // dismissed.
                    Handler().postDelayed({
                        loadingAlert.dismiss()
                        AlertDialog.Builder(activity!!)
                                .setTitle("確認視窗")
                                .setMessage("申辦成功")
                                .setPositiveButton("確定", null)
                                .show()
                    },200)
                } ?: loadingAlert.dismiss()
            }

            override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                activity?.runOnUiThread {
                    loadingAlert.dismiss()
                    // "MESSAGE" shows the server's message, or a generic error when it is null.
                    // "Error fcu01" asks the user to sign in again, and "Empty Cardno" reports
                    // that no virtual cards remain. Any other value gets the generic error.
                    when (errorMsg) {
                        "MESSAGE" -> {
                            AlertDialog.Builder(activity!!)
                                    .setTitle("確認視窗")
                                    .setMessage(message?:"伺服器發生錯誤，請重新嘗試")
                                    .setPositiveButton("確定", null)
                                    .show()
                        }
                        "Error fcu01" -> {
                            AlertDialog.Builder(activity!!)
                                    .setTitle("確認視窗")
                                    .setMessage("會員資料錯誤，請重新登入嘗試")
                                    .setPositiveButton("確定", null)
                                    .show()
                        }
                        "Empty Cardno"->{
                            AlertDialog.Builder(activity!!)
                                    .setTitle("確認視窗")
                                    .setMessage("很抱歉，目前已無虛擬卡，無法申辦。")
                                    .setPositiveButton("確定", null)
                                    .show()
                        }
                        else -> {
                            AlertDialog.Builder(activity!!)
                                    .setTitle("確認視窗")
                                    .setMessage("伺服器發生錯誤，請重新嘗試")
                                    .setPositiveButton("確定", null)
                                    .show()
                        }
                    }
                } ?: loadingAlert.dismiss()
            }

            // An IO failure shows the same generic server-error alert.
            override fun onFailure(e: IOException) {
                activity?.runOnUiThread {
                    loadingAlert.dismiss()
                    AlertDialog.Builder(activity!!)
                            .setTitle("確認視窗")
                            .setMessage("伺服器發生錯誤，請重新嘗試")
                            .setPositiveButton("確定", null)
                            .show()
                } ?: loadingAlert.dismiss()
            }
        })
    }
    //endregion

    override fun afterOpenVMCard() {
        // The adapter callback only refreshes the point texts; the card list is left as it is.
        getPointData()
    }

}

/*
 * Loads a member record for activation, lets the user fill in the remaining fields, and submits
 * it. init asks the "GetEditData" API for the record named by the "fcu01" extra, decodes it from
 * Base64 JSON into mMember, makes sure the shared district and postal-code tables are loaded
 * through getAddress, and then calls initView to fill the form. The gender, county, district and
 * birthday pickers write codes straight into mMember and update the matching labels. The register
 * menu item validates the form; doRegister then copies the text fields into mMember, pads the
 * county and district codes, and posts the record to "DoRegister3V2", opening LoginActivity on
 * success while registerFlag blocks a second submission.
 */
package com.evretra.a101memberappver2.register

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.LoginActivity
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.databinding.ActivityRegisterThreeBinding
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dscums
import java.io.IOException
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import android.widget.ImageView

class RegisterThreeActivityKT : AppCompatActivity() {

    /**
     * Null until GetEditData succeeds; initView and every picker handler dereference it with !!,
     * so they depend on that load having finished.
     */
    var mMember:dscums? = null
    /**
     * District names per county, with the placeholder list at index 0 so that the position matches
     * the county code; for county code "3", tempFcu23bLists[3] is PublicLibrary.FCU_23_B_LIST[2].
     */
    var tempFcu23bLists:ArrayList<ArrayList<String>>? = null
    /**
     * Counts attempts to load the address tables; getAddress gives up at 3 and is never reset.
     */
    private var getAddressCount:Int = 0
    /**
     * Maps the position picked in PublicLibrary.FCU_16_A_LIST to the stored code: position 0 gives
     * null, which validation reports as a blank 性別; positions 1 to 3 give "M", "F" and "C".
     */
    private val mFcu16as = listOf(null,"M","F","C")
    private lateinit var binding: ActivityRegisterThreeBinding
    val gson = Gson()
    /**
     * Single-item placeholder list, holding only "請選擇縣市", that is inserted at index 0 of
     * tempFcu23bLists.
     */
    var tempFcu23bItems :ArrayList<String> = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterThreeBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        init()
    }

    /**
     * 取得會員資料
     */
    private fun init() {
        // The request is started from the IO dispatcher, and each callback moves to Main before
        // touching views or showing toasts.
        GlobalScope.launch(Dispatchers.IO){
            try{
                val extras:Bundle? = intent.extras
                // A missing extra sends an empty fcu01.
                var fcu01:String = extras?.getString("fcu01") ?: ""
                var jobj = JSONObject();
                jobj.put("fcu01", fcu01);
                PublicLibrary.getAPIResult2("GetEditData", jobj, object : ICallback {
                    public override fun onFailure(e: IOException) {
                        GlobalScope.launch(Dispatchers.Main) {
                            PublicLibrary.myToast(
                                this@RegisterThreeActivityKT,
                                "下載資料發生錯誤，請重新嘗試！"
                            )
                        }
                    }

                    public override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                        GlobalScope.launch(Dispatchers.Main) {
                            // "MESSAGE" means the server sent a text for the user; a null text
                            // falls back to the generic download error.
                            if (errorMsg == "MESSAGE") {
                                PublicLibrary.myToast(
                                    this@RegisterThreeActivityKT,
                                    message ?: "下載資料發生錯誤，請重新嘗試！"
                                )
                            } else {
                                PublicLibrary.myToast(
                                    this@RegisterThreeActivityKT,
                                    "下載資料發生錯誤，請重新嘗試！"
                                )
                            }
                        }
                    }

                    public override fun onResultTrue(responseData: APIResponseData) {
                        GlobalScope.launch(Dispatchers.Main) {
                            try {
                                var memberJson =
                                    PublicLibrary.decodeBase64(responseData.getData("Member"))

                                // The Member field is Base64-encoded JSON, so it is decoded before
                                // Gson maps it onto dscums.
                                mMember = gson.fromJson(memberJson, com.evretra.a101memberappver2.models.dscums::class.java)
                                // 生日去除前後空白
                                mMember?.fcu03?.let { mMember?.fcu03 = it.trim() }

                                // Rebuilt on every load so the placeholder row is always fresh
                                // before it is prepended.
                                tempFcu23bItems = ArrayList<String>()
                                tempFcu23bItems.add("請選擇縣市")

                                // An empty shared table triggers a fetch behind a loading dialog.
                                // Otherwise the cached table is copied before the placeholder is
                                // added at index 0, so the shared list is not shifted.
                                if (PublicLibrary.FCU_23_B_LIST.isEmpty()) {
                                    var loadingAlert = PublicLibrary.showLoadingAlert(this@RegisterThreeActivityKT)
                                    getAddress(loadingAlert)
                                } else {
                                    tempFcu23bLists = ArrayList<ArrayList<String>>(PublicLibrary.FCU_23_B_LIST)
                                    tempFcu23bLists!!.add(0, tempFcu23bItems)
                                }
                                // initView is queued whether or not the address fetch has
                                // returned; the district picker reads tempFcu23bLists, which
                                // getAddress fills only on success.
                                GlobalScope.launch(Dispatchers.Main) {
                                    initView()
                                }
                            } catch (es:Exception) {
                                es.printStackTrace()
                                GlobalScope.launch(Dispatchers.Main) {
                                    PublicLibrary.myToast(
                                        this@RegisterThreeActivityKT,
                                        "下載資料發生錯誤，請重新嘗試！"
                                    )
                                }
                            }
                        }
                    }
                })
            } catch (es:Exception) {
                es.printStackTrace()
            }
        }
    }

    /**
     * 元件初始化與設定
     */
    fun initView() {
        // toolbar設定
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setLogo(null)
        toolbar.title = "開通"
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color._101ToolbarColor))
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        findViewById<ImageView>(R.id.toolbarLogo).visibility = View.GONE
        setSupportActionBar(toolbar);

        // Plain text comes from mMember as is; coded fields go through PublicLibrary helpers that
        // turn codes into display text.
        binding.etRegister3Fcu02.setText(mMember!!.fcu02)

        binding.tvRegister3Fcu22.setText(mMember!!.fcu22)
        binding.etRegister3Fcu09.setText(mMember!!.fcu09)
        binding.etRegister3Fcu23c.setText(mMember!!.fcu23c)
        // fcu03 holds a Gregorian yyyyMMdd string; getDCtoROC converts it for display.
        binding.tvRegister3Fcu03.setText(PublicLibrary.getDCtoROC(mMember!!.fcu03))
        binding.tvRegister3Fcu23a.setText(PublicLibrary.getFcu23aStr(mMember!!.fcu23a))
        binding.tvRegister3Fcu16a.setText(PublicLibrary.getFcu16aStr(mMember!!.fcu16a))
        binding.tvRegister3Fcu23b.setText(PublicLibrary.getFcu23bStr(mMember!!.fcu23a,mMember!!.fcu23b))
        // 性別設定
        binding.btnRegister3Fcu16a.setOnClickListener { onBtnRegister3Fcu16aClick() }
        // 縣市設定
        binding.btnRegister3Fcu23a.setOnClickListener { onBtnRegister3Fcu23aClick() }
        // 地址設定
        binding.btnRegister3Fcu23b.setOnClickListener { onBtnRegister3Fcu23bClick() }
        // 生日設定
        binding.btnRegister3Fcu03.setOnClickListener { onBtnRegister3Fcu03Click() }
    }

    /**
     * 性別設定事件(點選)
     */
    private fun onBtnRegister3Fcu16aClick() {
        // Picking a gender stores the code from mFcu16as at the same position and shows the label
        // from the same position in the list.
        AlertDialog.Builder(this).setItems(PublicLibrary.FCU_16_A_LIST) { dialog: DialogInterface, which: Int ->
            mMember!!.fcu16a = mFcu16as[which]
            binding.tvRegister3Fcu16a.setText(PublicLibrary.FCU_16_A_LIST[which])
        }.show()
    }

    /**
     * 縣市設定事件(點選)
     */
    private fun onBtnRegister3Fcu23aClick() {
        // Picking a county clears the district and postal code, stores the picked position as
        // fcu23a and opens the district picker at once. Picking position 5 stores "5"; picking
        // position 0 stores "0", which the district picker treats as unset and answers by
        // reopening this picker.
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCU_23_A_LIST) { dialog: DialogInterface, which: Int ->
                // 縣市
                binding.tvRegister3Fcu23a.setText(PublicLibrary.FCU_23_A_LIST[which])
                binding.tvRegister3Fcu23b.setText("請選擇")
                binding.tvRegister3Fcu22.setText("郵遞區號")
                mMember!!.fcu22 = null
                mMember!!.fcu23b = "0"
                mMember!!.fcu23a = which.toString()
                onBtnRegister3Fcu23bClick()
            }
            .show()
    }

    /**
     * 地址設定事件(點選)
     */
    private fun onBtnRegister3Fcu23bClick() {
        // A county of "0", null or empty means none is chosen yet, so the county picker opens
        // first. Picking a county then reopens this district picker.
        if (mMember?.fcu23a.isNullOrEmpty() || mMember?.fcu23a == "0") {
            onBtnRegister3Fcu23aClick()
        } else {
            // The items shown are the district list at the county's index in tempFcu23bLists.
            AlertDialog.Builder(this)
                .setItems(tempFcu23bLists!![mMember?.fcu23a!!.toInt()].toTypedArray()) { dialog: DialogInterface, which: Int ->
                    // 地址
                    binding.tvRegister3Fcu23b.setText(
                        tempFcu23bLists!![mMember?.fcu23a!!.toInt()][which]
                    )
                    // Position 0 counts as no district and resets the postal code. Any other
                    // position is stored as fcu23b, and the postal code is read from FCU_22_LIST
                    // one lower on both axes; county "2" with district 3 reads FCU_22_LIST[1][2].
                    if (which == 0) {
                        mMember!!.fcu22 = null
                        mMember!!.fcu23b = "0"
                        binding.tvRegister3Fcu22.setText("郵遞區號")
                    } else {
                        mMember!!.fcu23b = which.toString()
                        binding.tvRegister3Fcu22.setText(
                            PublicLibrary.FCU_22_LIST[mMember?.fcu23a!!.toInt() - 1][which - 1]
                        )
                        mMember!!.fcu22 =
                            PublicLibrary.FCU_22_LIST[mMember?.fcu23a!!.toInt() - 1][which - 1]
                    }
                }
                .show()
        }
    }

    /**
     * 生日設定事件(點選)
     */
    private fun onBtnRegister3Fcu03Click() {
        // 日曆初始化
        val c = Calendar.getInstance()
        // 日期選擇盒
        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                // 日期存入暫存容器
                mMember!!.fcu03 =
                 ("" + year + (if (monthOfYear >= 9) "" else "0") + (monthOfYear + 1) + (if (dayOfMonth > 9) "" else "0") + dayOfMonth)
                // 顯示民國年日期在按鈕上
                binding.tvRegister3Fcu03.setText(PublicLibrary.getDCtoROC(mMember!!.fcu03))
            },  // 設置初始日期
            c[Calendar.YEAR],
            c[Calendar.MONTH],
            c[Calendar.DAY_OF_MONTH]
        )
        // The callback above builds fcu03 as yyyyMMdd from a zero-based month, so monthOfYear 8
        // becomes "09", 9 becomes "10", and day 5 becomes "05". The maximum date is set to now, so
        // no future birthday can be picked.
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()

        // 第一次進入顯示提示視窗
        if (!datePickerFlag) {
            // The tip is shown only on the first opening per activity instance, because
            // datePickerFlag lives only in memory.
            AlertDialog.Builder(this@RegisterThreeActivityKT)
                .setTitle("提醒視窗")
                .setMessage("直接點選左上角年份可直接調整年份")
                .setPositiveButton("確定", null)
                .show()
            datePickerFlag = true
        }
    }

    // region Top Menu Item Settings
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.register_three_menu, menu)
        return true
    }

    private fun onActionRegisterClick() {
        // Raised before validation so repeat taps are ignored; it is lowered again on failure or
        // in a doRegister callback.
        registerFlag = true
        var checkLength:Boolean = true
        var errorItems:String = ""
        var errorMsg:String = ""

        // errorItems collects the names of blank fields and errorMsg collects format problems,
        // each joined with "、"; any entry clears checkLength.
        if (binding.etRegister3Fcu02.text.toString().length == 0) { errorItems += "${if(errorItems.length == 0) "" else "、"}中文姓名"; checkLength = false; }

        if (binding.etRegister3Fcuid01.text.toString().length == 0) { errorItems += "${if(errorItems.length == 0) "" else "、"}身份證字號"; checkLength = false; }
        else {
            // The ID checks run as a chain, so at most one ID message is added: fewer than 4
            // characters, then more than 10, then a failed personalIDValid.
            if (binding.etRegister3Fcuid01.text.toString().length < 4) { errorMsg += "${if(errorMsg.length == 0) "" else "、"}身份證字號需至少四碼"; checkLength = false; }
            else {
                if (binding.etRegister3Fcuid01.text.length > 10) {
                    errorMsg += "${if(errorMsg.length == 0) "" else "、"}身份證字號超過十碼"; checkLength = false;
                } else {
                    if (!PublicLibrary.personalIDValid(binding.etRegister3Fcuid01.text.toString())) {
                        errorMsg += "${if(errorMsg.length == 0) "" else "、"}身份證字號格式錯誤"; checkLength = false;
                    }
                }
            }
        }

        // A null gender includes picking position 0 in the gender dialog.
        if (mMember?.fcu16a == null) { errorItems += "${if(errorItems.length == 0) "" else "、"}性別"; checkLength = false; }

        // A blank birthday is accepted only when the gender code is "C".
        if (binding.tvRegister3Fcu03.text.toString().length == 0) {
            if(mMember!!.fcu16a != "C") {
                errorItems += "${if(errorItems.length == 0) "" else "、"}生日"; checkLength = false;
            }
        }

        // The address is complete only when both the county and district codes are set and not "0"
        // and the detail text is filled in.
        if (mMember!!.fcu23a == null || mMember?.fcu23a == "0" || mMember?.fcu23b == null || mMember?.fcu23b == "0" || binding.etRegister3Fcu23c.text.toString().length == 0) {
            errorItems += "${if(errorItems.length == 0) "" else "、"}地址"; checkLength = false;
        }

        // Each blank password box is named on its own; only when both are filled are they
        // compared.
        if (binding.etRegister3Pwd.text.toString().length == 0 || binding.etRegister3PwdChk.text.toString().length == 0) {
            if (binding.etRegister3Pwd.text.toString().length == 0) {
                errorItems += "${if(errorItems.length == 0) "" else "、"}密碼";
            }
            if (binding.etRegister3PwdChk.text.toString().length == 0) {
                errorItems += "${if(errorItems.length == 0) "" else "、"}密碼確認";
            }
            checkLength = false;
        } else {
            if (binding.etRegister3Pwd.text.toString() != binding.etRegister3PwdChk.text.toString()) {
                errorMsg += "${if(errorMsg.length == 0) "" else "、"}密碼與密碼確認不相同";
                checkLength = false;
            }
        }

        // On success registerFlag stays raised until doRegister reports back. On failure one
        // dialog lists the blank fields and the other errors, with a line break between them when
        // both are present.
        if (checkLength) {
            doRegister()
        } else {
            registerFlag = false
            AlertDialog.Builder(this)
                .setTitle("提醒視窗")
                .setMessage(
                    "${if(errorItems.length > 0) "以下欄位空白：\n\t${errorItems}" else "" }" +
                    "${if(errorItems.length > 0 && errorMsg.length > 0) "\n" else "" }" +
                    "${if(errorMsg.length > 0) "其他錯誤：\n\t${errorMsg}" else "" }"
                )
                .setPositiveButton("確定",null)
                .show()
        }
    }

    /**
     * 開通確認按鈕Touch事件
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The request runs only when the tap is not a fast double click and no registration is
        // already in progress.
        if (item.itemId == R.id.action_register) {
            // 不能快速重複點擊
            if (!PublicLibrary.isFastDoubleClick() && !registerFlag) {
                onActionRegisterClick()
            }
        } else {
            // Every other item, including the toolbar's close icon delivered through the support
            // action bar, asks for confirmation before finishing.
            AlertDialog.Builder(this)
                .setTitle("放棄開通")
                .setMessage("返回將放棄開通！")
                .setPositiveButton("確定") { dialog: DialogInterface, which: Int ->
                    // 關閉此頁面
                    finish()
                }.setNegativeButton("取消", null)
                .show()
        }
        return super.onOptionsItemSelected(item)
    }
    // endregion

    // 是否顯示過日期選擇提示視窗
    private var datePickerFlag = false

    /**
     * 處理返回事件
     * @param keyCode keyCode
     * @param event event
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back shows the same abandon-confirmation dialog as the toolbar close icon.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder(this)
                .setTitle("放棄開通")
                .setMessage("返回將放棄開通！")
                .setPositiveButton("確定") { dialog: DialogInterface, which: Int ->
                    // 關閉此頁面
                    finish()
                }.setNegativeButton("取消", null)
                .show()
        }
        // Back is reported as handled and only shows the confirm dialog; the page closes only on
        // 確定. Other keys get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }

    // 是否正在開通中
    var registerFlag:Boolean = false
    /**
     * 開通動作按鈕事件
     */
    private fun doRegister() {
        // Field reads and the request start on the IO dispatcher; the callbacks use runOnUiThread
        // for toasts and navigation.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                mMember!!.fcu02 = binding.etRegister3Fcu02.text.toString()
                mMember!!.fcuid01 = binding.etRegister3Fcuid01.text.toString()
                // Left-pads the code to two digits: "5" becomes "005", and substring(1, 3) gives
                // "05"; "12" becomes "0012", and substring(2, 4) gives "12". fcu23b is padded the
                // same way.
                mMember!!.fcu23a = "00${mMember?.fcu23a}".substring(
                    mMember?.fcu23a!!.length,
                    mMember?.fcu23a!!.length + 2
                )
                mMember!!.fcu23b = "00${mMember?.fcu23b}".substring(
                    mMember?.fcu23b!!.length,
                    mMember?.fcu23b!!.length + 2
                )
                mMember!!.fcu23c = binding.etRegister3Fcu23c.text.toString()
                mMember!!.fculoginpwd = binding.etRegister3Pwd.text.toString()

                var jobj = JSONObject();

                // The whole record, with the new password, is sent as Base64-encoded JSON under
                // RegisterData.
                jobj.put("RegisterData",PublicLibrary.encodeBase64(gson.toJson(mMember)))
                PublicLibrary.getAPIResult2("DoRegister3V2", jobj, object : ICallback {
                    public override fun onFailure(e: IOException) {
                        // Every outcome lowers registerFlag so the user can submit again.
                        registerFlag = false
                        runOnUiThread {
                            PublicLibrary.myToast(
                                this@RegisterThreeActivityKT,
                                "開通錯誤，請重新嘗試！"
                            )
                        }
                    }

                    public override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                        registerFlag = false
                        runOnUiThread {
                            // Only "MESSAGE" shows server text; every other error code shows the
                            // same generic activation error.
                            if (errorMsg == "MESSAGE") {
                                PublicLibrary.myToast(
                                    this@RegisterThreeActivityKT,
                                    message ?: "開通錯誤，請重新嘗試！"
                                )
                            } else if (errorMsg == "Error") {
                                PublicLibrary.myToast(
                                    this@RegisterThreeActivityKT,
                                    "開通錯誤，請重新嘗試！"
                                )
                            } else {
                                PublicLibrary.myToast(
                                    this@RegisterThreeActivityKT,
                                    "開通錯誤，請重新嘗試！"
                                )
                            }
                        }
                    }

                    public override fun onResultTrue(responseData: APIResponseData) {
                        registerFlag = false
                        runOnUiThread {
                            PublicLibrary.myToast(this@RegisterThreeActivityKT, "開通成功！")
                            // 前往登入頁並關閉此頁
                            val intent = Intent(
                                this@RegisterThreeActivityKT,
                                LoginActivity::class.java
                            )
                            // After success the login screen opens and this page closes, so Back
                            // does not return to the form.
                            startActivity(intent)
                            finish()
                        }
                    }
                })
            }catch (es:Exception) {
                registerFlag = false
                es.printStackTrace()
            }
        }
    }

    /**
     * 取得地址資料
     * @param loadingAlert loadingAlert
     */
    fun getAddress(loadingAlert:AlertDialog) {
        // Each failed attempt calls this method again on Main, and the count is raised before each
        // request. At most three requests are made before the dialog asks the user to restart and
        // closes the page.
        if (getAddressCount >= 3) {
            loadingAlert.dismiss()
            AlertDialog.Builder(this)
                .setTitle("訊息視窗")
                .setMessage("初始化失敗，請重新開啟應用")
                .setPositiveButton("確定") { dialog, which ->
                    finish()
                }
                .show()
        }else {
            getAddressCount++
            try {
                PublicLibrary.getAPIResult2("DoGetAddressData",null,   object : ICallback {
                    public override fun onFailure(e: IOException) {
                        GlobalScope.launch(Dispatchers.Main) {
                            getAddress(loadingAlert)
                        }
                    }

                    public override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                        GlobalScope.launch(Dispatchers.Main) {
                            getAddress(loadingAlert)
                        }
                    }

                    public override fun onResultTrue(responseData: APIResponseData) {
                        try {
                            var area2 = responseData.getData("Area2");
                            // Both tables are stored in PublicLibrary's shared fields, so later
                            // loads find FCU_23_B_LIST filled and skip this request.
                            PublicLibrary.FCU_23_B_LIST = gson.fromJson(area2, object : TypeToken<ArrayList<ArrayList<String>>>() {}.type)
                            var area2Zipno = responseData.getData("Area2Zipno");
                            PublicLibrary.FCU_22_LIST = gson.fromJson(area2Zipno, object : TypeToken<ArrayList<ArrayList<String>>>() {}.type)
                            // The shared table is copied before the placeholder is prepended, so
                            // county codes index tempFcu23bLists while the shared list stays
                            // unshifted.
                            tempFcu23bLists = ArrayList<ArrayList<String>>(PublicLibrary.FCU_23_B_LIST);
                            tempFcu23bLists!!.add(0,tempFcu23bItems);

                            // Only the loading dialog is closed here; the form was already filled
                            // by initView.
                            GlobalScope.launch(Dispatchers.Main) {
                                loadingAlert.dismiss()
                            }
                        }catch(es:Exception) {
                            es.printStackTrace()
                            GlobalScope.launch(Dispatchers.Main) {
                                getAddress(loadingAlert)
                            }
                        }
                    }
                })
            } catch (es:Exception) {
                // An exception thrown while starting the request is retried the same way and also
                // counts toward the three-attempt limit.
                es.printStackTrace()
                GlobalScope.launch(Dispatchers.Main) {
                    getAddress(loadingAlert)
                }
            }
        }
    }
}

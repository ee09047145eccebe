/*
 * Runs a member sign-up form. It loads the county and district tables when they are not cached
 * yet, prefills and locks fields from data passed in the launching intent, checks the input, and
 * sends it to the NewRegisterV2 API. The form state lives in mMember: the picker dialogs and the
 * prefill fill it in as the user goes, and doNewRegister adds the text fields just before sending.
 * District choices come from tempFcu23bLists, a copy of PublicLibrary.FCU_23_B_LIST with a
 * placeholder list at index 0, so a county position can be used as an index directly. On success
 * the stored member decides whether FirstEditActivity or MainActivity opens next.
 */
package com.evretra.a101memberappver2.register

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.FirstEditActivity
import com.evretra.a101memberappver2.MainActivity
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.ThreadPoolManager
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dscums
import com.evretra.a101memberappver2.models.dscums_12cm
import com.evretra.a101memberappver2.models.dsdstr
import kotlinx.android.synthetic.main.activity_new_register.*
import org.json.JSONObject
import java.io.IOException
import java.util.Calendar
import java.util.Date

class NewRegisterActivity : AppCompatActivity() {

    /**
     * Maps the position picked in the gender dialog to the code stored in mMember.fcu16a. Position
     * 0 gives null, which the checks treat as no gender chosen, and positions 1 to 3 give "M", "F"
     * and "C". PublicLibrary.FCU_16_A_LIST must keep the same order and have no more than four
     * entries.
     */
    private val fcu16as = arrayOf(null, "M", "F", "C")
    /**
     * Set after the first date picker opens, so the year hint dialog shows only once per activity
     * instance.
     */
    private var datePickerFlag = false
    /**
     * While it is set, onOptionsItemSelected ignores the register action. Every result path of the
     * request clears it.
     */
    private var registerFlag = false
    /**
     * Counts the getAddress calls that started a download. The call that finds it at 3 gives up.
     */
    private var getAddressCount = 0
    /**
     * Holds the form values. The pickers and the intent prefill write into it directly, and
     * doNewRegister copies the text fields in before it is serialized.
     */
    private var mMember = dscums()

    /**
     * Single-entry placeholder list that goes at index 0 of tempFcu23bLists, so the district lists
     * line up with county positions.
     */
    internal val tempFcu23bItems: ArrayList<String> = ArrayList()
    /**
     * Copied at construction, so it is empty when the cache is empty. getAddress replaces it once
     * the download succeeds.
     */
    internal var tempFcu23bLists: ArrayList<ArrayList<String>> = ArrayList(PublicLibrary.FCU_23_B_LIST)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_register)
        init()
    }

    private fun init() {
        tempFcu23bItems.add("請選擇縣市")
        // With no cached district table the screen downloads it behind a loading dialog. Otherwise
        // the placeholder is put first at once, so index 0 holds the placeholder either way.
        if (PublicLibrary.FCU_23_B_LIST.isEmpty()) {
            getAddress(PublicLibrary.showLoadingAlert(this))
        } else {
            tempFcu23bLists.add(0, tempFcu23bItems)
        }

        // The views are wired before checkMemberData, which may disable some of them.
        initView()
        checkMemberData()
    }

    private fun checkMemberData() {
        // Two extras are optional. "phone" prefills and locks the phone field. "checkRegisterData"
        // is Base64-encoded JSON of dscums_12cm, and its non-null fields prefill and lock the
        // matching inputs.
        intent?.extras?.let { bundle ->
            val phone = bundle.getString("phone", "")
            if (phone.isNotEmpty()) {
                etFcu09.setText(phone)
                etFcu09.isEnabled = false
            }
            val checkData = bundle.getString("checkRegisterData", "")
            if (checkData.isNotEmpty()) {
                val userData: dscums_12cm = Gson().fromJson(PublicLibrary.decodeBase64(checkData), dscums_12cm::class.java)
                userData.userName?.let {
                    etFcu02.apply {
                        setText(it)
                        isEnabled = false
                    }
                    mMember.fcu02 = it
                }
                // Only these two exact values lock the gender. Any other value leaves the button
                // active and fcu16a unset.
                userData.userGender?.let { gender ->
                    when (gender) {
                        "女性" -> {
                            tvFcu16a.apply {
                                text = "女"
                                alpha = 0.5f
                            }
                            imgFcu16a.alpha = 0.5f
                            mMember.fcu16a = "F"
                            btnFcu16a.isEnabled = false
                        }
                        "男性" -> {
                            tvFcu16a.apply {
                                text = "男"
                                alpha = 0.5f
                            }
                            imgFcu16a.alpha = 0.5f
                            mMember.fcu16a = "M"
                            btnFcu16a.isEnabled = false
                        }
                    }
                }
                // A city not found in FCU_23_A_LIST is ignored. When it is found, its index is
                // stored as text and the district and zip are reset, which is the same state
                // btnFcu23aClick leaves.
                userData.userCity?.let { city ->
                    val idx = PublicLibrary.FCU_23_A_LIST.indexOf(city)
                    if (idx >= 0) {
                        tvFcu23a.text = PublicLibrary.FCU_23_A_LIST[idx]
                        tvFcu23b.text = "請選擇"
                        tvFcu22.text = "郵遞區號"
                        mMember.fcu22 = null
                        mMember.fcu23b = "0"
                        mMember.fcu23a = idx.toString()
                    }
                }
                // Dashes and slashes are removed and the first eight characters are kept. For
                // example, "1990/05/12 00:00:00" becomes "19900512 00:00:00" and then "19900512".
                userData.userBirth?.let { birth ->
                    var dc = birth.replace("-", "")
                    dc = dc.replace("/", "")
                    if (dc.length > 8) {
                        mMember.fcu03 = dc.substring(0, 8)
                        tvFcu03.apply {
                            text = PublicLibrary.getDCtoROC(mMember.fcu03)
                            alpha = 0.5f
                        }
                        imgFcu03.alpha = 0.5f
                        btnFcu03.isEnabled = false
                    }
                }
            }
        }
    }

    private fun initView() {
        toolbar.logo = null
        toolbar.title = "註冊"
        toolbar.setBackgroundColor(ContextCompat.getColor(this@NewRegisterActivity, R.color._101ToolbarColor))
        toolbarLogo.visibility = View.GONE
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        setSupportActionBar(toolbar)

        // Each picker button opens a dialog that writes both the label and mMember. The edit texts
        // are read only at submit time.
        btnFcu16a.setOnClickListener { btnFcu16aClick() }
        btnFcu23a.setOnClickListener { btnFcu23aClick() }
        btnFcu23b.setOnClickListener { btnFcu23bClick() }
        btnFcu03.setOnClickListener { btnFcu03Click() }
    }

    /**
     * Lists FCU_16_A_LIST and stores the code from fcu16as at the same position.
     */
    private fun btnFcu16aClick() {
        AlertDialog.Builder(this@NewRegisterActivity)
                .setItems(PublicLibrary.FCU_16_A_LIST) { _, which ->
                    mMember.fcu16a = fcu16as[which]
                    tvFcu16a.text = PublicLibrary.FCU_16_A_LIST[which]
                }
                .show()
    }

    /**
     * Picking a county clears any district and zip left from the previous county, then opens the
     * district dialog right away.
     */
    private fun btnFcu23aClick() {
        AlertDialog.Builder(this@NewRegisterActivity)
                .setItems(PublicLibrary.FCU_23_A_LIST) { _, which ->
                    tvFcu23a.text = PublicLibrary.FCU_23_A_LIST[which]
                    tvFcu23b.text = "請選擇"
                    tvFcu22.text = "郵遞區號"
                    mMember.fcu22 = null
                    mMember.fcu23b = "0"
                    // The dialog position is stored as text and is later used directly as an index
                    // into tempFcu23bLists. Position 0, like no choice at all, makes
                    // btnFcu23bClick open the county dialog again.
                    mMember.fcu23a = which.toString()
                    btnFcu23bClick()
                }
                .show()
    }

    /**
     * With no county (null or "0"), the county dialog opens instead of a district list.
     */
    private fun btnFcu23bClick() {
        if (mMember.fcu23a == null || mMember.fcu23a == "0") {
            btnFcu23aClick()
        } else {
            AlertDialog.Builder(this@NewRegisterActivity)
                    .setItems(tempFcu23bLists[mMember.fcu23a!!.toInt()].toTypedArray()) { _, which ->
                        tvFcu23b.text = tempFcu23bLists[mMember.fcu23a!!.toInt()][which]
                        // Position 0 of each district list means none is chosen and clears the
                        // zip. FCU_22_LIST is indexed one lower in both dimensions, so county 3
                        // with district 2 reads FCU_22_LIST[2][1].
                        if (which == 0) {
                            mMember.fcu22 = null
                            mMember.fcu23b = "0"
                            tvFcu22.text = "郵遞區號"
                        } else {
                            mMember.fcu23b = which.toString()
                            tvFcu22.text = PublicLibrary.FCU_22_LIST[mMember.fcu23a!!.toInt() - 1][which - 1]
                            mMember.fcu22 = PublicLibrary.FCU_22_LIST[mMember.fcu23a!!.toInt() - 1][which - 1]
                        }
                    }
                    .show()
        }
    }

    private fun btnFcu03Click() {
        val c = Calendar.getInstance()
        // The picker opens on today's date and cannot go past the current time. The listener
        // builds fcu03 as the year, then the month, then the day, each part two digits.
        // monthOfYear is zero-based, so a value of 2 becomes "03", and a day of 7 becomes "07".
        val datePickerDialog = DatePickerDialog(
                this@NewRegisterActivity,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    mMember.fcu03 = ("" + year) + (if (monthOfYear < 9) "0" else "") + (monthOfYear + 1) + (if (dayOfMonth <= 9) "0" else "") + dayOfMonth
                    // The label shows the stored value after it passes through
                    // PublicLibrary.getDCtoROC.
                    tvFcu03.text = PublicLibrary.getDCtoROC(mMember.fcu03)
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
        if (!datePickerFlag) {
            AlertDialog.Builder(this@NewRegisterActivity)
                    .setTitle("提醒視窗")
                    .setMessage("直接點選左上角年份可直接調整年份")
                    .setPositiveButton("確定", null).show()
            datePickerFlag = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.register_three_menu, menu)
        return true
    }

    fun getRegisterFlag(): Boolean {
        return registerFlag
    }

    fun setRegisterFlag(registerFlag: Boolean) {
        this.registerFlag = registerFlag
    }

    /**
     * The register item runs only when the tap is not a fast repeat and no submit is in progress.
     * Any other item, including the toolbar navigation icon, asks for confirmation before
     * finishing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_register) {
            if (!PublicLibrary.isFastDoubleClick() && !registerFlag) {
                actionRegisterClick()
            }
        } else {
            AlertDialog.Builder(this@NewRegisterActivity)
                    .setTitle("確認視窗")
                    .setMessage("放棄註冊嗎")
                    .setPositiveButton("確定") { dialog, which ->
                        finish()
                    }
                    .setNegativeButton("取消",null).show()
        }

        // The super call runs after either branch, and its result is what is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            AlertDialog.Builder(this@NewRegisterActivity)
                    .setTitle("確認視窗")
                    .setMessage("放棄註冊嗎")
                    .setPositiveButton("確定") { dialog, which ->
                        finish()
                    }
                    .setNegativeButton("取消",null).show()
        }

        // Back is reported as handled and only closes the screen after confirmation. Other keys
        // get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }

    /**
     * Missing fields collect in show, joined by commas. Invalid values collect in otherError,
     * joined by "、". Any problem sets showFlag to false. For example, with everything else valid,
     * an empty name, an empty password with a filled confirmation, and a nine-digit phone give
     * "以下欄位空白：\n\t中文姓名,密碼", then a newline, then "其他錯誤：\n\t手機號碼長度錯誤".
     */
    private fun actionRegisterClick() {
        var show = ""
        var otherError = ""
        var showFlag = true
        registerFlag = true

        if (etFcu02.text.isEmpty()) {
            show += "中文姓名"
            showFlag = false
        }

        // The ID checks stop at the first failure: empty, fewer than 4 characters, more than 10,
        // and then the PublicLibrary.personalIDValid format check.
        if (etFcuid01.text.isEmpty()) {
            show += (if (showFlag) "" else ",") + "身份證字號"
            showFlag = false
        } else if (etFcuid01.text.length < 4) {
            otherError += "身份證字號需至少四碼"
            showFlag = false
        } else if (etFcuid01.text.length > 10) {
            otherError += "身份證字號超過十碼"
            showFlag = false
        } else if (!PublicLibrary.personalIDValid(etFcuid01.text.toString())) {
            otherError += "身份證字號格式錯誤"
            showFlag = false
        }

        if (mMember.fcu16a == null) {
            show += (if (show.isEmpty()) "" else ",") + "性別"
            showFlag = false
        }

        // The birthday is judged by its label text. It is not required when the gender code is
        // "C".
        if (tvFcu03.text.isEmpty() && mMember.fcu16a != "C") {
            show += (if (show.isEmpty()) "" else ",") + "生日"
            showFlag = false
        }

        // The address needs a county, a district other than the placeholder position, and a street
        // entry.
        if (mMember.fcu23a == null
                || mMember.fcu23a == "0"
                || mMember.fcu23b == null
                || mMember.fcu23b == "0"
                || etFcu23c.text.isEmpty()) {
            show += (if (show.isEmpty()) "" else ",") + "地址"
            showFlag = false
        }

        // The two passwords are compared only when both fields are filled.
        if (etPwd.text.isEmpty() || etPwdChk.text.isEmpty()) {
            if (etPwd.text.isEmpty()) {
                show += (if (show.isEmpty()) "" else ",") + "密碼"
                showFlag = false
            }
            if (etPwdChk.text.isEmpty()) {
                show += (if (show.isEmpty()) "" else ",") + "密碼確認"
                showFlag = false
            }
        } else if (etPwd.text.toString() != etPwdChk.text.toString()) {
            otherError += (if (otherError.isEmpty()) "" else "、") + "密碼與密碼確認不相同"
            showFlag = false
        }

        // The phone must be exactly 10 characters long and start with "09".
        if (etFcu09.text.isEmpty()) {
            show += (if (show.isEmpty()) "" else ",") + "手機號碼"
            showFlag = false
        } else if (etFcu09.text.length != 10) {
            otherError += (if (otherError.isEmpty()) "" else "、") + "手機號碼長度錯誤"
            showFlag = false
        } else if (!etFcu09.text.toString().startsWith("09")) {
            otherError += (if (otherError.isEmpty()) "" else "、") + "手機號碼需為09開頭"
            showFlag = false
        }

        // Passing the checks only shows a confirmation; doNewRegister runs from its positive
        // button. registerFlag is cleared right after the dialog shows, and doNewRegister sets it
        // again.
        if (showFlag) {
            AlertDialog.Builder(this@NewRegisterActivity)
                    .setTitle("開通虛擬卡")
                    .setMessage(resources.getString(R.string._101_vmcard_alert_msg))
                    .setPositiveButton("繼續") { dialog, which ->
                        doNewRegister()
                    }
                    .setNegativeButton("取消", null).show()
            registerFlag = false
        } else {
            val message =
                    (if (show.isNotEmpty()) "以下欄位空白：\n\t$show" else "") +
                    (if (show.isNotEmpty() && otherError.isNotEmpty()) "\n" else "") +
                    (if (otherError.isNotEmpty()) "其他錯誤：\n\t$otherError" else "")

            registerFlag = false
            AlertDialog.Builder(this@NewRegisterActivity)
                    .setTitle("訊息視窗")
                    .setMessage(message)
                    .setPositiveButton("確定",null).show()
        }
    }

    /**
     * Runs on the pool thread. It copies the text fields into mMember, Base64-encodes the Gson
     * JSON of mMember as "RegisterData" along with the FCM token, and posts it to NewRegisterV2.
     * Each callback clears registerFlag and shows its dialogs through runOnUiThread.
     */
    private fun doNewRegister() {
        registerFlag = true

        ThreadPoolManager.getInstance().executeTask {
            mMember.fcu09 = etFcu09.text.toString()
            mMember.fcu02 = etFcu02.text.toString()
            mMember.fcuid01 = etFcuid01.text.toString()

            // Left-pad the area codes to two digits
            mMember.fcu23a = ("00" + mMember.fcu23a).substring(mMember.fcu23a.length, mMember.fcu23a.length + 2)

            // Uses the same padding as the county. "00" plus a value of length n is cut from n to
            // n + 2, so "5" gives "005".substring(1, 3) = "05" and "12" gives "0012".substring(2,
            // 4) = "12".
            mMember.fcu23b = ("00" + mMember.fcu23b).substring(mMember.fcu23b.length, mMember.fcu23b.length + 2)

            mMember.fcu23c = etFcu23c.text.toString()

            // The zip comes from its label. The checks already required a district, which is only
            // set together with a zip from FCU_22_LIST, so the label holds that zip and not the
            // placeholder.
            mMember.fcu22 = tvFcu22.text.toString()
            mMember.fculoginpwd = etPwd.text.toString()

            val inputData = JSONObject()

            inputData.put("RegisterData", PublicLibrary.encodeBase64(Gson().toJson(mMember)))
            inputData.put("Token", PublicLibrary.FCM_TOKEN)

            val activity = this@NewRegisterActivity

            PublicLibrary.getAPIResult2("NewRegisterV2", inputData, object : ICallback {
                override fun onFailure(e: IOException) {
                    registerFlag = false

                    runOnUiThread {
                        android.app.AlertDialog.Builder(activity)
                                .setTitle("訊息視窗")
                                .setMessage("伺服器發生錯誤，無法連線。")
                                .setPositiveButton("確認", null).show()
                    }
                }

                // Only these four errorMsg values show a dialog. Any other value clears
                // registerFlag and shows nothing. "MESSAGE" shows the server's text, or a default
                // text when it is null.
                override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                    registerFlag = false

                    runOnUiThread {
                        when (errorMsg) {
                            "Phone Repeat" -> {
                                AlertDialog.Builder(activity)
                                        .setTitle("訊息視窗")
                                        .setMessage("註冊失敗\n手機號碼已註冊")
                                        .setPositiveButton("確定", null).show()
                            }
                            "Empty Cardno" -> {
                                AlertDialog.Builder(activity)
                                        .setTitle("訊息視窗")
                                        .setMessage("註冊失敗\n虛擬卡名額已滿")
                                        .setPositiveButton("確定", null).show()
                            }
                            "fcuid01 Repeat" -> {
                                AlertDialog.Builder(activity)
                                        .setTitle("訊息視窗")
                                        .setMessage("註冊失敗\n身份證字號重複")
                                        .setPositiveButton("確定", null).show()
                            }
                            "MESSAGE" -> {
                                AlertDialog.Builder(activity)
                                        .setTitle("訊息視窗")
                                        .setMessage(message ?: "註冊失敗")
                                        .setPositiveButton("確定", null).show()
                            }
                        }
                    }
                }

                // An empty "Member" sets MEMBER to null. CARD_LIST is replaced only when
                // "CardList" is not empty. Both raw strings are saved to shared preferences as
                // received, even when they are empty.
                override fun onResultTrue(responseData: APIResponseData) {
                    registerFlag = false

                    PublicLibrary.MEMBER = if (responseData.getData("Member").isEmpty()) {
                        null
                    } else {
                        Gson().fromJson(responseData.getData("Member"), dscums::class.java)
                    }

                    if (responseData.getData("CardList").length > 0) {
                        PublicLibrary.CARD_LIST = Gson().fromJson(
                                responseData.getData("CardList"),
                                object : TypeToken<ArrayList<dsdstr>>() {
                                }.type
                        )
                    }

                    getSharedPreferences("key_shared_preference", Context.MODE_PRIVATE)
                            .edit()
                            .putString("key_member_data", responseData.getData("Member"))
                            .putString("key_card_list", responseData.getData("CardList"))
                            .apply()

                    runOnUiThread {
                        val alertAfter = AlertDialog.Builder(activity)
                                .setTitle("訊息視窗")
                                .setMessage("註冊成功")
                                .setPositiveButton("確定", null).show()
                        // On dismissal, the static MainActivity instance, if there is one, is
                        // finished and cleared before the next screen starts.
                        alertAfter.setOnDismissListener {
                            if (!alertAfter.isShowing) {
                                MainActivity.mMainActivity?.let {
                                    it.finish()
                                    MainActivity.mMainActivity = null
                                }

                                // A null fcuchgpwddt sends the user to FirstEditActivity instead
                                // of MainActivity. With no member (an empty "Member"), MainActivity
                                // opens.
                                if (PublicLibrary.MEMBER != null && PublicLibrary.MEMBER.fcuchgpwddt == null) {
                                    // 需要改密碼
                                    startActivity(Intent(activity, FirstEditActivity::class.java))
                                    finish()
                                } else {
                                    startActivity(Intent(activity, MainActivity::class.java))
                                    finish()
                                }
                            }
                        }
                    }
                }
            })
        }

    }

    /**
     * Downloads the district and zip tables. On failure, a false result or an exception, it
     * retries by calling itself again. Calls that find the count at 0, 1 and 2 start attempts 1 to
     * 3. The call that finds 3 dismisses the loading dialog and shows a message whose button
     * finishes the screen.
     */
    internal fun getAddress(loadingAlert: AlertDialog) {
        if (getAddressCount >= 3) {
            loadingAlert.dismiss()
            AlertDialog.Builder(this@NewRegisterActivity)
                    .setTitle("訊息視窗")
                    .setMessage("初始化失敗，請重新開啟應用程式")
                    .setPositiveButton("確定") { dialog, which ->
                        finish()
                    }.show()
        } else {
            getAddressCount += 1
            ThreadPoolManager.getInstance().executeTask {
                try {
                    PublicLibrary.getAPIResult2("DoGetAddressData", null, object : ICallback {
                        override fun onFailure(e: IOException) {
                            runOnUiThread {
                                // Retries are posted to the UI thread, so the next attempt, and
                                // the final failure dialog, start from there.
                                getAddress(loadingAlert)
                            }
                        }

                        override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                            runOnUiThread {
                                getAddress(loadingAlert)
                            }
                        }

                        override fun onResultTrue(responseData: APIResponseData) {
                            // Both tables are stored in PublicLibrary, so later openings of this
                            // screen skip the download in init.
                            PublicLibrary.FCU_23_B_LIST = Gson().fromJson(
                                    responseData.getData("Area2"),
                                    object : TypeToken<ArrayList<ArrayList<String>>>() {
                                    }.type
                            )
                            PublicLibrary.FCU_22_LIST = Gson().fromJson(
                                    responseData.getData("Area2Zipno"),
                                    object : TypeToken<ArrayList<ArrayList<String>>>() {
                                    }.type
                            )

                            // The local copy is rebuilt from the new table with the placeholder at
                            // index 0, the same state init sets up when the cache is already
                            // filled.
                            tempFcu23bLists = ArrayList(PublicLibrary.FCU_23_B_LIST)
                            tempFcu23bLists.add(0, tempFcu23bItems)

                            // Only success dismisses the loading dialog. Failed attempts leave it
                            // showing until the retry limit is reached.
                            runOnUiThread { loadingAlert.dismiss() }
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread {
                        getAddress(loadingAlert)
                    }
                }
            }
        }
    }
}

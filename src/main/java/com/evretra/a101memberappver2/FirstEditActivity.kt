/*
 * Loads the signed-in member's record from the GetEditData API, fills an edit form with it, and
 * saves the user's changes back through DoEditDataV2. init starts the download, and initView runs
 * only after a successful load: it fills the views, builds the working copy mMEMBER and wires the
 * picker, menu and key listeners, so none of them exist before that. Picker handlers store the
 * chosen list index as a string in mMEMBER, with "0" meaning nothing chosen. setMEMBERData checks
 * the form and turns those markers into the submitted shape, and submitData posts the result on a
 * ThreadPoolManager thread. On success it replaces PublicLibrary.MEMBER and opens MainActivity,
 * while leaving through the toolbar's back icon logs the user out.
 */
package com.evretra.a101memberappver2

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dscums
import kotlinx.android.synthetic.main.activity_first_edit.*
import org.json.JSONObject
import java.io.IOException

/**
 * Holds two pieces of state: the editable member copy and the second-level address lists, both
 * read by the picker handlers and the save path.
 */
class FirstEditActivity : AppCompatActivity() {

    /**
     * Working copy that every picker and the save path write into and that submitData serialises.
     * It is assigned only in initView, so any handler touching it before a successful load would
     * throw an uninitialised-property error.
     */
    private lateinit var mMEMBER: dscums
    /**
     * Second-level address lists, shifted by one so that outer index N matches fcu23a code N. It
     * starts empty and is filled in init before any picker can read it.
     */
    private var tempFcu23bLists: ArrayList<ArrayList<String>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_edit)

        // The navigation icon goes through cancelEdit instead of a plain finish, so backing out of
        // this screen always asks for confirmation and then logs out.
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_24dp)
        toolbar.setNavigationOnClickListener {
            cancelEdit()
        }

        init()
    }

    /**
     * Builds the address lookup table synchronously, then fetches the member record in the
     * background. The view is only filled from the success callback, so on failure the form stays
     * empty and has no save menu.
     */
    private fun init() {
        // Copies the outer list so the insert below does not shift the shared
        // PublicLibrary.FCU_23_B_LIST. The inner lists are still the same objects.
        tempFcu23bLists = ArrayList(PublicLibrary.FCU_23_B_LIST)
        // Placeholder entry at index 0 so that list indices match the fcu23a codes
        val tmpArray = ArrayList<String>()
        tmpArray.add("請選擇縣市")
        tempFcu23bLists.add(0, tmpArray)

        // The network call runs off the main thread, and each callback hops back with
        // runOnUiThread before touching dialogs or views.
        ThreadPoolManager.getInstance().executeTask {
            val jsonObject = JSONObject()
            // The request is keyed only by the fcu01 of the member already held in
            // PublicLibrary.MEMBER.
            jsonObject.put("fcu01", PublicLibrary.MEMBER.fcu01)
            PublicLibrary.getAPIResult2("GetEditData", jsonObject, object : ICallback {
                override fun onFailure(e: IOException) {
                    runOnUiThread {
                        androidx.appcompat.app.AlertDialog.Builder(this@FirstEditActivity)
                            .setTitle("訊息視窗")
                            .setMessage("下載資料發生錯誤，請重新嘗試")
                            .setPositiveButton("確定", null)
                            .show()
                    }
                }

                // A "MESSAGE" result shows the server's own text when it sends one. Every other
                // error code, and a null message, falls back to the fixed text.
                override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                    runOnUiThread {
                        if (errorMsg == "MESSAGE") {
                            androidx.appcompat.app.AlertDialog.Builder(this@FirstEditActivity)
                                .setTitle("訊息視窗").setMessage(message ?: "會員資料發生錯誤，請重新登入").setPositiveButton("確定", null).show()
                        } else {
                            androidx.appcompat.app.AlertDialog.Builder(this@FirstEditActivity)
                                .setTitle("訊息視窗").setMessage("會員資料發生錯誤，請重新登入").setPositiveButton("確定", null).show()
                        }
                    }
                }

                override fun onResultTrue(responseData: APIResponseData) {
                    // The Member payload arrives base64-encoded, so it is decoded before Gson
                    // parses it. This parse runs before the UI hop, on whatever thread delivers
                    // the callback.
                    val tmpMember = Gson().fromJson(PublicLibrary.decodeBase64(responseData.getData("Member")), dscums::class.java)
                    runOnUiThread {
                        initView(tmpMember)
                    }
                }

            })
        }
    }

    /**
     * Fills every field from the downloaded record, derives mMEMBER, and wires all interaction.
     * Calling it again would inflate the toolbar menu a second time.
     */
    fun initView(tmpMember: dscums) {
        PublicLibrary.myLog("FirstEditActivity", Gson().toJson(tmpMember))
        // The ID and both password boxes always start blank, so the user must type them again;
        // setMEMBERData rejects the form while any of them is empty.
        findViewById<EditText>(R.id.etPwd).setText("")
        findViewById<EditText>(R.id.etPwdChk).setText("")
        findViewById<EditText>(R.id.etFcuid01).setText("")

        findViewById<TextView>(R.id.tvFcu02).text = tmpMember.fcu02
        findViewById<TextView>(R.id.tvFcu03).text = PublicLibrary.getDCtoROC(tmpMember.fcu03)
        findViewById<TextView>(R.id.tvFcu09).text = tmpMember.fcu09
        findViewById<EditText>(R.id.etFcue02).setText(tmpMember.fcue02)
        findViewById<EditText>(R.id.etFcum23).setText(tmpMember.fcum23)
        // Picker labels come from PublicLibrary getters rather than from tmpMember, so their text
        // depends on state held there, not on this record.
        findViewById<TextView>(R.id.tvFcuid02).text = PublicLibrary.getFcuid02Str()
        findViewById<TextView>(R.id.tvFcu22a).text = PublicLibrary.getFcu22aStr()
        findViewById<TextView>(R.id.tvFcu16a).text = PublicLibrary.getFcu16aStr()
        findViewById<TextView>(R.id.tvFcu23a).text = PublicLibrary.getFcu23aStr()
        findViewById<TextView>(R.id.tvFcu23b).text = PublicLibrary.getFcu23bStr()
        findViewById<EditText>(R.id.etFcu23c).setText(tmpMember.fcu23c)
        findViewById<EditText>(R.id.etFcu18).setText(tmpMember.fcu18)
        findViewById<TextView>(R.id.tvFcu22).text = tmpMember.fcu22
        findViewById<EditText>(R.id.etFcu07a).setText(tmpMember.fcu07a)
        findViewById<EditText>(R.id.etFcu07b).setText(tmpMember.fcu07b)
        findViewById<EditText>(R.id.etFcu08a).setText(tmpMember.fcu08a)
        findViewById<EditText>(R.id.etFcu08b).setText(tmpMember.fcu08b)
        findViewById<EditText>(R.id.etFcu08c).setText(tmpMember.fcu08c)
        findViewById<TextView>(R.id.tvFcu20a).text = PublicLibrary.getFcu20aStr()
        findViewById<TextView>(R.id.tvFcu17a).text = PublicLibrary.getFcu17aStr()
        findViewById<TextView>(R.id.tvFcu19a).text = PublicLibrary.getFcu19aStr()
        findViewById<TextView>(R.id.tvFcui95).text = PublicLibrary.getFcui95Str()

        // A Gson serialise-then-parse round trip yields a separate dscums instance, so edits to
        // mMEMBER leave tmpMember untouched.
        mMEMBER = Gson().fromJson(Gson().toJson(tmpMember), dscums::class.java)

        // Null picker codes become "0" so the "0" checks in btnFcu23bClick, actionSaveClick and
        // setMEMBERData treat them as unselected. setMEMBERData turns "0" back into null for
        // fcuid02, fcu22a, fcu17a, fcui95 and fcu19a.
        mMEMBER.fcuid02 = if (mMEMBER.fcuid02 == null){
            "0"
        }else{
            mMEMBER.fcuid02
        }
        mMEMBER.fcu22a = if (mMEMBER.fcu22a == null){
            "0"
        }else{
            mMEMBER.fcu22a
        }
        mMEMBER.fcu23a = if (mMEMBER.fcu23a == null){
            "0"
        }else{
            mMEMBER.fcu23a
        }
        mMEMBER.fcu23b = if (mMEMBER.fcu23b == null){
            "0"
        }else{
            mMEMBER.fcu23b
        }

        mMEMBER.fcu17a = if (mMEMBER.fcu17a == null){
            "0"
        }else{
            mMEMBER.fcu17a
        }
        mMEMBER.fcui95 = if (mMEMBER.fcui95 == null){
            "0"
        }else{
            mMEMBER.fcui95
        }
        mMEMBER.fcu19a = if (mMEMBER.fcu19a == null){
            "0"
        }else{
            mMEMBER.fcu19a
        }

        // Each image button opens a single-choice list dialog; the handlers below are what change
        // mMEMBER.
        findViewById<ImageView>(R.id.btnFcuid02).setOnClickListener {
            btnFcuid02Click()
        }
        findViewById<ImageView>(R.id.btnFcu22a).setOnClickListener {
            btnFcu22aClick()
        }
        findViewById<ImageView>(R.id.btnFcu16a).setOnClickListener {
            btnFcu16aClick()
        }
        findViewById<ImageView>(R.id.btnFcu23a).setOnClickListener {
            btnFcu23aClick()
        }
        findViewById<ImageView>(R.id.btnFcu23b).setOnClickListener {
            btnFcu23bClick()
        }
        findViewById<ImageView>(R.id.btnFcu20a).setOnClickListener {
            btnFcu20aClick()
        }
        findViewById<ImageView>(R.id.btnFcu17a).setOnClickListener {
            btnFcu17aClick()
        }
        findViewById<ImageView>(R.id.btnFcu19a).setOnClickListener {
            btnFcu19aClick()
        }
        findViewById<ImageView>(R.id.btnFcui95).setOnClickListener {
            btnFcui95Click()
        }

        // The company-login badge is shown or hidden only from the PublicLibrary flag, not from
        // the downloaded record.
        if (PublicLibrary.IS_COMPANY_LOGIN) {
            findViewById<TextView>(R.id.tvIsCompany).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvIsCompany).visibility = View.GONE
        }

        // The save action comes from this menu, which is inflated here and not in onCreate, so
        // saving is possible only after the member record has loaded.
        toolbar.inflateMenu(R.menu.detail_edit_menu)
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_save -> {
                    actionSaveClick()
                }
            }
            true
        }

        // The Enter-key handlers chain focus through the form: fcue02 to fcum23, and fcu23c to
        // 07a, 07b, 08a, 08b and 08c. The last field of each chain, and fcu18, closes the soft
        // keyboard instead.
        findViewById<EditText>(R.id.etFcue02).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                findViewById<EditText>(R.id.etFcum23).requestFocus()
            }
            // Returning true for Enter consumes both its down and up events, so the field never
            // gets a newline. The focus move itself happens only on ACTION_UP.
            keyCode == KeyEvent.KEYCODE_ENTER
        }

        findViewById<EditText>(R.id.etFcum23).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                PublicLibrary.closeSoftKeyboard(findViewById(R.id.etFcum23), this)
            }
            keyCode == KeyEvent.KEYCODE_ENTER
        }

        findViewById<EditText>(R.id.etFcu18).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                PublicLibrary.closeSoftKeyboard(findViewById(R.id.etFcu18), this)
            }
            keyCode == KeyEvent.KEYCODE_ENTER
        }

        findViewById<EditText>(R.id.etFcu23c).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                findViewById<EditText>(R.id.etFcu07a).requestFocus()
            }
            keyCode == KeyEvent.KEYCODE_ENTER
        }

        findViewById<EditText>(R.id.etFcu07a).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                findViewById<EditText>(R.id.etFcu07b).requestFocus()
            }
            keyCode == KeyEvent.KEYCODE_ENTER
        }

        findViewById<EditText>(R.id.etFcu07b).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                findViewById<EditText>(R.id.etFcu08a).requestFocus()
            }
            keyCode == KeyEvent.KEYCODE_ENTER
        }

        findViewById<EditText>(R.id.etFcu08a).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                findViewById<EditText>(R.id.etFcu08b).requestFocus()
            }
            keyCode == KeyEvent.KEYCODE_ENTER
        }

        findViewById<EditText>(R.id.etFcu08b).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                findViewById<EditText>(R.id.etFcu08c).requestFocus()
            }
            keyCode == KeyEvent.KEYCODE_ENTER
        }

        findViewById<EditText>(R.id.etFcu08c).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                PublicLibrary.closeSoftKeyboard(findViewById(R.id.etFcu08c), this)
            }
            keyCode == KeyEvent.KEYCODE_ENTER
        }
    }

    /**
     * Picker handlers follow one pattern: the tapped index i is stored as a string code, and the
     * matching list entry is shown. For example, tapping the third entry stores "2".
     */
    private fun btnFcuid02Click() {
        androidx.appcompat.app.AlertDialog.Builder(this)
                .setItems(PublicLibrary.FCUID_02_LIST) { _, i ->
                    mMEMBER.fcuid02 = i.toString()
                    findViewById<TextView>(R.id.tvFcuid02).text = PublicLibrary.FCUID_02_LIST[i]
                }
                .show()
    }

    private fun btnFcu22aClick() {
        androidx.appcompat.app.AlertDialog.Builder(this)
                .setItems(PublicLibrary.FCU_22_A_LIST) { _, i ->
                    mMEMBER.fcu22a = i.toString()
                    findViewById<TextView>(R.id.tvFcu22a).text = PublicLibrary.FCU_22_A_LIST[i]
                }
                .show()
    }

    private fun btnFcu16aClick() {
        androidx.appcompat.app.AlertDialog.Builder(this)
                .setItems(PublicLibrary.FCU_16_A_LIST) { _, i ->
                    mMEMBER.fcu16a = arrayOf(null, "M", "F", "C")[i]
                    findViewById<TextView>(R.id.tvFcu16a).text = PublicLibrary.FCU_16_A_LIST[i]
                }
                .show()
    }

    /**
     * Picking a first-level area resets the second-level choice and the postal code, because the
     * old values belong to the previous area. It then opens the second-level picker right away.
     */
    private fun btnFcu23aClick() {
        androidx.appcompat.app.AlertDialog.Builder(this)
                .setItems(PublicLibrary.FCU_23_A_LIST) { _, i ->
                    findViewById<TextView>(R.id.tvFcu23a).text = PublicLibrary.FCU_23_A_LIST[i]
                    findViewById<TextView>(R.id.tvFcu23b).text = "請選擇"
                    findViewById<TextView>(R.id.tvFcu22).text = "郵遞區號"
                    mMEMBER.fcu22 = null
                    mMEMBER.fcu23b = "0"
                    // fcu23a must be set before btnFcu23bClick runs, because that method reads it
                    // to choose the list. Picking index 0 stores "0", which makes the follow-up
                    // call show nothing.
                    mMEMBER.fcu23a = i.toString()
                    btnFcu23bClick()
                }
                .show()
    }

    private fun btnFcu23bClick() {
        // With no first-level area chosen ("0") there is no list to show, so the tap does nothing.
        if (mMEMBER.fcu23a == "0") {
        } else {
            androidx.appcompat.app.AlertDialog.Builder(this)
                    .setItems(tempFcu23bLists[mMEMBER.fcu23a.toInt()].toTypedArray()) { _, i ->
                        if (i == 0){
                            mMEMBER.fcu22 = null
                            mMEMBER.fcu23b = "0"
                            findViewById<TextView>(R.id.tvFcu23b).text = "請選擇"
                            findViewById<TextView>(R.id.tvFcu22).text = "郵遞區號"
                        }else{
                            mMEMBER.fcu23b = i.toString()
                            findViewById<TextView>(R.id.tvFcu23b).text = tempFcu23bLists[mMEMBER.fcu23a.toInt()][i]
                            // FCU_22_LIST has no placeholder rows on either axis, so both indices
                            // drop by one. For example, fcu23a "3" with i = 2 shows
                            // tempFcu23bLists[3][2] and takes the postal code FCU_22_LIST[2][1].
                            findViewById<TextView>(R.id.tvFcu22).text = PublicLibrary.FCU_22_LIST[mMEMBER.fcu23a.toInt() - 1][i - 1]
                            mMEMBER.fcu22 = PublicLibrary.FCU_22_LIST[mMEMBER.fcu23a.toInt() - 1][i - 1]
                        }

                        // Focus moves to the street field so the address can be finished straight
                        // after the area picks.
                        findViewById<EditText>(R.id.etFcu23c).requestFocus()
                    }
                    .show()
        }
    }

    private fun btnFcu20aClick() {
        androidx.appcompat.app.AlertDialog.Builder(this)
                .setItems(PublicLibrary.FCU_20_A_LIST) { _, i ->
                    mMEMBER.fcu20a = i.toString()
                    findViewById<TextView>(R.id.tvFcu20a).text = PublicLibrary.FCU_20_A_LIST[i]
                }
                .show()
    }

    private fun btnFcu17aClick() {
        androidx.appcompat.app.AlertDialog.Builder(this)
                .setItems(PublicLibrary.FCU_17_A_LIST) { _, i ->
                    mMEMBER.fcu17a = i.toString()
                    findViewById<TextView>(R.id.tvFcu17a).text = PublicLibrary.FCU_17_A_LIST[i]
                }
                .show()
    }

    private fun btnFcui95Click() {
        androidx.appcompat.app.AlertDialog.Builder(this)
                .setItems(PublicLibrary.FCUI_95_LIST) { _, i ->
                    mMEMBER.fcui95 = i.toString()
                    findViewById<TextView>(R.id.tvFcui95).text = PublicLibrary.FCUI_95_LIST[i]
                }
                .show()
    }

    private fun btnFcu19aClick() {
        androidx.appcompat.app.AlertDialog.Builder(this)
                .setItems(PublicLibrary.FCU_19_A_LIST) { _, i ->
                    mMEMBER.fcu19a = i.toString()
                    findViewById<TextView>(R.id.tvFcu19a).text = PublicLibrary.FCU_19_A_LIST[i]
                }
                .show()
    }

    /**
     * setMEMBERData both validates and, on success, writes into mMEMBER. The failure dialog
     * repeats the same checks on its own to build its message, so any change to one rule must be
     * made in both places.
     */
    private fun actionSaveClick() {
        if (setMEMBERData()) {
            androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("確認視窗").setMessage("確定儲存資料嗎").setPositiveButton("確定") { _, _ ->
                        submitData()
                    }.setNegativeButton("取消", null).show()
        } else {
            // The message joins one line per failed group: ID, password, gender, address and
            // email. Inside a group only the first failing check is reported. For example, an
            // empty password box with an empty confirm box reports only the missing password.
            androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("確認視窗")
                    .setMessage("無法儲存\n" +

                            if (etFcuid01.text.isEmpty()) {
                                "身分證字號尚未輸入\n"
                            } else if (etFcuid01.text.length < 4) {
                                "身分證字號少於四碼\n"
                            } else if (etFcuid01.text.length > 10) {
                                "身分證字號超過十碼\n"
                            } else if (!PublicLibrary.personalIDValid(etFcuid01.text.toString())){
                                "身分證字號格式錯誤\n"
                            }else{
                                ""
                            } +

                            if (etPwd.text.isEmpty()) {
                                "密碼欄位尚未輸入！\n"
                            } else if (etPwdChk.text.isEmpty()) {
                                "密碼確認欄位尚未輸入！\n"
                            } else if (etPwd.text.toString() != etPwdChk.text.toString()) {
                                "密碼與確認欄位不相同！\n"
                            } else {
                                ""
                            } +

                            if (mMEMBER.fcu16a == null) {
                                "性別欄位尚未選擇！\n"
                            } else {
                                ""
                            } +
                            if (mMEMBER.fcu23a == "0") {
                                "地址未填寫完全！\n"
                            } else {
                                // An address counts as complete only when both area codes are
                                // non-"0" and the street box is non-empty. Any gap gives the same
                                // single line.
                                if (mMEMBER.fcu23b == "0") {
                                    "地址未填寫完全！\n"
                                } else {
                                    if (etFcu23c.text.isEmpty()) {
                                        "地址未填寫完全！\n"
                                    } else {
                                        ""
                                    }
                                }
                            } +
                            if (isEtFcu18Email()) {
                                ""
                            } else {
                                "信箱格式錯誤！"
                            }
                    )
                    .setPositiveButton("確定", null)
                    .show()
        }
    }

    /**
     * Shows a loading dialog, then submits on a worker thread. Every exit path dismisses that
     * dialog before showing its own result.
     */
    private fun submitData() {
        val tmpDialog = PublicLibrary.showLoadingAlert(this)
        ThreadPoolManager.getInstance().executeTask {
            try {
                val jsonObject = JSONObject()
                val gson = Gson()
                // The whole mMEMBER object, already converted by setMEMBERData, is sent as
                // base64-encoded JSON under EditData.
                jsonObject.put("EditData", PublicLibrary.encodeBase64(gson.toJson(mMEMBER)))
                PublicLibrary.getAPIResult2("DoEditDataV2", jsonObject, object : ICallback {
                    override fun onFailure(e: IOException) {
                        runOnUiThread {
                            tmpDialog.dismiss()
                            androidx.appcompat.app.AlertDialog.Builder(this@FirstEditActivity)
                                .setTitle("訊息視窗")
                                .setMessage("伺服器發生錯誤，無法連線。")
                                .setPositiveButton("確認", null)
                                .show()
                        }
                    }

                    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                        runOnUiThread {
                            tmpDialog.dismiss()
                            // Known server error codes map to fixed messages. Only "MESSAGE" can
                            // show server-provided text, and anything unrecognised gets the
                            // generic text.
                            when (errorMsg) {
                                "MESSAGE" -> {
                                    androidx.appcompat.app.AlertDialog.Builder(this@FirstEditActivity)
                                            .setTitle("訊息視窗").setMessage(message ?: "資料發生錯誤").setPositiveButton("確定", null).show()
                                }
                                "Error Info" -> {
                                    androidx.appcompat.app.AlertDialog.Builder(this@FirstEditActivity)
                                            .setTitle("訊息視窗")
                                            .setMessage("會員資料錯誤")
                                            .setPositiveButton("確定", null)
                                            .show()
                                }
                                "Incomplete Info" -> {
                                    androidx.appcompat.app.AlertDialog.Builder(this@FirstEditActivity)
                                            .setTitle("訊息視窗")
                                            .setMessage("會員資料不完全")
                                            .setPositiveButton("確定", null)
                                            .show()
                                }
                                else -> {
                                    androidx.appcompat.app.AlertDialog.Builder(this@FirstEditActivity)
                                            .setTitle("訊息視窗").setMessage("發生錯誤").setPositiveButton("確定", null).show()
                                }
                            }
                        }
                    }

                    override fun onResultTrue(responseData: APIResponseData) {
                        runOnUiThread {
                            tmpDialog.dismiss()
                            // Unlike the GetEditData reply, this Member value is passed to Gson as
                            // it is, with no base64 decoding, and it replaces the app-wide member.
                            PublicLibrary.MEMBER = Gson().fromJson(responseData.getData("Member"), dscums::class.java)
                            // Stores the newly entered login password under key_pwd in private
                            // shared preferences before MainActivity opens.
                            getSharedPreferences("key_shared_preference", MODE_PRIVATE).edit().putString("key_pwd", mMEMBER.fculoginpwd).apply()
                            startActivity(Intent(this@FirstEditActivity, MainActivity::class.java))
                            finish()
                        }
                    }
                })

            } catch (e: Exception) {
                // This catch covers only exceptions thrown while the try block runs on the worker
                // thread. Code inside the callbacks' runOnUiThread blocks runs later and is not
                // covered.
                e.printStackTrace()
                runOnUiThread {
                    tmpDialog.dismiss()
                    androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("訊息視窗").setMessage("發生錯誤").setPositiveButton("確定", null).show()
                }
            }
        }
    }

    /**
     * Returns true only when the ID length is 4 to 10 and the ID passes personalIDValid, both
     * passwords are non-empty and equal, gender is set, the address is complete and the email is
     * valid. mMEMBER is changed only after every one of these checks passes.
     */
    private fun setMEMBERData(): Boolean {
        // Checks run from outermost to innermost, and any failure falls through to the shared
        // false return at the bottom.
        if (etFcuid01.text.isNotEmpty() && etFcuid01.text.length >= 4 && etFcuid01.text.length <= 10) {
            if (PublicLibrary.personalIDValid(etFcuid01.text.toString())) {
                if (etPwd.text.isNotEmpty() && etPwdChk.text.isNotEmpty() && (etPwd.text.toString() ==
                                etPwdChk.text.toString())) {
                    if (mMEMBER.fcu16a != null) {
                        if (mMEMBER.fcu23a != "0" && mMEMBER.fcu23b != "0" && etFcu23c.text.isNotEmpty() && isEtFcu18Email()) {
                            try {
                                mMEMBER.fcuid01 = etFcuid01.text.toString()
                                mMEMBER.fculoginpwd = etPwd.text.toString()
                                // The "0" markers set in initView become null again, so unselected
                                // pickers are sent as null rather than "0".
                                mMEMBER.fcuid02 = if (mMEMBER.fcuid02 == "0") {
                                    null
                                } else {
                                    mMEMBER.fcuid02
                                }
                                mMEMBER.fcu22a = if (mMEMBER.fcu22a == "0") {
                                    null
                                } else {
                                    mMEMBER.fcu22a
                                }
                                // Left-pad the area codes to two digits
                                mMEMBER.fcu23a = "00${mMEMBER.fcu23a}".substring(mMEMBER.fcu23a.length, mMEMBER.fcu23a.length + 2)
                                // Same padding as the fcu23b code gets. For example, "5" gives
                                // "005".substring(1, 3) = "05", and a retried save on "05" gives
                                // "0005".substring(2, 4) = "05" again, so the later toInt calls
                                // still work.
                                mMEMBER.fcu23b = "00${mMEMBER.fcu23b}".substring(mMEMBER.fcu23b.length, mMEMBER.fcu23b.length + 2)
                                mMEMBER.fcu17a = if (mMEMBER.fcu17a == "0") {
                                    null
                                } else {
                                    mMEMBER.fcu17a
                                }
                                mMEMBER.fcui95 = if (mMEMBER.fcui95 == "0") {
                                    null
                                } else {
                                    mMEMBER.fcui95
                                }
                                mMEMBER.fcu19a = if (mMEMBER.fcu19a == "0") {
                                    null
                                } else {
                                    mMEMBER.fcu19a
                                }

                                // Free-text boxes are copied as they stand, so empty boxes are
                                // sent as empty strings, not null.
                                mMEMBER.fcue02 = etFcue02.text.toString()
                                mMEMBER.fcum23 = etFcum23.text.toString()
                                mMEMBER.fcu18 = etFcu18.text.toString()
                                mMEMBER.fcu23c = etFcu23c.text.toString()
                                mMEMBER.fcu07a = etFcu07a.text.toString()
                                mMEMBER.fcu07b = etFcu07b.text.toString()
                                mMEMBER.fcu08a = etFcu08a.text.toString()
                                mMEMBER.fcu08b = etFcu08b.text.toString()
                                mMEMBER.fcu08c = etFcu08c.text.toString()
                                return true
                            }catch (e:Exception){
                                e.printStackTrace()
                                PublicLibrary.myLog("FirstEditActivity", e.toString())
                                return false
                            }
                        }
                    }
                }
            }
        }
        // Reached by any failed check; only this generic note is logged, with no detail on which
        // check failed.
        PublicLibrary.myLog("FirstEditActivity", "something empty")
        return false
    }


    /**
     * An empty email box counts as valid. A non-empty one must match Android's
     * Patterns.EMAIL_ADDRESS in full.
     */
    private fun isEtFcu18Email(): Boolean {
        return if (etFcu18.text.isNotEmpty()) {
            android.util.Patterns.EMAIL_ADDRESS.matcher(etFcu18.text.toString()).matches()
        } else {
            true
        }
    }

    /**
     * Leaving only after confirmation throws away every edit and logs out, because nothing in
     * mMEMBER is saved.
     */
    private fun cancelEdit() {
        androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("放棄編輯").setMessage("返回將直接登出！").setPositiveButton("確定") { _, _ ->
                    PublicLibrary.DoLogout(this)
                    // LoginActivity is started before this screen finishes, and the slide
                    // animation is set after finish so it applies to that transition.
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                }
                .setNegativeButton("取消", null).show()
    }
}

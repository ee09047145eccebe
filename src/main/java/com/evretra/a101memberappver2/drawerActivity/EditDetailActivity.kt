/*
 * Loads a member's editable profile, shows it in a form, lets the user change it, and sends the
 * edited record back to the server. init starts a background request whose callback is expected to
 * hand the member to initView. initView fills the views, keeps a separate copy in mMEMBER and
 * wires the pickers and Enter-key focus moves. Picker dialogs write list indexes into mMEMBER as
 * strings, with "0" meaning nothing chosen. On save, checkMemberData validates the form, then
 * submitData copies the text fields into mMEMBER, turns the "0" markers back into null or
 * two-digit codes, and posts the record on a worker thread.
 */
package com.evretra.a101memberappver2.drawerActivity

import android.content.DialogInterface
import android.os.Bundle
import android.util.Patterns
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.ThreadPoolManager
import com.evretra.a101memberappver2.models.dscums
import kotlinx.android.synthetic.main.activity_detail_edit_kt.*
import org.json.JSONObject

class EditDetailActivity : AppCompatActivity() {
    /**
     * Edited copy of the member. It is lateinit and set only in initView, so any picker or save
     * that runs before initView throws.
     */
    private lateinit var mMEMBER: dscums
    /**
     * Maps a gender picker position to the stored code. Position 0 maps to null, which
     * checkMemberData reports as no gender chosen.
     */
    private val fcu16aList = arrayOf(null, "M", "F", "C")
    /**
     * District lists for each county, with an extra placeholder list at index 0. A county's
     * position in FCU_23_A_LIST can then index this list directly.
     */
    private var tempFcu23bLists: java.util.ArrayList<java.util.ArrayList<String>> = ArrayList()
    /**
     * False when the member's fcu09 equals the fixed masked value. checkTel and setMEMBERData then
     * require at least one complete phone number.
     */
    private var mPersonalFlag = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_edit_kt)
        toolbar.logo = null
        toolbar.title = "編輯資料"
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color._101ToolbarColor))
        init()
    }

    private fun init() {
        // Builds a new outer list so that inserting the placeholder at index 0 leaves the shared
        // PublicLibrary.FCU_23_B_LIST unchanged. After the insert, FCU_23_B_LIST[k] sits at
        // tempFcu23bLists[k + 1].
        tempFcu23bLists = ArrayList(PublicLibrary.FCU_23_B_LIST)
        val tmpList: java.util.ArrayList<String> = java.util.ArrayList();
        tmpList.add("請選擇縣市")
        tempFcu23bLists.add(0, tmpList)
        // The edit data is fetched off the main thread and the result goes to InitDataCallback.
        ThreadPoolManager.getInstance().executeTask {
            val jsonParams = JSONObject()
            jsonParams.put("fcu01", PublicLibrary.MEMBER.fcu01)
            PublicLibrary.getAPIResult2(
                "GetEditData",
                jsonParams,
                InitDataCallback(this@EditDetailActivity)
            )}
    }

    /**
     * Fills the form from the fetched member and builds the working copy that all later edits go
     * into. The views show tmpMember's values as loaded. mMEMBER is normalised afterwards, so the
     * displayed text and the stored codes can differ.
     */
    internal fun initView(tmpMember: dscums) {
        setSupportActionBar(toolbar)
        setTitle("編輯資料");
        toolbarLogo.visibility = View.GONE
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_24dp)
        toolbar.setNavigationOnClickListener { finish() }
        // The password section stays hidden until this is tapped. checkMemberData checks the
        // password fields only while that section is visible.
        tv_edit_pwd_btn.setOnClickListener {
            cl_edit_pwd.visibility = View.VISIBLE
            tv_edit_pwd_btn.visibility = View.GONE
            view_divider.visibility =View.GONE
        }

        tvFcu02.setText(tmpMember.fcu02)
        tvFcu03.setText(PublicLibrary.getDCtoROC(tmpMember.fcu03))

        // For this fixed fcu09 value the number is masked on screen, and the ID field accepts a
        // personal-card ID or a company number.
        if (tmpMember.fcu09.equals("0900000000")) {
            mPersonalFlag = false
            tvFcuid01Title.setText("*身分證後四碼(個人卡)或統一編號(公司卡)")
            tvFcu09.setText("**********")
        } else {
            mPersonalFlag = true
            tvFcuid01Title.setText("*身分證後四碼")
            tvFcu09.setText(tmpMember.fcu09)
        }
        tvFcuid01.setText(tmpMember.fcuid01)
        tvFcuid02.setText(PublicLibrary.getFcuid02Str())
        tvFcu22a.setText(PublicLibrary.getFcu22aStr(tmpMember.fcu22a))
        tvFcu16a.setText(PublicLibrary.getFcu16aStr(tmpMember.fcu16a))
        // An empty label from PublicLibrary falls back to the placeholder text so the field still
        // shows a prompt.
        tvFcu23a.setText(
            PublicLibrary.getFcu23aStr(tmpMember.fcu23a).let {
                if (it.isBlank()) "請選擇" else it
            }
        )
        tvFcu23b.setText(
            PublicLibrary.getFcu23bStr(tmpMember.fcu23a,tmpMember.fcu23b).let {
                if (it.isBlank()) "請選擇" else it
            }
        )
        etFcu23c.setText(tmpMember.fcu23c)
        etFcue02.setText(tmpMember.fcue02)
        etFcum23.setText(tmpMember.fcum23)
        etFcu18.setText(tmpMember.fcu18)
        tvFcu22.setText(tmpMember.fcu22)
        etFcu07a.setText(tmpMember.fcu07a)
        etFcu07b.setText(tmpMember.fcu07b)
        etFcu08a.setText(tmpMember.fcu08a)
        etFcu08b.setText(tmpMember.fcu08b)
        etFcu08c.setText(tmpMember.fcu08c)
        tvFcu20a.setText(PublicLibrary.getFcu20aStr(tmpMember.fcu20a))
        tvFcu17a.setText(PublicLibrary.getFcu17aStr(tmpMember.fcu17a))
        tvFcu19a.setText(PublicLibrary.getFcu19aStr(tmpMember.fcu19a))
        tvFcui95.setText(PublicLibrary.getFcui95Str(tmpMember.fcui95))
        // A Gson round trip produces a separate dscums object, so edits to mMEMBER do not touch
        // tmpMember.
        mMEMBER = Gson().fromJson(Gson().toJson(tmpMember), dscums::class.java)
        // Null picker fields become the "0" marker. The dialogs and checks can then compare
        // against "0" instead of null, and setMEMBERData turns the marker back into null or a
        // padded code before sending.
        mMEMBER.fcuid02 = (if (mMEMBER.fcuid02 == null) "0" else mMEMBER.fcuid02)
        mMEMBER.fcu22a = (if (mMEMBER.fcu22a == null) "0" else mMEMBER.fcu22a)
        mMEMBER.fcu23a = (if (mMEMBER.fcu23a == null) "0" else mMEMBER.fcu23a)
        mMEMBER.fcu23b = (if (mMEMBER.fcu23b == null) "0" else mMEMBER.fcu23b)
        mMEMBER.fcu17a = (if (mMEMBER.fcu17a == null) "0" else mMEMBER.fcu17a)
        mMEMBER.fcui95 = (if (mMEMBER.fcui95 == null) "0" else mMEMBER.fcui95)
        mMEMBER.fcu19a = (if (mMEMBER.fcu19a == null) "0" else mMEMBER.fcu19a)

        tvFcuid02.setOnClickListener {
            btnFcuid02Click()
        }
        tvFcu22a.setOnClickListener {
            btnFcu22aClick()
        }
        tvFcu16a.setOnClickListener {
            btnFcu16aClick()
        }
        tvFcu23a.setOnClickListener {
            btnFcu23aClick()
        }
        tvFcu23b.setOnClickListener {
            btnFcu23bClick()
        }
        tvFcu20a.setOnClickListener {
            btnFcu20aClick()
        }
        tvFcu17a.setOnClickListener {
            btnFcu17aClick()
        }
        tvFcu19a.setOnClickListener {
            btnFcu19aClick()
        }
        tvFcui95.setOnClickListener {
            btnFcui95Click()
        }
        // On Enter key-up, focus moves to the next field or the keyboard closes. Each listener
        // returns false, so the key event still reaches the view's default handling.
        etFcue02.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                etFcum23.requestFocus()
            }
            false
        })
        etFcum23.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                PublicLibrary.closeSoftKeyboard(etFcum23, this)
            }
            false
        })
        etFcu18.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                PublicLibrary.closeSoftKeyboard(etFcu18, this)
            }
            false
        })
        etFcu23c.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                etFcu07a.requestFocus()
            }
            false
        })
        etFcu07a.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                etFcu07b.requestFocus()
            }
            false
        })
        etFcu07b.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                etFcu08a.requestFocus()
            }
            false
        })
        etFcu08a.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                etFcu08b.requestFocus()
            }
            false
        })
        etFcu08b.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                etFcu08c.requestFocus()
            }
            false
        })
        etFcu08c.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                PublicLibrary.closeSoftKeyboard(etFcu08c, this)
            }
            false
        })
    }

    /**
     * Each simple picker stores the chosen position as a string code and shows the matching label.
     * Position 0 is stored as "0", which setMEMBERData sends as null.
     */
    private fun btnFcuid02Click() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCUID_02_LIST, DialogInterface.OnClickListener { dialogInterface, i ->
                mMEMBER.fcuid02 = i.toString()
                tvFcuid02.text = PublicLibrary.FCUID_02_LIST[i]
            }).show()
    }

    private fun btnFcu22aClick() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCU_22_A_LIST, DialogInterface.OnClickListener { dialogInterface, i ->
                mMEMBER.fcu22a = i.toString()
                tvFcu22a.text = PublicLibrary.FCU_22_A_LIST[i]
            }).show()
    }

    /**
     * Gender is stored through fcu16aList rather than as the position. For example, position 2
     * stores "F" and position 0 stores null.
     */
    private fun btnFcu16aClick() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCU_16_A_LIST, DialogInterface.OnClickListener { dialogInterface, i ->
                mMEMBER.fcu16a = fcu16aList[i]
                tvFcu16a.text = PublicLibrary.FCU_16_A_LIST[i]
            }).show()
    }

    /**
     * Choosing a county clears the district, the postal code and the district label, because they
     * belong to the old county. It then opens the district picker right away. If the user picks
     * position 0, fcu23a becomes "0" and no district picker opens.
     */
    private fun btnFcu23aClick() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCU_23_A_LIST, DialogInterface.OnClickListener { dialogInterface, i ->
                tvFcu23a.text = PublicLibrary.FCU_23_A_LIST[i]
                tvFcu23b.text = "請選擇"
                tvFcu22.text = "郵遞區號"
                mMEMBER.fcu22=null
                mMEMBER.fcu23b = "0"
                mMEMBER.fcu23a = i.toString()
                btnFcu23bClick()
            }).show()
    }

    /**
     * Does nothing until a county is chosen. District position 0 is the placeholder and resets the
     * district and postal code. Any other position i stores i and takes the postal code from
     * FCU_22_LIST[county - 1][i - 1]. For example, county "3" with district 2 gives
     * FCU_22_LIST[2][1].
     */
    private fun btnFcu23bClick() {
        if (mMEMBER.fcu23a != "0") {
            AlertDialog.Builder(this)
                .setItems(tempFcu23bLists[mMEMBER.fcu23a.toInt()].toTypedArray(), DialogInterface.OnClickListener { dialogInterface, i ->
                    if (i == 0) {
                        mMEMBER.fcu22 = null
                        mMEMBER.fcu23b = "0"
                        tvFcu23b.text = "請選擇"
                        tvFcu22.text = "郵遞區號"
                    } else {
                        mMEMBER.fcu23b = i.toString()
                        tvFcu23b.text = tempFcu23bLists[mMEMBER.fcu23a.toInt()][i]
                        tvFcu22.text = PublicLibrary.FCU_22_LIST[mMEMBER.fcu23a.toInt() - 1][i - 1]
                        mMEMBER.fcu22 = PublicLibrary.FCU_22_LIST[mMEMBER.fcu23a.toInt() - 1][i - 1]
                        etFcu23c.requestFocus()
                    }
                }).show()
        }
    }

    private fun btnFcu20aClick() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCU_20_A_LIST, DialogInterface.OnClickListener { dialogInterface, i ->
                mMEMBER.fcu20a = i.toString()
                tvFcu20a.text = PublicLibrary.FCU_20_A_LIST[i]
            }).show()
    }

    private fun btnFcu17aClick() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCU_17_A_LIST, DialogInterface.OnClickListener { dialogInterface, i ->
                mMEMBER.fcu17a = i.toString()
                tvFcu17a.text = PublicLibrary.FCU_17_A_LIST[i]
            }).show()
    }

    private fun btnFcu19aClick() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCU_19_A_LIST, DialogInterface.OnClickListener { dialogInterface, i ->
                mMEMBER.fcu19a = i.toString()
                tvFcu19a.text = PublicLibrary.FCU_19_A_LIST[i]
            }).show()
    }

    private fun btnFcui95Click() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCUI_95_LIST, DialogInterface.OnClickListener { dialogInterface, i ->
                mMEMBER.fcui95 = i.toString()
                tvFcui95.text = PublicLibrary.FCUI_95_LIST[i]
            }).show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.detail_edit_menu, menu)
        return true
    }

    /**
     * isFastDoubleClick stops a second quick tap from starting another save. Both paths still
     * return the default menu handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            if (PublicLibrary.isFastDoubleClick()) {
                return super.onOptionsItemSelected(item)
            } else {
                actionSaveClick()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A save is confirmed only when validation passes, and submitData runs only from the confirm
     * button. Otherwise every failure message is shown in one dialog.
     */
    private fun actionSaveClick() {
        val dataCheck : Pair<Boolean, String> = checkMemberData()

        if (dataCheck.first) {
            AlertDialog.Builder(this).setTitle("確認視窗").setMessage("確定儲存資料嗎")
                .setPositiveButton("確定") { dialogInterface, i -> submitData() }
                .setNegativeButton("取消", null).show()
        } else {
            AlertDialog.Builder(this).setTitle("確認視窗").setMessage("無法儲存\n${dataCheck.second}")
                .setPositiveButton("確定",null).show()
        }
    }

    /**
     * Runs every check and keeps all failures, so the user sees every problem at once. The first
     * value is true only when no message was added. For example, an unset gender and a bad email
     * give the two messages joined by a newline.
     */
    private fun checkMemberData(): Pair<Boolean, String> {
        var errorMsg = ""
        fun addErrorMsg(msg: String) {
            errorMsg += (if (errorMsg.isEmpty()) "" else "\n") + msg
        }

        if (mMEMBER.fcu16a == null) {
            addErrorMsg("性別欄位尚未選擇！")
        }
        // The address needs a county, a district and street text. Each missing level adds the same
        // message.
        if (mMEMBER.fcu23a != "0") {
            if (mMEMBER.fcu23b != "0") {
                if (etFcu23c.text.isEmpty()) {
                    addErrorMsg("地址未填寫完全！")
                }
            } else {
                addErrorMsg("地址未填寫完全！")
            }
        } else {
            addErrorMsg("地址未填寫完全！")
        }

        if (!isEtFcu18Email()) {
            addErrorMsg("信箱格式錯誤！")
        }
        if (tvFcu02.text.isEmpty()) {
            addErrorMsg("請輸入中文姓名")
        }
        // Needs at least four characters in the ID field for both card types.
        if (tvFcuid01.text.length < 4) {
            addErrorMsg(if (mPersonalFlag) "請輸入身分證後四碼" else "請輸入身分證後四碼(個人卡)或統一編號(公司卡)")
        }

        if (!checkTel()) {
            addErrorMsg("公司行號請輸入住家或公司電話其中一項")
        }

        // The new password and its confirmation are compared only when the confirmation is not
        // empty.
        if (cl_edit_pwd.visibility == View.VISIBLE) {
            if (etOldPwd.text.isEmpty()) {
                addErrorMsg("請輸入原密碼")
            }
            if (etNewPwd.text.isEmpty()) {
                addErrorMsg("請輸入新密碼")
            }
            if (etNewPwdChk.text.isEmpty()) {
                addErrorMsg("請輸入新密碼確認")
            } else if (etNewPwd.text.toString() != etNewPwdChk.text.toString()) {
                addErrorMsg("新密碼確認與新密碼不符")
            }
        }
        return Pair(errorMsg.isEmpty(), errorMsg)
    }

    /**
     * setMEMBERData reads the views, so it runs here on the UI thread before the background task
     * starts. The record is serialised to JSON and Base64-encoded. SubmitDataCallback receives the
     * activity and the loading dialog.
     */
    private fun submitData() {
        val loadingAlert = PublicLibrary.showLoadingAlert(this)
        setMEMBERData()

        ThreadPoolManager.getInstance().executeTask {
            try {
                val jsonParams = JSONObject()
                val gson = Gson()
                jsonParams.put("EditData", PublicLibrary.encodeBase64(gson.toJson(mMEMBER)))
                PublicLibrary.getAPIResult2(
                    "DoEditDataV2",
                    jsonParams,
                    SubmitDataCallback(this@EditDetailActivity, loadingAlert)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Dialogs must be touched on the UI thread, so a failure while building or sending
                // the request dismisses the loading dialog and shows the error there.
                runOnUiThread {
                    loadingAlert.dismiss()
                    AlertDialog.Builder(this).setTitle("訊息視窗").setMessage("發生錯誤").setPositiveButton("確定", null).show()
                }
            }
        }
    }

    /**
     * Repeats the validation rules. Only when all of them hold does it move view text into mMEMBER
     * and convert the "0" markers, returning true. If any rule fails, mMEMBER keeps the raw picker
     * values and the result is false.
     */
    private fun setMEMBERData(): Boolean {
        var result = false
        if (mMEMBER.fcu16a != null) {
            if (mMEMBER.fcu23a != "0") {
                if (mMEMBER.fcu23b != "0") {
                    if (etFcu23c.text.isNotEmpty() && isEtFcu18Email() && tvFcu02.text.isNotEmpty() && tvFcuid01.text.length >= 4) {
                        // Uses the same phone rule as the last condition in checkTel, but without
                        // checkTel's rule that each pair is either complete or empty.
                        if (mPersonalFlag || !("" + etFcu07a.text + etFcu07b.text).isEmpty() || !("" + etFcu08a.text + etFcu08b.text).isEmpty()) {
                            try {
                                mMEMBER.fcuid02 = if (mMEMBER.fcuid02 == "0") null else mMEMBER.fcuid02
                                mMEMBER.fcu22a = if (mMEMBER.fcu22a == "0") null else mMEMBER.fcu22a
                                // Left-pad the county and district codes to two digits
                                mMEMBER.fcu23a = ("00" + mMEMBER.fcu23a).substring(
                                    mMEMBER.fcu23a.length,
                                    mMEMBER.fcu23a.length + 2
                                )
                                mMEMBER.fcu23b = ("00" + mMEMBER.fcu23b).substring(
                                    mMEMBER.fcu23b.length,
                                    mMEMBER.fcu23b.length + 2
                                )
                                mMEMBER.fcu17a = if (mMEMBER.fcu17a == "0") null else mMEMBER.fcu17a
                                mMEMBER.fcui95 = if (mMEMBER.fcui95 == "0") null else mMEMBER.fcui95
                                mMEMBER.fcu19a = if (mMEMBER.fcu19a == "0") null else mMEMBER.fcu19a

                                mMEMBER.fcu02 = tvFcu02.text.toString()
                                mMEMBER.fcuid01 = tvFcuid01.text.toString()
                                mMEMBER.fcue02 = etFcue02.text.toString()
                                mMEMBER.fcum23 = etFcum23.text.toString()
                                mMEMBER.fcu18 = etFcu18.text.toString()
                                mMEMBER.fcu23c = etFcu23c.text.toString()

                                mMEMBER.fcu07a = etFcu07a.text.toString()
                                mMEMBER.fcu07b = etFcu07b.text.toString()
                                mMEMBER.fcu08a = etFcu08a.text.toString()
                                mMEMBER.fcu08b = etFcu08b.text.toString()
                                mMEMBER.fcu08c = etFcu08c.text.toString()
                                result = true
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Sends the member number with the old and new passwords from the form to the password-change
     * call. ChangePwdCallback receives the activity and the loading dialog.
     */
    internal fun changePwd() {
        val loadingAlert = PublicLibrary.showLoadingAlert(this)

        ThreadPoolManager.getInstance().executeTask {
            val jsonParams = JSONObject()
            jsonParams.put("fcu01", PublicLibrary.MEMBER.fcu01)
            jsonParams.put("OldPwd", etOldPwd.text.toString())
            jsonParams.put("NewPwd", etNewPwd.text.toString())
            PublicLibrary.getAPIResult2("DoChgPwdV2", jsonParams, ChangePwdCallback(this,loadingAlert))
        }
    }

    /**
     * Personal cards always pass. Otherwise each phone pair in fcu07 and fcu08 must be either
     * complete or empty, and at least one pair must be filled. For example, a filled fcu07a with
     * an empty fcu07b fails. fcu08c is not checked.
     */
    private fun checkTel(): Boolean {
        var result = false
        if (mPersonalFlag) {
            result = true
        } else {
            val tmpCheck1 = etFcu07a.text.isEmpty() && etFcu07b.text.isEmpty() || etFcu07a.text.isNotEmpty() && etFcu07b.text.isNotEmpty()
            val tmpCheck2 = etFcu08a.text.isEmpty() && etFcu08b.text.isEmpty() || etFcu08a.text.isNotEmpty() && etFcu08b.text.isNotEmpty()
            if (tmpCheck1 && tmpCheck2 && (!("" + etFcu07a.text + etFcu07b.text).isEmpty() || !("" + etFcu08a.text + etFcu08b.text).isEmpty())) {
                result = true
            }
        }
        return result
    }

    /**
     * An empty email counts as valid. Any other text must match the platform's email pattern.
     */
    private fun isEtFcu18Email(): Boolean {
        return if (etFcu18.text.isEmpty()) true else Patterns.EMAIL_ADDRESS.matcher(etFcu18.text.toString()).matches()
    }
}

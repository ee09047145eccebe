/*
 * Loads a member record from the GetEditData API on a pool thread, shows it in an edit form and
 * submits the edited record to DoEditDataV2. init fetches the record, and initView then runs on
 * the UI thread: it fills the views, takes a Gson deep copy into mMEMBER and wires picker dialogs
 * and Enter-key handlers. All pickers except the fcu16a one store list positions as strings in
 * mMEMBER, with "0" meaning nothing chosen, and the county picker drives the district picker
 * through tempFcu23bLists. Saving runs setMEMBERData to validate and copy form text into mMEMBER,
 * asks for confirmation, then posts the record Base64-encoded. On success it replaces
 * PublicLibrary.MEMBER and opens MainActivity.
 */
package com.evretra.a101memberappver2

import android.content.DialogInterface
import android.content.Intent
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
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dscums
import java.io.IOException
import kotlinx.android.synthetic.main.activity_detail_edit_kt.*
import org.json.JSONObject

class FirstEditActivity2 : AppCompatActivity() {

    /**
     * Working copy that the pickers and setMEMBERData edit. It is assigned only in initView, so
     * the pickers and the save path rely on a completed load.
     */
    private lateinit var mMEMBER: dscums
    /**
     * Maps a picker position from FCU_16_A_LIST to the stored fcu16a code, e.g. position 2 stores
     * "F". Position 0 maps to null, which leaves the field unset, so setMEMBERData still rejects
     * the save.
     */
    private val fcu16aList = arrayOf(null, "M", "F", "C")
    /**
     * County-indexed district lists. After init, index 0 holds a one-item placeholder, so index n
     * is FCU_23_B_LIST[n-1] and a county position can index it directly.
     */
    private var tempFcu23bLists = ArrayList<ArrayList<String>>()
    /**
     * False only when fcu09 equals the value checked in initView. That choice changes the ID
     * label, the ID error text and the phone rules in checkTel and setMEMBERData.
     */
    private var mPersonalFlag = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_edit_kt)
        toolbar.logo = null
        toolbar.title = "編輯資料"
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color._101ToolbarColor))
        // The form is populated only after the network load in init succeeds.
        init()
    }

    /**
     * Builds the county-aligned district table, then fetches the record for
     * PublicLibrary.MEMBER.fcu01 on a ThreadPoolManager thread. Every callback moves to the UI
     * thread before touching views, and only success reaches initView.
     */
    private fun init() {
        //進行資料複製，以避免PublicLibrary靜態資料遭更動
        tempFcu23bLists = ArrayList(PublicLibrary.FCU_23_B_LIST)
        //將"請選擇縣市"字串填入第1個位置，以對齊原本Array的索引值
        val mTempFcu23bList = ArrayList<String>()
        mTempFcu23bList.add("請選擇縣市")
        // The copy is shallow: inserting here leaves PublicLibrary's outer list unchanged, but the
        // inner district lists are the same objects.
        tempFcu23bLists.add(0, mTempFcu23bList)

        ThreadPoolManager.getInstance().executeTask {
            val postData = JSONObject()
            postData.put("fcu01", PublicLibrary.MEMBER.fcu01)

            // Failure and false results only show a dialog. Nothing is retried and initView is not
            // called, so the form stays unfilled.
            PublicLibrary.getAPIResult2("GetEditData", postData, object : ICallback {
                override fun onFailure(e: IOException) {
                    runOnUiThread {
                        AlertDialog.Builder(this@FirstEditActivity2)
                            .setTitle("訊息視窗")
                            .setMessage("下載資料發生錯誤，請重新嘗試")
                            .setPositiveButton("確定", null)
                            .show()
                    }
                }

                override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                    runOnUiThread {
                        // A "MESSAGE" error shows the server text when present and falls back to
                        // the generic text; any other error code shows only the generic text.
                        if (errorMsg == "MESSAGE") {
                            AlertDialog.Builder(this@FirstEditActivity2)
                                .setTitle("訊息視窗")
                                .setMessage(message ?: "會員資料發生錯誤，請重新登入")
                                .setPositiveButton("確定", null)
                                .show()
                        } else {
                            AlertDialog.Builder(this@FirstEditActivity2)
                                .setTitle("訊息視窗")
                                .setMessage("會員資料發生錯誤，請重新登入")
                                .setPositiveButton("確定", null)
                                .show()
                        }
                    }
                }

                override fun onResultTrue(responseData: APIResponseData) {
                    // The Member value arrives Base64-encoded and is decoded before Gson parses
                    // it. Parsing stays on the worker thread and only view work is posted to the
                    // UI thread.
                    val tmpMember = Gson().fromJson(
                        PublicLibrary.decodeBase64(responseData.getData("Member")),
                        dscums::class.java
                    )
                    runOnUiThread {
                        initView(tmpMember)
                    }
                }
            })
        }
    }

    /**
     * Must run on the UI thread with a loaded record. Calling it again would rebuild mMEMBER from
     * tmpMember and drop any picker edits.
     */
    fun initView(tmpMember: dscums) {
        //找尋 toolbar 並設定給 AppCompatActivity
        setSupportActionBar(toolbar)
        title = "編輯資料"
        //將 LOGO 圖片進行隱藏
        toolbarLogo.visibility = View.GONE
        //設置導航圖示
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_24dp)
        //設置返回監聽
        toolbar.setNavigationOnClickListener {
            //返回將會直接登出
            AlertDialog.Builder(this)
                .setTitle("放棄編輯")
                .setMessage("返回將直接登出！")
                .setPositiveButton("確定") { _: DialogInterface?, _: Int ->
                    PublicLibrary.DoLogout(this)
                    // Logout runs before LoginActivity starts, and finish removes this screen, so
                    // unsaved edits are lost.
                    val it = Intent(this, LoginActivity::class.java)
                    startActivity(it)
                    finish()
                    overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right)
                }
                .setNegativeButton("取消", null)
                .show()
        }

        //判斷是否為個人用戶
        if(tmpMember.fcu09.equals("0900000000")){
            // Here the ID field may take either the last four ID characters or a company tax
            // number, and checkTel applies its paired-phone rules.
            mPersonalFlag = false
            tvFcuid01Title.text = "*身分證後四碼(個人卡)或統一編號(公司卡)"
        } else {
            mPersonalFlag = true
            tvFcuid01Title.text = "*身分證後四碼"
        }


        tvFcu02.text = tmpMember.fcu02
        tvFcu03.text = PublicLibrary.getDCtoROC(tmpMember.fcu03)
        tvFcuid01.setText(tmpMember.fcuid01)
        tvFcuid02.text = PublicLibrary.getFcuid02Str()
        tvFcu09.text = tmpMember.fcu09
        tvFcu22a.text = PublicLibrary.getFcu22aStr()
        tvFcu16a.text = PublicLibrary.getFcu16aStr()
        tvFcu23a.text = PublicLibrary.getFcu23aStr()
        tvFcu23b.text = PublicLibrary.getFcu23bStr()
        etFcu23c.setText(tmpMember.fcu23c)
        etFcue02.setText(tmpMember.fcue02)
        etFcum23.setText(tmpMember.fcum23)
        etFcu18.setText(tmpMember.fcu18)
        tvFcu22.text = tmpMember.fcu22
        etFcu07a.setText(tmpMember.fcu07a)
        etFcu07b.setText(tmpMember.fcu07b)
        etFcu08a.setText(tmpMember.fcu08a)
        etFcu08b.setText(tmpMember.fcu08b)
        etFcu08c.setText(tmpMember.fcu08c)
        tvFcu20a.text = PublicLibrary.getFcu20aStr()
        tvFcu17a.text = PublicLibrary.getFcu17aStr()
        tvFcu19a.text = PublicLibrary.getFcu19aStr()
        tvFcui95.text = PublicLibrary.getFcui95Str()
        // The serialise-then-parse round trip gives an independent object, so picker edits and
        // setMEMBERData's conversions never alter tmpMember.
        mMEMBER = Gson().fromJson(Gson().toJson(tmpMember),dscums::class.java)

        // Unset picker codes default to "0", the value the pickers and btnFcu23bClick treat as
        // nothing chosen. On save, setMEMBERData turns several of them back to null and pads
        // fcu23a and fcu23b. fcu16a and fcu20a get no default here.
        mMEMBER.fcuid02 = mMEMBER.fcuid02 ?: "0"
        mMEMBER.fcu22a = mMEMBER.fcu22a ?: "0"
        mMEMBER.fcu23a = mMEMBER.fcu23a ?: "0"
        mMEMBER.fcu23b = mMEMBER.fcu23b ?: "0"
        mMEMBER.fcu17a = mMEMBER.fcu17a ?: "0"
        mMEMBER.fcui95 = mMEMBER.fcui95 ?: "0"
        mMEMBER.fcu19a = mMEMBER.fcu19a ?: "0"

        tvFcuid02.setOnClickListener { btnFcuid02Click() }
        tvFcu22a.setOnClickListener { btnFcu22aClick() }
        tvFcu16a.setOnClickListener { btnFcu16aClick() }
        tvFcu23a.setOnClickListener { btnFcu23aClick() }
        tvFcu23b.setOnClickListener { btnFcu23bClick() }
        tvFcu20a.setOnClickListener { btnFcu20aClick() }
        tvFcu17a.setOnClickListener { btnFcu17aClick() }
        tvFcu19a.setOnClickListener { btnFcu19aClick() }
        tvFcui95.setOnClickListener { btnFcui95Click() }

        // Enter is acted on only on key release, moving focus to the next field. The listener
        // reports only Enter as handled, so other keys reach the field.
        etFcue02.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) etFcum23.requestFocus()
            keyCode == KeyEvent.KEYCODE_ENTER
        }
        etFcum23.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) PublicLibrary.closeSoftKeyboard(
                etFcum23,
                this
            )
            keyCode == KeyEvent.KEYCODE_ENTER
        }
        etFcu18.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) PublicLibrary.closeSoftKeyboard(
                etFcu18,
                this
            )
            keyCode == KeyEvent.KEYCODE_ENTER
        }
        // Enter walks the address and phone fields in order: fcu23c, fcu07a, fcu07b, fcu08a,
        // fcu08b, and fcu08c then closes the keyboard.
        etFcu23c.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) etFcu07a.requestFocus()
            keyCode == KeyEvent.KEYCODE_ENTER
        }
        etFcu07a.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) etFcu07b.requestFocus()
            keyCode == KeyEvent.KEYCODE_ENTER
        }
        etFcu07b.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) etFcu08a.requestFocus()
            keyCode == KeyEvent.KEYCODE_ENTER
        }
        etFcu08a.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) etFcu08b.requestFocus()
            keyCode == KeyEvent.KEYCODE_ENTER
        }
        etFcu08b.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) etFcu08c.requestFocus()
            keyCode == KeyEvent.KEYCODE_ENTER
        }
        etFcu08c.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) PublicLibrary.closeSoftKeyboard(
                etFcu08c,
                this
            )
            keyCode == KeyEvent.KEYCODE_ENTER
        }

        // This reminder appears on every successful load, whatever the fields contain.
        AlertDialog.Builder(this)
            .setTitle("訊息通知")
            .setMessage("尚有個人資料未填寫完整")
            .setPositiveButton("確定", null)
            .show()

    }

    /**
     * Stores the chosen position as a string, so the third item stores "2". A "0" is later sent as
     * null by setMEMBERData.
     */
    private fun btnFcuid02Click() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCUID_02_LIST) { _: DialogInterface?, which: Int ->
                mMEMBER.fcuid02 = which.toString()
                tvFcuid02.text = PublicLibrary.FCUID_02_LIST[which]
            }.show()
    }

    /**
     * Same position-as-code pattern as btnFcuid02Click; position 0 ends up null when saved.
     */
    private fun btnFcu22aClick() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCU_22_A_LIST) { _: DialogInterface?, which: Int ->
            mMEMBER.fcu22a = which.toString()
            tvFcu22a.text = PublicLibrary.FCU_22_A_LIST[which]
        }
            .show()
    }

    private fun btnFcu16aClick() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCU_16_A_LIST) { _: DialogInterface?, which: Int ->
            mMEMBER.fcu16a = fcu16aList[which]
            tvFcu16a.text = PublicLibrary.FCU_16_A_LIST[which]
        }
            .show()
    }

    /**
     * A new county makes the old district and postal code invalid, so both are cleared before the
     * new index is stored. The district picker then opens at once. Picking position 0 stores "0",
     * so btnFcu23bClick returns without a dialog.
     */
    private fun btnFcu23aClick() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCU_23_A_LIST) { _: DialogInterface?, which: Int ->
            tvFcu23a.text = PublicLibrary.FCU_23_A_LIST[which]
            tvFcu23b.text = "請選擇"
            tvFcu22.text = "郵遞區號"
            mMEMBER.fcu22 = null
            mMEMBER.fcu23b = "0"
            mMEMBER.fcu23a = which.toString()
            btnFcu23bClick()
        }
            .show()
    }

    private fun btnFcu23bClick() {
        // With no county chosen there is no district list to show.
        if (mMEMBER.fcu23a == "0") return
        AlertDialog.Builder(this)
            .setItems(tempFcu23bLists[mMEMBER.fcu23a.toInt()].toTypedArray()) { _: DialogInterface?, which: Int ->
                if (which == 0) {
                    // Position 0 clears district and postal code, the same state as never picking.
                    mMEMBER.fcu22 = null
                    mMEMBER.fcu23b = "0"
                    tvFcu23b.text = "請選擇"
                    tvFcu22.text = "郵遞區號"
                } else {
                    // Worked example: county "3" and district 2 show tempFcu23bLists[3][2] and
                    // take postal code FCU_22_LIST[2][1]. The county and district positions are
                    // each one higher than the FCU_22_LIST indexes.
                    mMEMBER.fcu23b = which.toString()
                    tvFcu23b.text = tempFcu23bLists[mMEMBER.fcu23a.toInt()][which]
                    //將list儲存的"請選擇縣市"字串佔掉位置所造成的偏差修正，以使List依原意正常介面顯示
                    tvFcu22.text = PublicLibrary.FCU_22_LIST[mMEMBER.fcu23a
                        .toInt() - 1][which - 1]
                    mMEMBER.fcu22 = PublicLibrary.FCU_22_LIST[mMEMBER.fcu23a.toInt() - 1][which - 1]
                    // Focus moves to the street address so typing continues after the area is
                    // picked.
                    etFcu23c.requestFocus()
                }
            }
            .show()
    }

    /**
     * fcu20a gets no "0" default in initView and setMEMBERData sends it as stored, so position 0
     * goes out as "0".
     */
    private fun btnFcu20aClick() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCU_20_A_LIST) { _: DialogInterface?, which: Int ->
            mMEMBER.fcu20a = which.toString()
            tvFcu20a.text = PublicLibrary.FCU_20_A_LIST[which]
        }
            .show()
    }

    /**
     * Position 0 is stored as "0" and sent as null.
     */
    private fun btnFcu17aClick() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCU_17_A_LIST) { _: DialogInterface?, which: Int ->
            mMEMBER.fcu17a = which.toString()
            tvFcu17a.text = PublicLibrary.FCU_17_A_LIST[which]
        }
            .show()
    }

    private fun btnFcu19aClick() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCU_19_A_LIST) { _: DialogInterface?, which: Int ->
                mMEMBER.fcu19a = which.toString()
                tvFcu19a.text = PublicLibrary.FCU_19_A_LIST[which]
            }
            .show()
    }

    /**
     * Same pattern: position 0 is stored as "0" and sent as null.
     */
    private fun btnFcui95Click() {
        AlertDialog.Builder(this)
            .setItems(PublicLibrary.FCUI_95_LIST) { _: DialogInterface?, which: Int ->
            mMEMBER.fcui95 = which.toString()
            tvFcui95.text = PublicLibrary.FCUI_95_LIST[which]
        }
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.detail_edit_menu, menu)
        return true
    }

    /**
     * isFastDoubleClick is used to drop rapid repeat taps on save. Every item still falls through
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            if (!PublicLibrary.isFastDoubleClick()) actionSaveClick()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun actionSaveClick() {
        println(Gson().toJson(mMEMBER))
        // setMEMBERData both validates and, when every rule passes, writes the form into mMEMBER.
        // On failure the checks below are run again to list each reason on its own line.
        if (setMEMBERData()) {
            AlertDialog.Builder(this)
                .setTitle("確認視窗")
                .setMessage("確定儲存資料嗎")
                .setPositiveButton("確定") { _: DialogInterface?, _: Int -> submitData() }
                .setNegativeButton("取消", null)
                .show()
        } else {
            var message = ""
            if (mMEMBER.fcu16a == null) message = "性別欄位尚未選擇！"
            // These checks run independently, so every problem is reported; a missing gender plus
            // a bad email gives two lines.
            if (mMEMBER.fcu23a == "0" || mMEMBER.fcu23b == "0" || etFcu23c.text.length == 0 || etFcu23c.text.toString() == "地址不詳") {
                if (message.isNotEmpty()) message += "\n"
                message += "地址未填寫完全！"
            }
            if (!isEtFcu18Email) {
                if (message.isNotEmpty()) message += "\n"
                message += "信箱格式錯誤！"
            }
            if (tvFcu02.text.isEmpty()) {
                if (message.isNotEmpty()) message += "\n"
                message += "請輸入中文姓名"
            }
            if (tvFcuid01.text.length < 4) {
                if (message.isNotEmpty()) message += "\n"
                // The ID message matches the label chosen in initView.
                message += if(mPersonalFlag)  "請輸入身分證後四碼" else "請輸入身分證後四碼(個人卡)或統一編號(公司卡)"
            }
            if (!checkTel()) {
                if (message.isNotEmpty()) message += "\n"
                message += "公司行號請輸入住家或公司電話其中一項"
            }
            AlertDialog.Builder(this)
                .setTitle("確認視窗")
                .setMessage("無法儲存\n$message")
                .setPositiveButton("確定", null)
                .show()
        }
    }

    /**
     * For non-personal accounts each phone pair (07a/07b and 08a/08b) must be fully filled or
     * fully empty, and at least one pair must be filled. For example, 07a "02" with 07b empty
     * fails. Personal accounts always pass.
     */
    private fun checkTel(): Boolean {
        if(!mPersonalFlag){
            val a1 = etFcu07a.text
            val b1 = etFcu07b.text
            val aFlag = (a1.length == 0 && b1.length == 0) || (a1.isNotEmpty() && b1.isNotEmpty())
            val a2 = etFcu08a.text
            val b2 = etFcu08b.text
            val bFlag = (a2.length == 0 && b2.length == 0) || (a2.isNotEmpty() && b2.isNotEmpty())
            // && binds tighter than ||, so the last term means "both pairs empty".
            if (!aFlag || !bFlag || ("" + a1 + b1).isEmpty() && ("" + a2 + b2).isEmpty()
            ) return false
            else return true
        }
        else return true
    }

    /**
     * The loading overlay stays up until a callback or the catch block dismisses it, and each of
     * those dismisses it on the UI thread.
     */
    private fun submitData() {
        //建立常駐Dialog視窗做等待
        val overlay = PublicLibrary.showLoadingAlert(this)
        //建立多執行緒串接API資料
        ThreadPoolManager.getInstance().executeTask {
            try {
                val postData = JSONObject().apply {
                    val gson = Gson()
                    // Gson leaves out null fields by default, so codes reset to null by
                    // setMEMBERData are omitted from EditData rather than sent as null.
                    this.put("EditData", PublicLibrary.encodeBase64(gson.toJson(mMEMBER)))
                }
                PublicLibrary.getAPIResult2("DoEditDataV2", postData, object : ICallback {
                    override fun onFailure(e: IOException) {
                        runOnUiThread {
                            overlay.dismiss()
                            AlertDialog.Builder(this@FirstEditActivity2)
                                .setTitle("訊息視窗")
                                .setMessage("伺服器發生錯誤，無法連線。")
                                .setPositiveButton("確認", null)
                                .show()
                        }
                    }

                    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                        runOnUiThread {
                            overlay.dismiss()
                            // Known server error codes get fixed messages. Only "MESSAGE" shows
                            // server-supplied text, and unknown codes fall back to the generic
                            // one.
                            when (errorMsg) {
                                "MESSAGE" -> {
                                    AlertDialog.Builder(this@FirstEditActivity2)
                                        .setTitle("訊息視窗")
                                        .setMessage(message ?: "發生錯誤")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }

                                "Error Info" -> {
                                    AlertDialog.Builder(this@FirstEditActivity2)
                                        .setTitle("訊息視窗")
                                        .setMessage("會員資料錯誤")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }

                                "Incomplete Info" -> {
                                    AlertDialog.Builder(this@FirstEditActivity2)
                                        .setTitle("訊息視窗")
                                        .setMessage("會員資料不完全")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }

                                else -> {
                                    AlertDialog.Builder(this@FirstEditActivity2)
                                        .setTitle("訊息視窗")
                                        .setMessage("發生錯誤")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }
                            }
                        }
                    }

                    override fun onResultTrue(responseData: APIResponseData) {
                        runOnUiThread {
                            overlay.dismiss()
                            // This Member value is parsed directly as JSON. It replaces the shared
                            // PublicLibrary.MEMBER that init read fcu01 from.
                            PublicLibrary.MEMBER = Gson().fromJson(
                                responseData.getData("Member"),
                                dscums::class.java
                            )
                            AlertDialog.Builder(this@FirstEditActivity2)
                                .setTitle("訊息視窗")
                                .setMessage("資料變更成功")
                                .setPositiveButton("確定") { _: DialogInterface?, _: Int ->
                                    startActivity(Intent(this@FirstEditActivity2, MainActivity::class.java))
                                    // Finishing after starting MainActivity keeps the edit screen
                                    // off the back stack.
                                    this@FirstEditActivity2.finish()
                                }
                                .show()
                        }
                    }
                })
            } catch (e: Exception) {
                // Catches exceptions thrown on this worker thread while building or sending the
                // request; results delivered through ICallback are handled above.
                e.printStackTrace()
                runOnUiThread {
                    overlay.dismiss()
                    AlertDialog.Builder(this@FirstEditActivity2)
                        .setTitle("訊息視窗")
                        .setMessage("發生錯誤")
                        .setPositiveButton("確定", null)
                        .show()
                }
            }
        }
    }

    /**
     * Returns false at the first failed rule. The rules are: gender set, county and district
     * chosen, address filled and not the 地址不詳 text, email empty or valid, name filled, ID at least
     * 4 characters, and for non-personal accounts at least one phone. All checks come before any
     * write, so a failed rule leaves mMEMBER unchanged.
     */
    private fun setMEMBERData(): Boolean {
        if (mMEMBER.fcu16a == null) return false
        if (mMEMBER.fcu23a != "0") {
            if (mMEMBER.fcu23b == "0") return false
            if (etFcu23c.text.length == 0 || etFcu23c.text.toString() == "地址不詳") return false
            if (!isEtFcu18Email) return false
            if (tvFcu02.text.isEmpty()) return false
            if (tvFcuid01.text.length < 4) return false
            if(!mPersonalFlag){
                if (("" + etFcu07a.text + etFcu07b.text).isEmpty() && ("" + etFcu08a.text + etFcu08b.text).isEmpty()) return false
            }
            //都填以後，開始寫入資料
            try {
                // "0" codes become null. A save repeated after a cancelled confirm keeps them
                // null, because null is not "0".
                mMEMBER.fcuid02 = if (mMEMBER.fcuid02 == "0") null else mMEMBER.fcuid02
                mMEMBER.fcu22a = if (mMEMBER.fcu22a == "0") null else mMEMBER.fcu22a
                //+2是因為字串長度是2，剛好能取到正確長度
                mMEMBER.fcu23a = ("00" + mMEMBER.fcu23a).substring(
                    mMEMBER.fcu23a.length,
                    mMEMBER.fcu23a.length + 2
                )
                // Both area codes are left-padded to two digits: "3" becomes "003".substring(1, 3)
                // = "03", and "12" stays "12". An already padded "03" stays "03", so a repeated
                // save keeps the same value.
                mMEMBER.fcu23b = ("00" + mMEMBER.fcu23b).substring(
                    mMEMBER.fcu23b.length,
                    mMEMBER.fcu23b.length + 2
                )
                mMEMBER.fcu17a = if (mMEMBER.fcu17a == "0") null else mMEMBER.fcu17a
                mMEMBER.fcui95 = if (mMEMBER.fcui95 == "0") null else mMEMBER.fcui95
                mMEMBER.fcu19a = if (mMEMBER.fcu19a == "0") null else mMEMBER.fcu19a
                // Free-text fields are copied from the views last, after all codes are converted.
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
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        } else return false

    }

    /**
     * An empty address counts as valid; otherwise the whole text must match
     * Patterns.EMAIL_ADDRESS.
     */
    private val isEtFcu18Email: Boolean
        get() = if (etFcu18.text.length == 0) true else Patterns.EMAIL_ADDRESS.matcher(
            etFcu18.text.toString()
        ).matches()
}

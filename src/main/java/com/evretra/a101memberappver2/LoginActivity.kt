/*
 * Signs a member in from a form that switches between a personal mode (card number or
 * four-character ID suffix, phone and password) and a company mode (card number and password, no
 * phone). A login click validates the fields, builds a JSON body on a pool thread and passes it to
 * PublicLibrary.getAPIResult2. Its callback returns to the UI thread to either show an error
 * dialog or hand the payload to loginSuccess. A successful login saves the credentials and member
 * data to preferences, sets PublicLibrary.MEMBER and CARD_LIST, and routes to one of three
 * activities. The phone field's visibility is the flag that validation, the request body and the
 * saved data all read to tell the two modes apart.
 */
package com.evretra.a101memberappver2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.customerLayout.MyButton
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dscums
import com.evretra.a101memberappver2.models.dsdstr
import com.evretra.a101memberappver2.register.CheckNewRegisterActivity
import com.evretra.a101memberappver2.register.RegisterOneActivityKT

import org.json.JSONObject

import java.io.IOException

/**
 * Keeps no state of its own beyond the preferences handle. Every input is read straight from its
 * view each time it is needed.
 */
class LoginActivity: AppCompatActivity() {
    /**
     * Assigned in init before initView reads the saved card number from it. Because it is
     * lateinit, any use before init throws.
     */
    private lateinit var sharedPreferences : SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_kt)
        // Clears a flag shared with MainActivity each time this screen is created.
        MainActivity.mDailyMessageFlag = false
        init()
    }

    /**
     * The preferences must be assigned first, because initView prefills the card field from them.
     */
    private fun init(){
        sharedPreferences = getSharedPreferences("key_shared_preference", Context.MODE_PRIVATE)
        initView()
    }

    private fun initView(){
        // Prefills the card field with the card number saved by the last successful login. The
        // field stays empty when nothing was saved.
        findViewById<EditText>(R.id.etCardno).setText(sharedPreferences.getString("key_card_no", ""))
        findViewById<TextView>(R.id.btnLoginCompany).setOnClickListener{ btnLoginCompanyClick() }
        findViewById<TextView>(R.id.btnLoginPerson).setOnClickListener{ btnLoginPersonClick() }
        findViewById<MyButton>(R.id.btnLogin).setOnClickListener{ btnLoginClick() }
        findViewById<TextView>(R.id.btnSkip).setOnClickListener{ btnSkipClick() }
        findViewById<TextView>(R.id.btnForgetPWD).setOnClickListener{ btnForgetPWDClick() }
    }

    private fun btnForgetPWDClick() {
        startActivity(Intent(this, ForgetPwdActivity::class.java))
    }

    /**
     * Switches the form into company mode. It sets the shared IS_COMPANY_LOGIN flag, hides the
     * phone field and the personal section, shows the company section, and changes the hint and
     * the note text. Hiding ilPhone matters later, because validation, the request body and the
     * saved preferences all check its visibility.
     */
    @SuppressLint("SetTextI18n")
    private fun btnLoginCompanyClick(){
        resetInputLayout()
        PublicLibrary.IS_COMPANY_LOGIN = true
        findViewById<TextInputLayout>(R.id.ilCardno).hint = "卡號"
        findViewById<TextView>(R.id.btnLoginPerson).setBackgroundResource(R.drawable.bg_login_left_unselected)
        findViewById<TextView>(R.id.btnLoginCompany).setBackgroundResource(R.drawable.bg_login_right_selected)
        findViewById<TextInputLayout>(R.id.ilPhone).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.tvsLoginPerson).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.tvsLoginCompany).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_note_word).text = "尚未登入修改密碼者，密碼請輸入市話含區碼"
    }

    /**
     * Reverses the company switch. It clears IS_COMPANY_LOGIN, shows the phone field again, and
     * widens the card hint so that a four-character ID suffix is accepted.
     */
    @SuppressLint("SetTextI18n")
    private fun btnLoginPersonClick(){
        resetInputLayout()
        PublicLibrary.IS_COMPANY_LOGIN = false
        findViewById<TextInputLayout>(R.id.ilCardno).hint = "卡號或身分證末四碼"
        findViewById<TextView>(R.id.btnLoginPerson).setBackgroundResource(R.drawable.bg_login_left_selected)
        findViewById<TextView>(R.id.btnLoginCompany).setBackgroundResource(R.drawable.bg_login_right_unselected)
        findViewById<TextInputLayout>(R.id.ilPhone).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.tvsLoginPerson).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.tvsLoginCompany).visibility = View.GONE
        findViewById<TextView>(R.id.tv_note_word).text = "尚未登入修改密碼者，密碼請輸入手機號碼"
    }

    /**
     * Turns off error display on all three inputs, so errors raised in the other mode do not
     * linger after a switch.
     */
    private fun resetInputLayout(){
        findViewById<TextInputLayout>(R.id.ilCardno).isErrorEnabled = false
        findViewById<TextInputLayout>(R.id.ilPhone).isErrorEnabled = false
        findViewById<TextInputLayout>(R.id.ilPwd).isErrorEnabled = false
    }

    /**
     * Every check runs even after an earlier one fails, so all empty fields are marked at once.
     * Filled fields have their old errors cleared.
     */
    private fun btnLoginClick(){
        var isPass = true
        if( findViewById<EditText>(R.id.etCardno).text.toString().isEmpty() ){
            isPass = false
            // The error text is built from the current hint, so it reads differently in company
            // mode and in personal mode.
            findViewById<TextInputLayout>(R.id.ilCardno).error = "請輸入" + findViewById<TextInputLayout>(R.id.ilCardno).hint
        }
        else
            findViewById<TextInputLayout>(R.id.ilCardno).isErrorEnabled = false

        //判斷是否有手機並且目前是否顯示手機輸入
        if( findViewById<EditText>(R.id.etPhone).text.toString().isEmpty()
            && findViewById<TextInputLayout>(R.id.ilPhone).visibility == View.VISIBLE ){
            isPass = false
            findViewById<TextInputLayout>(R.id.ilPhone).error = "請輸入手機"
        }
        else
            findViewById<TextInputLayout>(R.id.ilPhone).isErrorEnabled = false

        if( findViewById<EditText>(R.id.etPwd).text.toString().isEmpty() ){
            isPass = false
            findViewById<TextInputLayout>(R.id.ilPwd).error = "請輸入密碼"
        }
        else
            findViewById<TextInputLayout>(R.id.ilPwd).isErrorEnabled = false
        // Only a fully valid form starts a request. Otherwise the button stays enabled and no
        // spinner appears.
        if(isPass)
            startLoginV2()
    }

    /**
     * Disables the button and shows the spinner, then runs the request on a pool thread. Each
     * failure path restores them through viewEndLogin on the UI thread: transport failure,
     * rejected result, thrown exception, or missing member in loginSuccess. Success leaves them as
     * they are, because the activity finishes.
     */
    private fun startLoginV2(){
        viewStartLogin()
        ThreadPoolManager.getInstance().executeTask {
            try {
                // For example, "A123" (length 4) goes to DoLoginById4V2, while a ten-digit card
                // number or a three-character entry goes to DoLoginByCardNoV2. The choice does not
                // depend on the company or personal mode.
                val loginAction: String
                //若輸入帳號為四碼時將呼叫身分證末四碼登入接口
                loginAction =
                    if (findViewById<EditText>(R.id.etCardno).text.toString().length == 4)
                        "DoLoginById4V2"
                    else
                        "DoLoginByCardNoV2"

                // In company mode Phone is sent as an empty string, even if the hidden phone field
                // still holds text typed in personal mode.
                var jsonData = JSONObject()
                jsonData.put("Account", findViewById<EditText>(R.id.etCardno).text.toString())
                jsonData.put(
                    "Phone",
                    if (findViewById<TextInputLayout>(R.id.ilPhone).visibility == View.GONE)
                        ""
                    else
                        findViewById<EditText>(R.id.etPhone).text.toString()
                )
                jsonData.put("Pwd", findViewById<EditText>(R.id.etPwd).text.toString())
                // Sends the push token held in PublicLibrary as it stands; this code does not
                // check it.
                jsonData.put("Token", PublicLibrary.FCM_TOKEN)
                // Each callback wraps its work in runOnUiThread, so dialogs and views are touched
                // on the main thread whichever thread delivers the result.
                PublicLibrary.getAPIResult2(loginAction, jsonData, object : ICallback {
                    // An IOException gets the generic retry message, then the button and spinner
                    // are restored.
                    override fun onFailure(e: IOException) {
                        runOnUiThread {
                            val builder = AlertDialog.Builder(this@LoginActivity)
                            builder.setTitle("確認視窗")
                                .setMessage("登入發生錯誤，請重新嘗試")
                                .setPositiveButton("確定", null)
                                .show()
                            viewEndLogin()
                        }
                    }

                    // Maps the code in errorMsg to a fixed message. Only "MESSAGE" shows the
                    // server's own text, falling back to the generic message when that text is
                    // null. Unknown codes get the generic message, and the code parameter is never
                    // read.
                    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                        runOnUiThread {
                            // 使用者登入(非網路問題)失敗時的提示語統一在此處理
                            when (errorMsg) {
                                "Error Pwd" -> {
                                    val builder = AlertDialog.Builder(this@LoginActivity)
                                    builder.setTitle("確認視窗")
                                        .setMessage("密碼錯誤")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }
                                "Error Cardno" -> {
                                    val builder = AlertDialog.Builder(this@LoginActivity)
                                    builder.setTitle("確認視窗")
                                        .setMessage("卡號(身分證末四碼)錯誤")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }
                                "Error Info" -> {
                                    val builder = AlertDialog.Builder(this@LoginActivity)
                                    builder.setTitle("確認視窗")
                                        .setMessage("卡號(身分證末四碼)、手機或密碼錯誤")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }
                                "Not Activated Yet" -> {
                                    val builder = AlertDialog.Builder(this@LoginActivity)
                                    builder.setTitle("確認視窗")
                                        .setMessage("會員尚未開通")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }
                                "MESSAGE" -> {
                                    val builder = AlertDialog.Builder(this@LoginActivity)
                                    builder.setTitle("確認視窗")
                                        .setMessage(message ?: "登入發生錯誤，請重新嘗試")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }
                                else -> {
                                    val builder = AlertDialog.Builder(this@LoginActivity)
                                    builder.setTitle("確認視窗")
                                        .setMessage("登入發生錯誤，請重新嘗試")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }
                            }
                            // Runs after whichever branch showed its dialog, so the button is
                            // restored for every rejection.
                            viewEndLogin()
                        }
                    }

                    // The data string is parsed inside loginSuccess. That parsing runs on the UI
                    // thread, outside the try below.
                    override fun onResultTrue(responseData: APIResponseData) {
                        runOnUiThread {
                            loginSuccess(responseData.data)
                        }
                    }
                })
            } catch (e: Exception) {
                // Reached when building the request on the pool thread throws, for example from
                // JSONObject.put. It is reported with the same generic message as a network
                // failure.
                runOnUiThread {
                    val builder = AlertDialog.Builder(this@LoginActivity)
                    builder.setTitle("確認視窗")
                        .setMessage("登入發生錯誤，請重新嘗試")
                        .setPositiveButton("確定", null)
                        .show()
                    viewEndLogin()
                }
            }
        }
    }

    /**
     * Follows the same flow as startLoginV2 but calls the actions DoLoginById4 and
     * DoLoginByCardNo. The same four-character rule picks between them.
     */
    private fun startLogin(){
        viewStartLogin()
        ThreadPoolManager.getInstance().executeTask {
            try {
                val loginAction: String
                //若輸入帳號為四碼時將呼叫身分證末四碼登入接口
                loginAction =
                    if (findViewById<EditText>(R.id.etCardno).text.toString().length == 4)
                            "DoLoginById4"
                        else
                            "DoLoginByCardNo"

                // Builds the same four-field body as startLoginV2, with an empty Phone when the
                // phone field is hidden.
                var jsonData = JSONObject()
                jsonData.put("Account", findViewById<EditText>(R.id.etCardno).text.toString() )
                jsonData.put("Phone", if( findViewById<TextInputLayout>(R.id.ilPhone).visibility == View.GONE ) "" else findViewById<EditText>(R.id.etPhone).text.toString() )
                jsonData.put("Pwd", findViewById<EditText>(R.id.etPwd).text.toString() )
                jsonData.put("Token", PublicLibrary.FCM_TOKEN)
                PublicLibrary.getAPIResult2(loginAction, jsonData, object: ICallback {
                    override fun onFailure(e: IOException) {
                        runOnUiThread {
                            val builder = AlertDialog.Builder(this@LoginActivity)
                            builder.setTitle("確認視窗")
                                .setMessage("登入發生錯誤，請重新嘗試")
                                .setPositiveButton("確定", null)
                                .show()
                            viewEndLogin()
                        }
                    }

                    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                        runOnUiThread {
                            // 使用者登入(非網路問題)失敗時的提示語統一在此處理
                            when (errorMsg) {
                                "Error Pwd" -> {
                                    val builder = AlertDialog.Builder(this@LoginActivity)
                                    builder.setTitle("確認視窗")
                                        .setMessage("密碼錯誤")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }
                                "Error Cardno" -> {
                                    val builder = AlertDialog.Builder(this@LoginActivity)
                                    builder.setTitle("確認視窗")
                                        .setMessage("卡號(身分證末四碼)錯誤")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }
                                "Error Info" -> {
                                    val builder = AlertDialog.Builder(this@LoginActivity)
                                    builder.setTitle("確認視窗")
                                        .setMessage("卡號(身分證末四碼)、手機或密碼錯誤")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }
                                "Not Activated Yet" -> {
                                    val builder = AlertDialog.Builder(this@LoginActivity)
                                    builder.setTitle("確認視窗")
                                        .setMessage("會員尚未開通")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }
                                "MESSAGE" -> {
                                    val builder = AlertDialog.Builder(this@LoginActivity)
                                    builder.setTitle("確認視窗")
                                        .setMessage(message ?: "登入發生錯誤，請重新嘗試")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }
                                else -> {
                                    val builder = AlertDialog.Builder(this@LoginActivity)
                                    builder.setTitle("確認視窗")
                                        .setMessage("登入發生錯誤，請重新嘗試")
                                        .setPositiveButton("確定", null)
                                        .show()
                                }
                            }
                            // As in startLoginV2, restores the button after any rejection dialog.
                            viewEndLogin()
                        }
                    }

                    override fun onResultTrue(responseData: APIResponseData) {
                        runOnUiThread {
                            loginSuccess(responseData.data)
                        }
                    }
                })
            }catch (e: Exception){
                runOnUiThread {
                    val builder = AlertDialog.Builder(this@LoginActivity)
                    builder.setTitle("確認視窗")
                        .setMessage("登入發生錯誤，請重新嘗試")
                        .setPositiveButton("確定", null)
                        .show()
                    viewEndLogin()
                }
            }
        }
    }

     /**
      * Expects a JSON object whose Member and CardList values are themselves JSON-encoded strings.
      * getString throws JSONException if either key is absent. An empty Member string leaves
      * MEMBER null, so the generic error dialog appears instead of navigation.
      */
     fun loginSuccess(resultStr: String){
        val jsonObject = JSONObject(resultStr)
        PublicLibrary.MEMBER = if( jsonObject.getString("Member").isEmpty() ) null else Gson().fromJson(jsonObject.getString("Member"), dscums::class.java)
        if(PublicLibrary.MEMBER == null) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("確認視窗")
                .setMessage("登入發生錯誤，請重新嘗試")
                .setPositiveButton("確定", null)
                .show()
            viewEndLogin()
            return
        }
        // An empty CardList string skips this assignment, leaving CARD_LIST holding whatever it
        // held before.
        if(jsonObject.getString("CardList").isNotEmpty())
            PublicLibrary.CARD_LIST =  Gson().fromJson(jsonObject.getString("CardList"), object : TypeToken<ArrayList<dsdstr>>() {}.type)
        // Saves the following: remember-me, whether personal mode was used, card number, phone
        // (empty in company mode), password, the raw member and card-list JSON, and the member's
        // fcu01. apply updates the in-memory preferences at once and writes to disk in the
        // background, so the next activity can already read these values.
        sharedPreferences.edit()
            .putBoolean("key_remember_me", true)
            .putBoolean("key_is_person", (findViewById<TextInputLayout>(R.id.ilPhone)).visibility == View.VISIBLE)
            .putString("key_card_no", findViewById<EditText>(R.id.etCardno).text.toString())
            .putString("key_phone", if( (findViewById<TextInputLayout>(R.id.ilPhone)).visibility == View.VISIBLE ) findViewById<EditText>(R.id.etPhone).text.toString() else "")
            .putString("key_pwd", findViewById<EditText>(R.id.etPwd).text.toString())
            .putString("key_member_data", jsonObject.getString("Member"))
            .putString("key_card_list", jsonObject.getString("CardList"))
            .putString("key_fcu01", PublicLibrary.MEMBER.fcu01).apply()

            // Checks run in a fixed order. A null fcuchgpwddt routes to FirstEditActivity.
            // Otherwise, a null fcu22, fcu23a or fcu23b, or an fcu23c equal to the fixed text,
            // routes to FirstEditActivity2. Anything else routes to MainActivity. Each branch
            // calls finish, so Back does not return to this screen.
            if(PublicLibrary.MEMBER.fcuchgpwddt == null) {
                startActivity(Intent(this, FirstEditActivity::class.java))
                finish()
            }
            else if(PublicLibrary.MEMBER.fcu22 == null || PublicLibrary.MEMBER.fcu23a == null
                || PublicLibrary.MEMBER.fcu23b == null || PublicLibrary.MEMBER.fcu23c == "地址不詳"){
                val Intent = Intent(this, FirstEditActivity2::class.java)
                startActivity(Intent)
                finish()
            }
            else{
                val Intent = Intent(this, MainActivity::class.java)
                startActivity(Intent)
                finish()
            }
    }

    /**
     * Opens registration only when PublicLibrary reports a network connection. Otherwise nothing
     * happens and no message is shown.
     */
    private fun btnRegisterClick(){
        if (PublicLibrary.isNetWorkAvailable(this) ) {
            startActivity(Intent(this, RegisterOneActivityKT::class.java))
        }
    }

    /**
     * Enters MainActivity without signing in and sets no MEMBER here. The loading alert is shown
     * before the new activity starts.
     */
    private fun btnSkipClick(){
        PublicLibrary.showLoadingAlert(this)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Opens CheckNewRegisterActivity with the extra "register1" set to "NEW_REGISTER", but only
     * when the network is available.
     */
    private fun btnNewRegisterClick(){
        if( PublicLibrary.isNetWorkAvailable(this) ) {
            startActivity(Intent(this, CheckNewRegisterActivity::class.java).putExtra("register1", "NEW_REGISTER"))
        }
    }

    /**
     * Paired with viewEndLogin. Disabling the button blocks a second request while one is in
     * flight.
     */
    private fun viewStartLogin(){
        findViewById<MyButton>(R.id.btnLogin).startAnim()
        findViewById<MyButton>(R.id.btnLogin).isEnabled = false
        findViewById<ProgressBar>(R.id.pbLogin).visibility = View.VISIBLE
    }

     /**
      * Undoes viewStartLogin: restores the button background, re-enables it and hides the spinner.
      * Every path that leaves the user on this screen calls it.
      */
     fun viewEndLogin(){
        findViewById<MyButton>(R.id.btnLogin).regainBackground()
        findViewById<MyButton>(R.id.btnLogin).isEnabled = true
        findViewById<ProgressBar>(R.id.pbLogin).visibility = View.GONE
    }

    /**
     * Releasing Back opens a confirmation dialog, and only its positive button finishes the
     * activity. The method returns true for every key, including keys other than Back, so all
     * key-up events are reported as handled.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK ){
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle("結束程式")
                .setMessage("確定要結束應用程式嗎?")
                .setPositiveButton("確定"){ p0, _ ->
                    finish()
                }
                .setNegativeButton("取消", null)
                .show()
        }
        return true
    }

}

/*
 * Shows a registration screen where the user enters a mobile number, checks its format locally,
 * and then asks the server through "CheckRegisterData" whether it can register. The request runs
 * in a GlobalScope coroutine on the IO dispatcher. Each ICallback outcome switches to the main
 * dispatcher before touching the UI. A success result opens RegisterTwoActivityKT with the phone
 * and the returned Member data, then closes this screen. A rejection or failure is shown in a
 * dialog, and the user stays here.
 */
package com.evretra.a101memberappver2.register

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.databinding.ActivityCheckNewRegisterBinding
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.IOException

class CheckNewRegisterActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView runs, so every later access finds it set.
     */
    lateinit var binding: ActivityCheckNewRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating and setting the content view must come first, because initView looks up views
        // by id and through the binding.
        binding = ActivityCheckNewRegisterBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
        val phoneInput = binding.etPhone
        // Lets the soft keyboard appear when the field gains focus, which the delayed request
        // below relies on.
        phoneInput.showSoftInputOnFocus = true
        // Focus the phone field and open the keyboard once the view is laid out
        binding.etPhone.postDelayed({
            phoneInput.requestFocus()
            PublicLibrary.openSoftKeyboard(phoneInput, this)
        }, 300)
    }

    private fun initView() {
        // The logo is cleared and toolbarLogo is hidden, so the toolbar shows only the title and
        // the close icon.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.logo = null
        toolbar.title = "註冊"
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color._101ToolbarColor))
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        val logo = findViewById<ImageView>(R.id.toolbarLogo)
        logo.visibility = View.GONE
        setSupportActionBar(toolbar)
        // Closing just finishes the screen and returns no result.
        toolbar.setNavigationOnClickListener { finish() }
        binding.btnRegister.setOnClickListener {
            // Empty input is caught first, so it gets its own prompt rather than the format error.
            if (binding.etPhone.text.isNullOrEmpty())
            {
                AlertDialog.Builder(this)
                    .setTitle("訊息視窗")
                    .setMessage("請輸入手機號碼")
                    .setPositiveButton("確定", null)
                    .show()
                return@setOnClickListener
            }

            // Any text that is not a valid mobile number, such as "912345678", stops here before
            // any network call.
            if (isPhoneNumberValid(binding.etPhone.text.toString()) == false)
            {
                AlertDialog.Builder(this)
                    .setTitle("訊息視窗")
                    .setMessage("請輸入正確手機號碼格式")
                    .setPositiveButton("確定", null)
                    .show()
                return@setOnClickListener
            }

            // The coroutine is not tied to the activity's lifecycle, so callbacks can arrive after
            // the screen has closed; the isFinishing checks below exist for that reason.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val requestJson = JSONObject()
                    // Sends exactly the text that passed the regex, for example "0912345678".
                    requestJson.put("Phone", binding.etPhone.text.toString())
                    PublicLibrary.getAPIResult2("CheckRegisterData", requestJson, object : ICallback {
                        override fun onFailure(e: IOException) {
                            GlobalScope.launch(Dispatchers.Main) {
                                // A screen closed meanwhile shows no dialog.
                                if (isFinishing) return@launch
                                AlertDialog.Builder(this@CheckNewRegisterActivity)
                                    .setTitle("訊息視窗")
                                    .setMessage("伺服器發生錯誤，無法連線。")
                                    .setPositiveButton("確認", null)
                                    .show()
                            }
                        }

                        override fun onResultTrue(responseData: APIResponseData) {
                            // Built on whatever thread delivers the callback. Only startActivity
                            // and finish are moved to the main dispatcher.
                            val intent = Intent(this@CheckNewRegisterActivity, RegisterTwoActivityKT::class.java)
                            intent.putExtra("register1", "NEW_REGISTER")
                            intent.putExtra("phone", binding.etPhone.text.toString())
                            // Passes the response's "Member" data to the next step as the
                            // checkRegisterData extra.
                            intent.putExtra("checkRegisterData", responseData.getData("Member"))
                            GlobalScope.launch(Dispatchers.Main) {
                                startActivity(intent)
                                // Finishing after starting the next screen removes this one from
                                // the back stack, so pressing back there does not return here.
                                finish()
                            }
                        }

                        override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                            // Shows the server-supplied message, or errorMsg when none was sent.
                            GlobalScope.launch(Dispatchers.Main) {
                                // Same guard as in onFailure, because the dialog needs a live
                                // activity.
                                if (isFinishing) return@launch
                                AlertDialog.Builder(this@CheckNewRegisterActivity)
                                    .setTitle("訊息視窗")
                                    .setMessage(message ?: errorMsg)
                                    .setPositiveButton("確定", null)
                                    .show()
                            }
                        }
                    })
                }
                catch (e: Exception)
                {
                    // Handles exceptions thrown while building the request or starting the call,
                    // and shows the generic "失敗" message.
                    e.printStackTrace()
                    GlobalScope.launch(Dispatchers.Main) {
                        AlertDialog.Builder(this@CheckNewRegisterActivity)
                            .setTitle("訊息視窗")
                            .setMessage("失敗")
                            .setPositiveButton("確定", null)
                            .show()
                    }
                }
            }
        }
    }

    private fun isPhoneNumberValid(phoneNumber: String): Boolean {
        // Requires exactly ten digits beginning with "09". For example, "0912345678" passes, while
        // "091234567" (nine digits) and "+886912345678" fail.
        val phoneNumberAllowedPattern = "^09\\d{8}$"
        return phoneNumber.matches(phoneNumberAllowedPattern.toRegex())
    }

    /**
     * The back key always finishes the screen and is reported as consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish()
        }
        // Short-circuits on back, so super runs only for other keys and supplies their result.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }
}

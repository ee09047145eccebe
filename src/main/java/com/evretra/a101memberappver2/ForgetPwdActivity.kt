/*
 * Runs a two-step password recovery screen. Submit checks that the three fields are filled and
 * posts them to "ForgetPWDCheck" through PublicLibrary.getAPIResult2. On success, lockMemberData
 * freezes the fields and reveals the SMS button, and the Email button too when allowed. Either
 * button then calls sendForgetPWD, which posts the same values plus a Type to "ForgetPWD". Once
 * the user acknowledges success, afterSend runs a countdown before a resend button appears, and
 * resend repeats the same type. Each callback body is wrapped in runOnUiThread before it touches
 * the loading dialog or any view.
 */
package com.evretra.a101memberappver2

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import kotlinx.android.synthetic.main.activity_forget_pwd.*
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject

class ForgetPwdActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_pwd)

        init()
    }

    private fun init() {
        initView()
    }

    private fun initView() {
//        toolbar
        toolbar.logo = null
        toolbar.title = "忘記密碼"
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color._101ToolbarColor))
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        // The toolbar layout holds its own logo ImageView, which is hidden here so only the title
        // and the close icon show.
        toolbar.findViewById<ImageView>(R.id.toolbarLogo).visibility = View.GONE

        toolbar.setNavigationOnClickListener {
            finish()
        }

        btnSubmit.setOnClickListener {
            btnSubmitClick()
        }

        btnSMS.setOnClickListener {
            btnSMSClick()
        }

        btnEmail.setOnClickListener {
            btnEmailClick()
        }

        // Pressing Enter in etFcu02 moves focus to etFcu09, and the next listener moves it on to
        // etFcuid. Returning false leaves the key event unconsumed, so normal handling still
        // happens.
        etFcu02.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                etFcu09.requestFocus()
            }

            false
        })

        etFcu09.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                etFcuid.requestFocus()
            }

            false
        })
    }

    private fun btnSubmitClick() {
        // The fields are checked in order, and the first empty one shows the same "fill in
        // everything" dialog. No request is sent until all three have text.
        if (etFcu02.text.length == 0) {
            AlertDialog.Builder(this).setTitle("訊息視窗").setMessage("請將資訊填寫完整").setPositiveButton("確定",null).show()
        } else if (etFcu09.text.length == 0) {
            AlertDialog.Builder(this).setTitle("訊息視窗").setMessage("請將資訊填寫完整").setPositiveButton("確定",null).show()
        } else if (etFcuid.text.length == 0) {
            AlertDialog.Builder(this).setTitle("訊息視窗").setMessage("請將資訊填寫完整").setPositiveButton("確定",null).show()
        } else {
            // The loading dialog is kept in a local so that whichever callback fires can dismiss
            // it.
            val loadingAlert = PublicLibrary.showLoadingAlert(this)
            val args = JSONObject()
            args.put("fcuid01", etFcuid.text)
            args.put("fcu09", etFcu09.text)
            args.put("fcu02", etFcu02.text)
            PublicLibrary.getAPIResult2("ForgetPWDCheck", args, object : ICallback {
                override fun onFailure(e: IOException) {

                    runOnUiThread {
                        loadingAlert.dismiss()
                        AlertDialog.Builder(this@ForgetPwdActivity).setTitle("訊息視窗").setMessage("發生錯誤，請重新嘗試").setPositiveButton("確定",null).show()

                    }
                }

                // The server's errorMsg chooses the dialog: member not found, member not
                // activated, "MESSAGE" (show the server's own message), or a generic retry text
                // for anything else.
                override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                    runOnUiThread {
                        loadingAlert.dismiss()
                        when (errorMsg) {
                            "查無會員" -> {
                                AlertDialog.Builder(this@ForgetPwdActivity).setTitle("訊息視窗").setMessage("會員資料有誤，請電洽客服：0900-123456").setPositiveButton("確定",null).show()
                            }
                            "會員尚未開通" -> {
                                AlertDialog.Builder(this@ForgetPwdActivity).setTitle("訊息視窗").setMessage("該會員尚未開通，請您開通會員").setPositiveButton("確定",null).show()
                            }
                            "MESSAGE" -> {
                                // A null message under "MESSAGE" falls back to the generic retry
                                // text, so the dialog never gets a null message.
                                var errMsg = message
                                if (message == null) {
                                    errMsg = "發生錯誤，請重新嘗試"
                                }

                                AlertDialog.Builder(this@ForgetPwdActivity).setTitle("訊息視窗").setMessage(errMsg).setPositiveButton("確定",null).show()
                            }
                            else -> {
                                AlertDialog.Builder(this@ForgetPwdActivity).setTitle("訊息視窗").setMessage("發生錯誤，請重新嘗試").setPositiveButton("確定",null).show()
                            }
                        }

                    }
                }

                override fun onResultTrue(responseData: APIResponseData) {
                    runOnUiThread {
                        loadingAlert.dismiss()
                        // The Email button is offered only when the success response carries an
                        // empty errorMsg. For example, "" gives true and shows both buttons, while
                        // any non-empty text gives false and shows SMS only.
                        lockMemberData((responseData.errorMsg.length == 0))
                    }
                }
            })
        }
    }

    /**
     * Disabling the three fields keeps later sendForgetPWD calls sending the exact values that
     * passed the check. Focus moves to the container so no disabled field keeps it.
     */
    private fun lockMemberData(showsEmailBtn: Boolean) {
        clForgetPWD.requestFocus()
        etFcuid.isEnabled = false
        etFcu02.isEnabled = false
        etFcu09.isEnabled = false
        btnSubmit.visibility = View.GONE
        btnSMS.visibility = View.VISIBLE

        if (showsEmailBtn) {
            btnEmail.visibility = View.VISIBLE
        }
    }

    private fun btnSMSClick() {
        disableAllBtn()
        sendForgetPWD("SMS")
    }

    private fun btnEmailClick() {
        disableAllBtn()
        sendForgetPWD("Email")
    }

    /**
     * Both send buttons are disabled while a request is in flight. Only the failure paths
     * re-enable them; on success they stay disabled and resending goes through btnResend.
     */
    private fun disableAllBtn() {
        btnSMS.isEnabled = false
        btnEmail.isEnabled = false
    }

    /**
     * The type is "SMS" or "Email". It is sent as the "Type" argument and also decides the success
     * wording and the type passed to afterSend.
     */
    private fun sendForgetPWD(type: String) {
        val loadingAlert = PublicLibrary.showLoadingAlert(this)
        val args = JSONObject()
        args.put("Type", type)
        args.put("fcuid01", etFcuid.text)
        args.put("fcu09", etFcu09.text)
        args.put("fcu02", etFcu02.text)
        PublicLibrary.getAPIResult2("ForgetPWD", args, object : ICallback {
            override fun onFailure(e: IOException) {

                runOnUiThread {
                    loadingAlert.dismiss()
                    btnSMS.isEnabled = true
                    btnEmail.isEnabled = true
                    // btnResend is re-enabled as well, so a failed resend can be tried again.
                    btnResend.isEnabled = true
                    AlertDialog.Builder(this@ForgetPwdActivity).setTitle("訊息視窗").setMessage("發生錯誤，請重新嘗試").setPositiveButton("確定",null).show()

                }
            }

            override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                runOnUiThread {
                    loadingAlert.dismiss()
                    btnSMS.isEnabled = true
                    btnEmail.isEnabled = true
                    btnResend.isEnabled = true
                    when (errorMsg) {
                        "查無會員" -> {
                            AlertDialog.Builder(this@ForgetPwdActivity).setTitle("訊息視窗").setMessage("會員資料有誤，請電洽客服：0900-123456").setPositiveButton("確定",null).show()
                        }
                        "會員尚未開通" -> {
                            AlertDialog.Builder(this@ForgetPwdActivity).setTitle("訊息視窗").setMessage("該會員尚未開通，請您開通會員").setPositiveButton("確定",null).show()
                        }
                        "該會員無信箱資料" -> {
                            // This is the answer to an Email request for a member with no email on
                            // file; the user is told to use SMS instead.
                            AlertDialog.Builder(this@ForgetPwdActivity).setTitle("訊息視窗").setMessage("該會員無信箱資料，請選擇傳送簡訊").setPositiveButton("確定",null).show()
                        }
                        "MESSAGE" -> {
                            var errMsg = message
                            if (message == null) {
                                errMsg = "發生錯誤，請重新嘗試"
                            }

                            AlertDialog.Builder(this@ForgetPwdActivity).setTitle("訊息視窗").setMessage(errMsg).setPositiveButton("確定",null).show()
                        }
                        else -> {
                            AlertDialog.Builder(this@ForgetPwdActivity).setTitle("訊息視窗").setMessage("發生錯誤，請重新嘗試").setPositiveButton("確定",null).show()
                        }
                    }

                }
            }

            override fun onResultTrue(responseData: APIResponseData) {
                runOnUiThread {
                    loadingAlert.dismiss()
                    // The dialog's OK handler calls afterSend, so the countdown starts only after
                    // the user dismisses the dialog.
                    if (type == "SMS") {
                        AlertDialog.Builder(this@ForgetPwdActivity).setTitle("訊息視窗").setMessage("訊息已送出，請檢查手機訊息").setPositiveButton("確定", { _, _ ->
                            afterSend(type)
                        }).show()
                    } else {
                        AlertDialog.Builder(this@ForgetPwdActivity).setTitle("訊息視窗").setMessage("郵件已寄出，請檢查Email").setPositiveButton("確定", { _, _ ->
                            afterSend(type)
                        }).show()
                    }
                }
            }
        })
    }

    /**
     * Shows a countdown label and hides btnResend until the countdown ends.
     */
    private fun afterSend(type: String) {
        tvResend.visibility = View.VISIBLE
        btnResend.isEnabled = false
        btnResend.visibility = View.GONE

        // The label starts at (10), and each 1-second tick decrements i. The tick that shows (0)
        // comes after 10 s, and at the next tick i becomes -1. So the resend button appears about
        // 11 s after the OK tap.
        var i = 10

        tvResend.text = "沒收到訊息嗎？(" + i + ")"
        val timer = Timer()
        timer.schedule(object: TimerTask() {
            override fun run() {
                runOnUiThread {
                    i--
                    if (i < 0) {
                        // Cancelling the timer stops further ticks once the button is shown.
                        timer.cancel()
                        btnResend.visibility = View.VISIBLE
                        btnResend.isEnabled = true
                        // The listener is set again each time the countdown ends. A click resends
                        // with the same type and disables the button; a later success hides it
                        // again through afterSend.
                        btnResend.setOnClickListener {
                            sendForgetPWD(type)
                            btnResend.isEnabled = false
                        }
                    } else {
                        tvResend.text = "沒收到訊息嗎？(" + i + ")"
                    }
                }
            }
        }, 1000, 1000)
    }
}

/*
 * Collects a phone number and a card number, checks that neither is empty, and sends them on a
 * pooled background task as the "DoRegister1V2" call through PublicLibrary.getAPIResult2.
 * Validation flags each empty field on its TextInputLayout and clears the error on a filled one,
 * and only a fully filled form reaches startRegister. The call answers through an ICallback: an
 * I/O failure or a rejected result shows an alert dialog, while success opens
 * RegisterTwoActivityKT with the response's "fcu01" value. The toolbar close icon and the Back key
 * both just finish the screen.
 */
package com.evretra.a101memberappver2.register

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.ThreadPoolManager
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback

import org.json.JSONObject

import java.io.IOException

class RegisterOneActivityKT : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_one_kt)

        init()
    }

    private fun init()
    {
        initView()
    }

    private fun initView()
    {
        // The stock toolbar logo is cleared here and the layout's own toolbarLogo image is hidden
        // below, leaving only the title and the close icon.
        findViewById<Toolbar>(R.id.toolbar).logo = null
        findViewById<Toolbar>(R.id.toolbar).title = "開通"
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color._101ToolbarColor
            )
        )
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_close_white_24dp)
        // toolbarLogo is looked up inside the toolbar, so the layout must nest it there; a null
        // lookup would throw when visibility is set.
        findViewById<Toolbar>(R.id.toolbar).findViewById<ImageView>(R.id.toolbarLogo).visibility =
            View.GONE

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        //開通
        findViewById<Button>(R.id.btnRegister).setOnClickListener {
            btnRegisterClick()
        }
    }

    private fun btnRegisterClick()
    {
        // A flag is used instead of returning early so both fields are checked on each tap and
        // both errors can show at once.
        var isCheckOkay = true

        // Only emptiness is tested, so input of a single space counts as filled and is sent as is.
        if (findViewById<EditText>(R.id.etPhone).text.toString().isEmpty()) {
            isCheckOkay = false
            findViewById<TextInputLayout>(R.id.tilPhone).error = "請輸入手機號碼"
        } else {
            // Turning the error off removes a message left over from an earlier tap once the field
            // has been filled.
            findViewById<TextInputLayout>(R.id.tilPhone).isErrorEnabled = false
        }

        if (findViewById<EditText>(R.id.etCardno).text.toString().isEmpty()) {
            isCheckOkay = false
            findViewById<TextInputLayout>(R.id.tilCardno).error = "請輸入卡號"
        } else {
            findViewById<TextInputLayout>(R.id.tilCardno).isErrorEnabled = false
        }

        // 手機與卡號都有填才開通
        if (isCheckOkay) {
            startRegister()
        }
    }

    private fun startRegister()
    {
        // The request runs on a pool thread, so every UI reaction inside the callback goes through
        // runOnUiThread.
        ThreadPoolManager.getInstance().executeTask {
            try {
                val jsObj = JSONObject()
                jsObj.put("Phone", findViewById<EditText>(R.id.etPhone).text.toString())
                jsObj.put("CardNo", findViewById<EditText>(R.id.etCardno).text.toString())

                PublicLibrary.getAPIResult2(
                    "DoRegister1V2",
                    jsObj,
                    object : ICallback {
                        override fun onFailure(e: IOException) {
                            runOnUiThread {
                                // A screen closed meanwhile shows no dialog.
                                if (isFinishing) return@runOnUiThread
                                AlertDialog.Builder(this@RegisterOneActivityKT)
                                    .setTitle("訊息視窗")
                                    .setMessage("伺服器發生錯誤，無法連線。")
                                    .setPositiveButton("確認", null)
                                    .show()
                            }
                        }

                        // errorMsg picks the dialog; code is not read here, and message is shown
                        // only in the "MESSAGE" case.
                        override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                            runOnUiThread {
                                if (isFinishing) return@runOnUiThread
                                // For example "CardNo Error" gives the same text as "Phone Error",
                                // and an unlisted value such as "Timeout" falls to the generic
                                // else dialog.
                                when (errorMsg) {
                                    "Phone Error", "CardNo Error" -> {
                                        AlertDialog.Builder(this@RegisterOneActivityKT)
                                            .setTitle("訊息視窗")
                                            .setMessage("手機號碼或卡號錯誤！")
                                            .setPositiveButton("確定", null)
                                            .show()
                                    }

                                    "Already Been Activated" -> {
                                        AlertDialog.Builder(this@RegisterOneActivityKT)
                                            .setTitle("訊息視窗")
                                            .setMessage("手機與卡號已開通！")
                                            .setPositiveButton("確定", null)
                                            .show()
                                    }

                                    "MESSAGE" -> {
                                        AlertDialog.Builder(this@RegisterOneActivityKT)
                                            .setTitle("訊息視窗")
                                            .setMessage(message ?: "資料發生錯誤！")
                                            .setPositiveButton("確定", null)
                                            .show()
                                    }

                                    else -> {
                                        AlertDialog.Builder(this@RegisterOneActivityKT)
                                            .setTitle("訊息視窗")
                                            .setMessage("資料發生錯誤！")
                                            .setPositiveButton("確定", null)
                                            .show()
                                    }
                                }
                            }
                        }

                        // This screen is not finished on success, so Back from the next step
                        // returns here.
                        override fun onResultTrue(responseData: APIResponseData) {
                            runOnUiThread {
                                val it = Intent(
                                    this@RegisterOneActivityKT,
                                    RegisterTwoActivityKT::class.java
                                )
                                // The extra keeps the key "fcu01"; RegisterTwoActivityKT forwards
                                // its whole intent, so the value travels on to the step after it.
                                it.putExtra("fcu01", responseData.getData("fcu01"))
                                startActivity(it)
                            }
                        }
                    }
                )

            } catch (e: Exception) {
                // Errors while building the request or starting the call are only logged, and the
                // user gets no dialog.
                e.printStackTrace()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back closes the screen directly rather than through the default handling.
            KeyEvent.KEYCODE_BACK -> finish()
        }
        // Back is consumed here; other keys get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }
}

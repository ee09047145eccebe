/*
 * Lets the signed-in member change their password. The save button checks three fields, and only
 * when all of them pass does changePwd send the member's fcu01 with the old and new passwords to
 * PublicLibrary.getAPIResult2 as "DoChgPwdV2", inside a ThreadPoolManager task. A loading dialog
 * is shown before the task starts and is dismissed in every callback branch. On success the
 * returned Member replaces PublicLibrary.MEMBER and the new password is saved to shared
 * preferences. Failures turn the server's error string into a field error, a message dialog, or
 * both.
 */
package com.evretra.a101memberappver2.drawerActivity

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.ThreadPoolManager
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dscums
import org.json.JSONObject
import java.io.IOException

class EditPwdActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pwd)

        initView()
    }

    private fun initView() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_chevron_left_white_24dp)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        findViewById<Button>(R.id.btnNewPwdSave).setOnClickListener {
            // Returns early when PublicLibrary.isFastDoubleClick() is true, so a tap it flags does
            // not start a second validation and request.
            if (PublicLibrary.isFastDoubleClick()) return@setOnClickListener
            btnNewPwdSaveClick()
        }
    }

    private fun btnNewPwdSaveClick() {
        // Every check below runs even after an earlier one fails, so all empty or mismatched
        // fields show their errors in one pass. This flag only collects the overall outcome.
        var verifyPassword = true
        if (findViewById<EditText>(R.id.etOldPwd).text.isEmpty()) {
            findViewById<TextInputLayout>(R.id.ilOldPwd).error = "請輸入原密碼"
            verifyPassword = false
        } else {
            // Turning isErrorEnabled off clears an error left over from an earlier attempt once
            // the field has text.
            findViewById<TextInputLayout>(R.id.ilOldPwd).isErrorEnabled = false
        }

        if (findViewById<EditText>(R.id.etNewPwd).text.isEmpty()) {
            findViewById<TextInputLayout>(R.id.ilNewPwd).error = "請輸入新密碼"
            verifyPassword = false
        } else {
            findViewById<TextInputLayout>(R.id.ilNewPwd).isErrorEnabled = false
        }

        if (findViewById<EditText>(R.id.etNewPwdChk).text.isEmpty()) {
            findViewById<TextInputLayout>(R.id.ilNewPwdChk).error = "請輸入新密碼確認"
            verifyPassword = false
        } else if (findViewById<EditText>(R.id.etNewPwd).text.toString() != findViewById<EditText>(R.id.etNewPwdChk).text.toString()) {
            findViewById<TextInputLayout>(R.id.ilNewPwdChk).error = "新密碼確認與新密碼不符"
            verifyPassword = false
        } else {
            findViewById<TextInputLayout>(R.id.ilNewPwdChk).isErrorEnabled = false
        }

        if (verifyPassword) {
            changePwd()
        }
    }

    private fun changePwd() {
        // The dialog is created before the task is queued and is captured by all three callbacks.
        // Each callback dismisses it inside runOnUiThread before showing its result.
        val dialog = PublicLibrary.showLoadingAlert(this)
        ThreadPoolManager.getInstance().executeTask {
            val jsonDataInput = JSONObject()
            // The request body holds the member's fcu01 and the old and new passwords as read from
            // the fields when the task runs.
            jsonDataInput.put("fcu01",PublicLibrary.MEMBER.fcu01)
            jsonDataInput.put("OldPwd",findViewById<EditText>(R.id.etOldPwd).text.toString())
            jsonDataInput.put("NewPwd",findViewById<EditText>(R.id.etNewPwd).text.toString())

            PublicLibrary.getAPIResult2("DoChgPwdV2",jsonDataInput,object : ICallback{
                override fun onFailure(e: IOException) {
                    // For an IOException the loading dialog is dismissed and a generic retry
                    // message appears. The entered fields keep their contents.
                    runOnUiThread {
                        dialog.dismiss()
                        AlertDialog.Builder(this@EditPwdActivity)
                            .setTitle("訊息視窗")
                            .setMessage("變更密碼發生錯誤，請重新嘗試")
                            .setPositiveButton("確定",null)
                            .show()
                        return@runOnUiThread
                    }
                }

                override fun onResultFalse(errorMsg: String,code: String?,message:String?) {
                    runOnUiThread {
                        dialog.dismiss()
                        // The server's errorMsg selects the reaction. "Error New Pwd" and "Error
                        // Old Pwd" also put an error on the matching input layout. "MESSAGE" shows
                        // the server's message, or a generic failure text when that message is
                        // null. Any unlisted value gets the generic failure dialog.
                        when (errorMsg) {
                            "Error New Pwd" -> {
                                findViewById<TextInputLayout>(R.id.ilNewPwd).error = "新密碼錯誤"
                                AlertDialog.Builder(this@EditPwdActivity)
                                    .setTitle("訊息視窗")
                                    .setMessage("新密碼錯誤")
                                    .setPositiveButton("確定",null)
                                    .show()
                                return@runOnUiThread
                            }
                            "Error Old Pwd" -> {
                                findViewById<TextInputLayout>(R.id.ilOldPwd).error = "原密碼錯誤"
                                AlertDialog.Builder(this@EditPwdActivity)
                                    .setTitle("訊息視窗")
                                    .setMessage("原密碼錯誤")
                                    .setPositiveButton("確定",null)
                                    .show()
                                return@runOnUiThread
                            }
                            "Error Info" -> {
                                AlertDialog.Builder(this@EditPwdActivity)
                                    .setTitle("訊息視窗")
                                    .setMessage("資訊錯誤，變更密碼失敗")
                                    .setPositiveButton("確定",null)
                                    .show()
                                return@runOnUiThread
                            }
                            "MESSAGE" -> {
                                AlertDialog.Builder(this@EditPwdActivity)
                                    .setTitle("訊息視窗")
                                    .setMessage(message?:"變更密碼失敗")
                                    .setPositiveButton("確定",null)
                                    .show()
                                return@runOnUiThread
                            }
                            else -> {
                                AlertDialog.Builder(this@EditPwdActivity)
                                    .setTitle("訊息視窗")
                                    .setMessage("變更密碼失敗")
                                    .setPositiveButton("確定",null)
                                    .show()
                                return@runOnUiThread
                            }
                        }
                    }

                }

                override fun onResultTrue(responseData: APIResponseData) {
                    // The response's Member entry is parsed by Gson into dscums and replaces the
                    // cached PublicLibrary.MEMBER before any dialog is shown.
                    PublicLibrary.MEMBER = Gson().fromJson(responseData.getData("Member"),dscums::class.java)
                    //寫回本機端的密碼
                    val prefs = getSharedPreferences("key_shared_preference", Context.MODE_PRIVATE)
                    // apply() queues the write without blocking. The key_pwd entry of
                    // key_shared_preference then holds the text of etNewPwd.
                    prefs.edit().putString("key_pwd",findViewById<EditText>(R.id.etNewPwd).text.toString()).apply()

                    // Here finish() is wired to the positive button only, so the screen stays open
                    // until the success message is acknowledged.
                    runOnUiThread {
                        dialog.dismiss()
                        //成功，提示使用者並關閉此頁
                        AlertDialog.Builder(this@EditPwdActivity)
                            .setTitle("訊息視窗")
                            .setMessage("變更密碼成功")
                            .setPositiveButton("確定"
                            ) {_, _ ->
                                finish()
                            }
                            .show()
                        return@runOnUiThread
                    }
                }

            })
        }
    }
}

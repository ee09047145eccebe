/*
 * Shows the terms step of registration and, once the consent box is checked, forwards the intent
 * it was started with to the next screen. The "register1" extra decides both the toolbar title and
 * the destination: "NEW_REGISTER" leads to NewRegisterActivity, any other or missing value to
 * RegisterThreeActivityKT. Since the incoming intent is reused with setClass, every extra it
 * carried, such as "fcu01", reaches the next screen.
 */
package com.evretra.a101memberappver2.register

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.databinding.ActivityRegisterTwoBinding

class RegisterTwoActivityKT : AppCompatActivity() {
    private lateinit var binding: ActivityRegisterTwoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterTwoBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)
        initView()
    }

    private fun initView()
    {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.logo = null
        val bundle = intent.extras
        // With no extras the safe call yields null, which is not equal to "NEW_REGISTER", so the
        // title falls back to 開通.
        if (bundle?.getString("register1","") == "NEW_REGISTER") {
            toolbar.title = "註冊"
        } else {
            toolbar.title = "開通"
        }
        toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color._101ToolbarColor
            )
        )
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        findViewById<ImageView>(R.id.toolbarLogo).visibility = View.GONE
        toolbar.setNavigationOnClickListener { finish() }
        binding.btnRegister2.setOnClickListener {
            // An unchecked box only shows a toast and keeps the user on this screen.
            if (binding.cbRegister2.isChecked) {
                val intent = intent
                val bundle = intent.extras

                if (bundle!!.getString("register1","") == "NEW_REGISTER") {
                    intent.setClass(this, com.evretra.a101memberappver2.register.NewRegisterActivity::class.java)
                } else {
                    intent.setClass(this, RegisterThreeActivityKT::class.java)
                }
                startActivity(intent)
                // Finishing here keeps this step off the back stack, so Back on the next screen
                // skips it.
                finish()
            } else {
                PublicLibrary.myToast(this, "請勾選\"我同意以上條款\"")
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}

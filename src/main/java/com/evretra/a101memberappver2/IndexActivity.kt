/*
 * Declares an activity whose onCreate only calls the superclass and sets no layout.
 */
package com.evretra.a101memberappver2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class IndexActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}

/*
 * Shows a screen that lists two social channels, Facebook and LINE, in a RecyclerView through
 * SearchItemAdapter. Tapping a row opens that channel's page with PublicLibrary.openUrl. The
 * toolbar serves as the action bar, its logo is hidden, and its back arrow finishes the activity.
 */
package com.evretra.a101memberappver2.drawerActivity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.adapter.SearchItemAdapter

class FansActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fans)
        init()
    }

    private fun init() {
        initView()
    }

    private fun initView() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Because this title is set after setSupportActionBar, it appears on the toolbar.
        title = "加入粉絲"
        findViewById<ImageView>(R.id.toolbarLogo).visibility = View.GONE
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, R.color._101ToolbarColor))
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_chevron_left_white_24dp)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }


        // The order of this list fixes the click mapping below: position 0 is Facebook and
        // position 1 is LINE. Adding or reordering entries means the when branches must change to
        // match.
        val arrayList: ArrayList<String> = arrayListOf("Facebook", "LINE")
        val adapter = SearchItemAdapter(R.layout.fragment_search_list_item_view, arrayList)
        findViewById<RecyclerView>(R.id.rvFansList).adapter = adapter
        findViewById<RecyclerView>(R.id.rvFansList).layoutManager = LinearLayoutManager(this)
        adapter.setOnItemClickListener { adapter, view, position ->
            if (PublicLibrary.isFastDoubleClick()) return@setOnItemClickListener
            // Any position other than 0 or 1 matches no branch, so the tap does nothing.
            when (position) {
                0 -> {
                    PublicLibrary.openUrl(this, "https://www.facebook.com/exampleshop/")
                }
                1 -> {
                    PublicLibrary.openUrl(this, "https://line.me/R/ti/p/@exampleshop")
                }
            }

        }
    }
}

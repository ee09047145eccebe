package com.evretra.a101memberappver2

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

//抽屜選單功能需要用的地方
class DrawerCloseAction (val activity: MainActivity): () -> Unit {
    /**
     * Closes the drawer and shows My Card, as the home "我的卡片" button does.
     */
    override fun invoke() {
        val drawerLayout:DrawerLayout = activity.findViewById(R.id.root)
        drawerLayout.closeDrawer(GravityCompat.START)
        activity.showFragmentMyCard()
    }
}

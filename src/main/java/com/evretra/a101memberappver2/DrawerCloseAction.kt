package com.evretra.a101memberappver2

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

//抽屜選單功能需要用的地方
class DrawerCloseAction (val activity: MainActivity): () -> Unit {
    /**
     * Closing the drawer also switches the bottom navigation back to the action_my_card item.
     */
    override fun invoke() {
        val drawerLayout:DrawerLayout = activity.findViewById(R.id.root)
        drawerLayout.closeDrawer(GravityCompat.START)
        activity.bottomNavigationView.selectedItemId = R.id.action_my_card
    }
}

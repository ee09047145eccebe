/*
 * Links the toolbar's navigation button to the drawer using the open and close description
 * strings; the drawer View must be a DrawerLayout or the cast throws.
 */
package com.evretra.a101memberappver2

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

class MainDrawerToggle(val activity: MainActivity, val toolBar: Toolbar, drawer:View)
    :ActionBarDrawerToggle(activity,drawer as DrawerLayout, toolBar,
    R.string.navigation_drawer_open, R.string.navigation_drawer_close)
{


}

package com.evretra.a101memberappver2

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evretra.a101memberappver2.drawerActivity.EditDetailActivity
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import java.io.IOException

//開啟會員資料視窗使用的CallBack
/**
 * Answer of GetEditData when the member info popup is opened. On success it builds the popup
 * (popup_window_member_info), keeps it in MainActivity.memberInfoPopupWindow while it is shown,
 * and fills it exactly as MemberInfoCallback refreshes it. Errors are reported as
 * MemberInfoCallback reports them.
 */
class EditDataCallback(val activity: MainActivity) : ICallback {
    private val memberInfoCallback = MemberInfoCallback(activity)

    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
        memberInfoCallback.onResultFalse(errorMsg, code, message)
    }

    /**
     * The popup is created by a task posted to the UI thread before MemberInfoCallback posts its
     * filling, so it exists when the filling runs.
     */
    override fun onResultTrue(responseData: APIResponseData) {
        activity.runOnUiThread {
            showPopupWindow()
        }
        memberInfoCallback.onResultTrue(responseData)
    }

    override fun onFailure(e: IOException) {
        memberInfoCallback.onFailure(e)
    }

    private fun showPopupWindow() {
        val popupWindowContent: View =
            activity.layoutInflater.inflate(R.layout.popup_window_member_info, null)
        // Same size and place as the other full-screen popups of MainActivity: the content frame
        // plus the bottom navigation, just below the status bar.
        val topHeight = activity.findViewById<FrameLayout>(R.id.flMain).measuredHeight +
                activity.bottomNavigationView.measuredHeight

        val popupWindow = PopupWindow(
            popupWindowContent,
            ViewGroup.LayoutParams.MATCH_PARENT,
            topHeight
        )
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.color.white))
        popupWindow.isOutsideTouchable = true
        popupWindow.isClippingEnabled = false
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.animationStyle = R.style.BottomFade
        // MainActivity refreshes the popup after the edit screen only while it exists.
        popupWindow.setOnDismissListener {
            if (activity.memberInfoPopupWindow === popupWindow)
                activity.memberInfoPopupWindow = null
        }
        activity.memberInfoPopupWindow = popupWindow
        popupWindow.showAtLocation(popupWindowContent, Gravity.TOP, 0, PublicLibrary.getStatusBarHeight(activity))

        popupWindowContent.findViewById<TextView>(R.id.tvPopupWindowTitle).text = "會員資料"
        popupWindowContent.findViewById<ImageView>(R.id.btnPopupWindowBack).visibility = View.GONE
        popupWindowContent.findViewById<ImageView>(R.id.btnPopupWindowClose).setOnClickListener {
            if (!PublicLibrary.isFastDoubleClick())
                popupWindow.dismiss()
        }
        // The edit screen is started for a result, so MainActivity.onActivityResult refreshes
        // this popup (GetEditData → MemberInfoCallback) when the member comes back.
        popupWindowContent.findViewById<TextView>(R.id.tvEditMemberInfo).setOnClickListener {
            if (!PublicLibrary.isFastDoubleClick())
                activity.startActivityForResult(
                    Intent(activity, EditDetailActivity::class.java),
                    activity.EDIT_MEMBER_INFO_REQUEST_CODE
                )
        }
    }
}

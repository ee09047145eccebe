/*
 * Shows the GetPointData reply in the home fragment's greeting and point lines. Every outcome
 * posts to the UI thread only while the fragment has an activity, and writes only if mView exists.
 * A failure or a false result shows the member's fcu02 with 0 points. Success parses PointData
 * into a dsslms and shows its fsl23 through getFormatNumber.
 */
package com.evretra.a101memberappver2.bottomFragment

import android.widget.TextView

import com.google.gson.Gson
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dsslms

import java.io.IOException

class PointDataCallback(private val home: FragmentHome) : ICallback {
    override fun onFailure(e: IOException) {
        if (home.activity != null) {
            home.activity!!.runOnUiThread {
                if (home.mView != null) {
                    home.mView!!.findViewById<TextView>(R.id.tvMemberInfo).text =
                        "Hi, " + PublicLibrary.MEMBER.fcu02
                    home.mView!!.findViewById<TextView>(R.id.tvMemberPoint).text =
                        "會員點數 0點"
                }
            }
        }
    }

    /**
     * A false result is shown exactly like a connection failure.
     */
    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
        if (home.activity != null) {
            home.activity!!.runOnUiThread {
                if (home.mView != null) {
                    home.mView!!.findViewById<TextView>(R.id.tvMemberInfo).text =
                        "Hi, " + PublicLibrary.MEMBER.fcu02
                    home.mView!!.findViewById<TextView>(R.id.tvMemberPoint).text =
                        "會員點數 0點"
                }
            }
        }
    }

    override fun onResultTrue(responseData: APIResponseData) {
        if (home.activity != null) {
            home.activity!!.runOnUiThread {
                // Parsing runs inside the UI runnable, after the activity check.
                val pointData: dsslms = Gson().fromJson<dsslms>(
                    responseData.getData("PointData"),
                    dsslms::class.java
                )

                // If the view is gone, the parsed data is dropped.
                if (home.mView != null) {
                    home.mView!!.findViewById<TextView>(R.id.tvMemberInfo).text =
                        "Hi, " + PublicLibrary.MEMBER.fcu02
                    home.mView!!.findViewById<TextView>(R.id.tvMemberPoint).text =
                        "會員點數" + PublicLibrary.getFormatNumber(pointData.fsl23) + "點"
                }
            }
        }
    }
}

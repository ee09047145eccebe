/*
 * Refreshes the drawer's point display. On success, tvMemberPoint shows four lines:
 * PointData.fsl23, then the current-year, next-year and stored values, each passed through
 * getFormatNumber. fsl23 is also repeated in the drawer header. A rejection and an IO failure both
 * reset the same two views to zero.
 */
package com.evretra.a101memberappver2

import android.widget.TextView
import com.google.gson.Gson
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dsslms
import java.io.IOException

//抽屜選單取得會員點數的CallBack
class MemberPointCallback ( val activity: MainActivity): ICallback {

    override  fun onResultFalse(errorMsg: String, code: String?, message: String?) {
        activity.runOnUiThread{
            // The four zero lines match the four-line layout written on success, in the same
            // order.
            activity.findViewById<TextView>(R.id.tvMemberPoint).text = "0 點\n0 點\n0 點\n0 點"
            activity.drawerHeaderView!!.findViewById<TextView>(R.id.tvHeaderTitle2).text = "會員點數 0 點"
        }
    }
    override fun onResultTrue(responseData: APIResponseData) {
        activity.runOnUiThread{
            //取得會員點數
            val pointData = Gson().fromJson(responseData.getData("PointData"), dsslms::class.java)
            // These three fields go to getFormatNumber as raw strings, unlike PointData, which is
            // first parsed into dsslms.
            val txtCurrentYearPoint = responseData.getData("CurrentYearPointData")
            val txtNextYearPoint = responseData.getData("NextYearPointData")
            val txtStoredPoint = responseData.getData("StoredPointData")

            activity.findViewById<TextView>(R.id.tvMemberPoint).text =
                PublicLibrary.getFormatNumber(pointData.fsl23) + " 點\n"+
                PublicLibrary.getFormatNumber(txtCurrentYearPoint) + " 點\n"+
                PublicLibrary.getFormatNumber(txtNextYearPoint) + " 點\n"+
                PublicLibrary.getFormatNumber(txtStoredPoint) + " 點"

            activity.drawerHeaderView!!.findViewById<TextView>(R.id.tvHeaderTitle2).text = "會員點數 " + PublicLibrary.getFormatNumber(pointData.fsl23) + " 點"
        }
    }
    override fun onFailure(e: IOException) {
        activity.runOnUiThread{
            activity.findViewById<TextView>(R.id.tvMemberPoint).text = "0 點\n0 點\n0 點\n0 點"
            activity.drawerHeaderView!!.findViewById<TextView>(R.id.tvHeaderTitle2).text  =  "會員點數 0 點"
        }
    }

}

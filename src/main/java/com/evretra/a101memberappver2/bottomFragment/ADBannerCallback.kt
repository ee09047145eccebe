/*
 * Handles the reply to FragmentHome's GetADBannerData request and fills the home banner from it.
 * Gson parses BannerData into adbn2 items and BannerInfo into one adbn1. The view work is then
 * posted to the UI thread through the fragment's activity. Clicking an item counts a view and then
 * either opens a link or shows HTML content. A connection failure raises an alert.
 */
package com.evretra.a101memberappver2.bottomFragment

import androidx.appcompat.app.AlertDialog

import com.google.gson.Gson
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.adapter.BannerImageAdapter
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.adbn1
import com.evretra.a101memberappver2.models.adbn2
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

import java.io.IOException

class ADBannerCallback(private val home: FragmentHome) : ICallback {
    override fun onFailure(e: IOException) {
        // Nothing is shown once the home fragment has left its activity.
        home.activity?.runOnUiThread {
            AlertDialog.Builder(home.context!!)
                .setTitle("訊息視窗")
                .setMessage("伺服器發生錯誤，無法連線。")
                .setPositiveButton("確認", null)
                .show()
        }
    }

    override fun onResultTrue(responseData: APIResponseData) {
        // BannerListTypeToken keeps the adbn2 element type, which a plain ArrayList class would
        // lose to erasure.
        val banner: ArrayList<adbn2> = Gson().fromJson<ArrayList<adbn2>>(
            responseData.getData("BannerData"),
            BannerListTypeToken().type
        )

        val bannerInfo: adbn1 = Gson().fromJson<adbn1>(
            responseData.getData("BannerInfo"),
            adbn1::class.java
        )

        // If the fragment has no activity, the banner is left unchanged.
        home.activity?.runOnUiThread {
            home.mView!!.findViewById<Banner<adbn2, BannerImageAdapter>>(R.id.bnHome).setAdapter(
                BannerImageAdapter(
                    banner,
                    home.context
                )
            )
            home.mView!!.findViewById<Banner<adbn2, BannerImageAdapter>>(R.id.bnHome)
                .setIndicator(CircleIndicator(home.context))
            // adbn103 from BannerInfo sets the interval between automatic slides.
            home.mView!!.findViewById<Banner<adbn2, BannerImageAdapter>>(R.id.bnHome).setLoopTime(bannerInfo.adbn103.toLong())
            home.mView!!.findViewById<Banner<adbn2, BannerImageAdapter>>(R.id.bnHome).start()
            home.mView!!.findViewById<Banner<adbn2, BannerImageAdapter>>(R.id.bnHome)
                .setOnBannerListener(object : OnBannerListener<adbn2> {
                    override fun OnBannerClick(data: adbn2?, position: Int) {
                        PublicLibrary.setViewsCount("adbn2", data!!.adbn201)

                        // A non-empty adbn208 wins: it is opened as a URL and adbn207 is ignored.
                        // A null or empty adbn208 makes adbn207 load as HTML through showContent.
                        if (data.adbn208 != null && data.adbn208.length != 0) {
                            PublicLibrary.openUrl(home.activity, data.adbn208)
                        } else {
                            home.showContent(data.adbn207)
                        }
                    }

                })
        }
    }

    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
    }
}

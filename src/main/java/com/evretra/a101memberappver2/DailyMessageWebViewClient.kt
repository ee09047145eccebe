package com.evretra.a101memberappver2

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Client of the daily-message WebView (MainActivity's wvDailyMessage). Links open in the same view.
 * After each load the message scrolls to the top and its images are fitted to the view's width, as
 * the home and hot-news pages do; setView names the WebView that gets this fitting.
 */
class DailyMessageWebViewClient : WebViewClient() {
    private var webView: WebView? = null

    fun setView(webView: WebView) {
        this.webView = webView
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        view.scrollTo(0, 0)
        imgReset()
    }

    // Caps each img at the page width and sets its height to auto, so images scale down and keep
    // their aspect ratio.
    private fun imgReset() {
        webView?.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  "
                + "{"
                + "var img = objs[i];       "
                + "img.style.maxWidth = '100%'; img.style.height = 'auto';  "
                + "}" + "})()")
    }
}

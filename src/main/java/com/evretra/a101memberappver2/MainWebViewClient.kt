package com.evretra.a101memberappver2

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * MainActivity's WebViewClient. Links open in the same WebView, as in the fragments' pages.
 */
class MainWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }
}

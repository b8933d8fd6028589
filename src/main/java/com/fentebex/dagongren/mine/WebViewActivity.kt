/*
 * Shows a web page in a toolbar activity: start puts the URL into the intent extras, and initView
 * reads it back, sets a transparent status bar in dark mode, loads the page and copies each
 * received page title into the activity title.
 */
package com.fentebex.dagongren.mine

import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.fentebex.dagongren.R
import com.drake.engine.base.EngineToolbarActivity
import app.databinding.WebBindingBase
import compat.ContextHelper
import com.drake.statusbar.StatusBarKt

class WebViewActivity : EngineToolbarActivity<WebBindingBase>(R.layout.activity_webview) {
    /**
     * Holds the URL read in initView and stays empty until initView runs.
     */
    var loadUrl: String = ""

    override fun initView() {
        StatusBarKt.statusBarColor(this, ContextHelper.ColorApi.getColor(this, android.R.color.transparent))

        StatusBarKt.darkMode(this, true)

        loadUrl = intent.getStringExtra(URL).orEmpty()
        binding.webView.webChromeClient = object : WebChromeClient() {
            // Progress updates are ignored; only the received title is used.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {}

            override fun onReceivedTitle(view: WebView?, title: String?) {
                setTitle(title)
            }
        }
        binding.webView.loadUrl(loadUrl)
    }

    override fun initData() {}

    companion object {
        /**
         * This extra key is shared by start and initView, so the URL only arrives if both use the
         * same key.
         */
        private const val URL = "load_url"

        /**
         * loadUrl may be null; initView() then loads an empty string.
         */
        fun start(context: Context, loadUrl: String?) {
            val intent = Intent(context, WebViewActivity::class.java).putExtra(URL, loadUrl)
            context.startActivity(intent)
        }
    }
}

/*
 * A WebView for news pages, set up in init with JavaScript, DOM storage, database storage, file
 * access, multiple windows, autoplaying media and mixed content, and with SslWebViewClient as its
 * client. Scroll changes go to up to two listeners registered through the overloaded
 * setOnScrollChangedCallback. setProgressListener installs a NewsWebChromeClient built on this
 * view and the given callback. destroy detaches the view from its parent and clears its state
 * before the platform teardown.
 */
package com.fentevan.health.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import app.medication.callbacks.NewsWebCallback as AdBidController
import views.BloodGlucoseContinuation
import app.medication.callbacks.NewsWebChromeClient
import app.medication.callbacks.SslWebViewClient

@SuppressLint("SetJavaScriptEnabled")
class NewsWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : WebView(context, attrs, 0) {


    init {
        setFocusable(true)
        setFocusableInTouchMode(true)
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY)
        settings.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            defaultTextEncodingName = "UTF-8"
            mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE  // WebView默认是不支持HTTP(非安全请求)资源加载的，所以如果页面中既有http的请求，也有https的请求，开发时需要设置WebView支持混合模式
            javaScriptEnabled = true  //允许JS的执行
            allowFileAccess = true  //允许文件访问
            domStorageEnabled = true
        }
        setLayerType(LAYER_TYPE_HARDWARE, null)
        settings.apply {
            databaseEnabled = true
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture = false
        }
        webViewClient = SslWebViewClient()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedCallback?.let {
            // Only the vertical change goes to this listener; moving from t 420 to t 500 gives dy
            // 80.
            val dy = t - oldt
            it.onScrollChanged(dy)
        }
        // This listener gets both changes, horizontal then vertical.
        scrollCallback?.onScroll(l - oldl, t - oldt)
    }

    /** Told both scroll deltas of the page. */
    interface OnScrollChangedCallback {
        fun onScroll(dx: Int, dy: Int)
    }

    private var scrollCallback: OnScrollChangedCallback? = null
    /**
     * Overloads are picked by argument type, and each one replaces only the listener of its own
     * kind.
     */
    fun setOnScrollChangedCallback(callback: OnScrollChangedCallback) {
        scrollCallback = callback
    }

    private var scrollChangedCallback: BloodGlucoseContinuation? = null
    fun setOnScrollChangedCallback(callback: BloodGlucoseContinuation) {
        scrollChangedCallback = callback
    }

    fun setProgressListener(callback: AdBidController?) {
        // Replaces any chrome client set before and is installed even when callback is null.
        webChromeClient = NewsWebChromeClient(this, callback)
    }


    /**
     * 视频对应的view
     */
    var customView: View? = null

    /**
     * 视频全屏时，状态栏的控制
     */
    var originalSystemUiVisibility: Int? = null

    /**
     * 视频全屏时，屏幕的旋转管理
     */
    var originalOrientation: Int? = null

    var customViewCallback: WebChromeClient.CustomViewCallback? = null


    override fun destroy() {
        try {
            // A null or non-ViewGroup parent makes the cast throw, and the catch lets the teardown
            // continue.
            val parentView = parent as ViewGroup
            parentView.removeView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Kept in a separate try so a failure while clearing state still reaches super.destroy.
        try {
            stopLoading()
            clearHistory()
            clearCache(true)
            onPause()
            // 此处是webview的释放
            removeAllViews()
            destroyDrawingCache()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs last, after the view is out of its parent and has stopped loading.
        super.destroy()
    }



}

package app.webpage

import android.webkit.WebView

/** Holds the WebView that DispatchRunnable2 destroys. */
class WebPageHolder(val webView: WebView)

package app.webcontent

import android.webkit.WebView

/** Holds the WebView that DispatchRunnable2 destroys. */
class WebContentHolder(val webView: WebView)

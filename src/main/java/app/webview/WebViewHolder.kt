package app.webview

import android.webkit.WebView

/** Holds the WebView that DispatchRunnable2 destroys. */
class WebViewHolder(val webView: WebView)

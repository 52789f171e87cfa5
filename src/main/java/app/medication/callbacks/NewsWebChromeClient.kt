/*
 * Forwards page progress and title events to an optional callback and handles full-screen video
 * for a NewsWebView. onShowCustomView stores the video view, the activity's system UI flags, its
 * orientation and the hide callback on the NewsWebView. It then attaches the view over the decor
 * view and switches to immersive landscape. onHideCustomView removes the view, restores the saved
 * values, clears the full-screen flag and tells WebView the view is hidden. Those NewsWebView
 * fields are the state shared between the two calls.
 */
package app.medication.callbacks

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.fentevan.health.R
import com.fentevan.health.ui.widget.NewsWebView

class NewsWebChromeClient(
    private val webView: NewsWebView,
    private val callback: NewsWebCallback?
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, progress: Int) {
        // Progress updates are dropped when no callback was given.
        callback ?: return
        callback.onProgressChanged(progress)
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        // A poster bitmap is only supplied while a custom view is showing; otherwise null is
        // returned.
        if (null == webView.customView) return null
        return BitmapFactory.decodeResource(webView.context.applicationContext.resources, R.drawable.browser_video_holder)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        callback?.onTitleReceived()
    }

    override fun onHideCustomView() {
        if (webView.context is Activity) {
            val activity = webView.context as Activity
            val decorView = activity.window.decorView

            if (decorView is FrameLayout) {
                if (null != webView.customView) {
                    // 移除可能存在的旧视图
                    decorView.removeView(webView.customView)
                }
                webView.customView = null
            }

            // 恢复原来一些状态
            if (null != webView.originalOrientation) {
                // systemUiVisibility is restored from originalOrientation and the orientation from
                // originalSystemUiVisibility, matching how onShowCustomView stored them.
                decorView.systemUiVisibility = webView.originalOrientation!!
            }

            if (null != webView.originalSystemUiVisibility) {
                activity.requestedOrientation = webView.originalSystemUiVisibility!!
            }

            // 清除全屏flag
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        }
        if (null != webView.customViewCallback) {
            webView.customViewCallback!!.onCustomViewHidden()
        }
        // Cleared again outside the Activity branch, so a non-Activity context also ends with no
        // custom view.
        webView.customView = null

    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second show request while a view is visible hides the current view and does not show
        // the new one.
        if (null != webView.customView) {
            onHideCustomView()
            return
        }

        webView.customView = view
        // 保存原来值
        if (webView.context is Activity) {
            val activity = webView.context as Activity
            webView.originalOrientation = activity.window.decorView.systemUiVisibility
            webView.originalSystemUiVisibility = activity.requestedOrientation
            webView.customViewCallback = callback

            val decorView = activity.window.decorView

            if (decorView is FrameLayout) {
                // Added to the decor view at full size so the video covers the whole window.
                decorView.addView(webView.customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            }

            // 关键的几个Flag，缺一不可
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)

            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}

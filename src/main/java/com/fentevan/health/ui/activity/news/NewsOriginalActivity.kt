/*
 * Shows a single page in an in-app web view. The URL comes from saved state or from the intent's
 * "key_data", and the intent wins when both are present. The loading bar hides on a progress
 * callback, on the first scroll, or after three seconds, whichever comes first. "More" hands the
 * URL and the list of apps that can view it to BrowserUtils, then closes, and back steps through
 * the web view's history before leaving.
 */
package com.fentevan.health.ui.activity.news

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityNewsOriginalBinding
import com.fentevan.health.ui.base.BaseActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.loading.setDebouncedClickListener as debounceClick
import debug.DebugUtils
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import com.fentevan.health.ui.widget.NewsWebView as BetterWebView
import navigation.NewsOriginalNavigator

class NewsOriginalActivity : BaseActivity<BaseViewModel, ActivityNewsOriginalBinding>() {

    companion object : NewsOriginalNavigator()

    private var url: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        savedInstanceState?.getString("key_data")?.let { data ->
            url = data
        }

        intent.getStringExtra("key_data")?.let { data ->
            url = data
        }

        getBinding().apply {
            applyStatusBarPadding(rootView, isNightMode())
            DebugUtils.nav(
                this@NewsOriginalActivity,
                ContextCompat.getColor(this@NewsOriginalActivity, R.color.c1)
            )

            tvMediaUrl.text = url
            webView.setProgressListener({
                hidePageLoading()
            })
            webView.setOnScrollChangedCallback(object : BetterWebView.OnScrollChangedCallback{
                override fun onScroll(dx: Int, dy: Int) {
                    onWebPageScrolled()
                }
            })
            // A missing URL loads an empty string.
            webView.loadUrl(url ?: "")
            tvMore.debounceClick {
                // Finishing right after the hand-off means this screen is not left behind the
                // outside app.
                val mData = checkDataList()
                BrowserUtils.openWebPage(this@NewsOriginalActivity,url,mData)
                finish()
            }

            ivToolbarBack.debounceClick {
                finish()
            }

            // The delayed hide makes the bar go after 3000 ms even when the page never reports
            // progress or scrolls.
            tvMore.postDelayed({
                hidePageLoading()
            },3000)
        }
    }

    private fun hidePageLoading() {
        getBinding().loadingProgress.hide()
    }

    /** Content under the finger means the page is there: the loading bar goes. */
    private fun onWebPageScrolled() = hidePageLoading()

    /** The apps that can show the page outside this one. */
    private fun checkDataList(): List<ResolveInfo> =
        packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(url ?: "")), 0)

    override fun onBackPressed() {
        // Back goes through the web view's history first, and the activity closes only when there
        // is no earlier page.
        if(getBinding().webView.canGoBack()){
            getBinding().webView.goBack()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Keeps the URL under "key_data", so initViews restores the same page after re-creation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
        if (url != null) {
            outState.putString("key_data", url)
        }
    }
}

/*
 * Shows a full-screen prompt asking the user to allow notifications. On creation it logs a show
 * event, marks the new-user notice prompt as hidden in AppPrefs, fills the title and body with the
 * app name, wires the buttons and places a native ad. Skip and OK go to a shared
 * NoticeClickListener with codes 0 and 1, and the open button just forwards to OK. Every resume
 * checks whether notifications are enabled. Once they are, it logs success, refreshes the FCM
 * token and moves on through goNext to SplashSecondActivity.
 */
package com.fentevan.health.ui.activity

import android.content.Intent
import android.os.Bundle
import com.ads.base.model.NativeViewType
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityBphtNoticeGuideBinding
import com.fentevan.health.ui.base.BaseActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.core.AdPlaceholderController
import ads.helper.AdHelper
import app.loading.setDebouncedClickListener
import app.onboarding.NoticeClickListener
import app.chart.PermissionHelper
import app.remoteconfig.RemoteConfigHelper
import app.settings.AppPrefs
import app.tracking.Analytics

// new user guide - push permission configuration
class BPHTNoticeGuideActivity : BaseActivity<BaseViewModel, ActivityBphtNoticeGuideBinding>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    override fun needsStatusBarInset(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent("AllowNotice_FullScreen_Show", false)
        AppPrefs.hideEnterNewUserGuideNotify()
        getViewBinding().apply {
            tvTitle.text = getString(R.string.AllowNotice_Content, getString(R.string.pressure_app_name))
            tvContent.text = getString(R.string.AllowNotice_Content1, getString(R.string.pressure_app_name))
            tvSkip.setDebouncedClickListener(NoticeClickListener(this@BPHTNoticeGuideActivity, 0))
            tvOk.setDebouncedClickListener(NoticeClickListener(this@BPHTNoticeGuideActivity, 1))
            // Forwarding to tvOk means the open button and OK run the same listener, code 1, and
            // are debounced the same way.
            tvOpen.setDebouncedClickListener {
                tvOk.performClick()
            }
            AdHelper.showNativeMix(viewAd.rlAd, NativeViewType.Native1, "Permissions_Below", AdPlaceholderController(1, this, this@BPHTNoticeGuideActivity))
        }
    }

    /**
     * This check runs on every resume, including the first one after initView. The screen
     * therefore leaves as soon as notifications are found enabled, even if they were already on
     * when it opened.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionHelper.isNotificationEnabled(this)) {
            Analytics.logEvent("AllowNotice_FullScreen_Open_Success", false)
            RemoteConfigHelper.refreshFcmToken()
            goNext()
        }

    }

    fun goNext() {
        val intent = Intent().apply {
            setClass(this@BPHTNoticeGuideActivity, SplashSecondActivity::class.java)
            // All extras of the intent that opened this screen are copied forward, and From_Notice
            // is added, so the next screen sees the original launch data.
            putExtras(this@BPHTNoticeGuideActivity.intent)
            putExtra("From_Notice", true)
        }
        startActivity(intent)
        // Finishing removes this prompt from the back stack after SplashSecondActivity starts.
        this@BPHTNoticeGuideActivity.finish()
    }
}

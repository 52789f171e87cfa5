/*
 * Full-screen notification permission prompt with the same next, skip, onResume and goNextPage
 * flow as Notice2GuideActivity. It adds description texts built around the app name and a native
 * ad under the content. It has no shortcut to notification settings, yet onResume still clears the
 * stored settings-visit time. Granting, by the button or when detected on resume, logs success,
 * calls LiveServiceNormal.invokeService and AppHelper.startForegroundService, zeroes both
 * notice-guide times and moves on.
 */
package com.fentevan.health.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import ads.helper.AdHelper
import app.util.AppHelper
import com.ads.base.model.NativeViewType
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityNoticeGuideBinding
import com.fentevan.health.service.LiveServiceNormal
import com.fentevan.health.ui.base.BaseActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.loading.setDebouncedClickListener
import app.onboarding.AdVisibilityHandler
import app.chart.PermissionHelper
import app.remoteconfig.RemoteConfigHelper
import screen.setTranslucentWindow
import app.network.api.UserSession
import app.settings.AppPrefs
import app.tracking.Analytics

/**
 * NoticeGuide 页
 */
class NoticeGuideActivity : BaseActivity<BaseViewModel, ActivityNoticeGuideBinding>() {

    override fun needsLifecycleBinding(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTranslucentWindow(window)
        UserSession.refreshUser()
        //埋点start
        Analytics.logEvent("AllowNotice_FullScreen_Show", false)
        AppPrefs.hideEnterNewUserGuideNotify()
        applyStatusBarPadding(binding.rootView, isNightMode())


        binding.tvSkip.alpha = 0f
        binding.tvSkip.animate().setDuration(2000).alpha(1f)

        binding.tvDesc.text =
            getString(
                R.string.AllowNotice_Content,
                getString(R.string.pressure_app_name)
            )

        // The app name is wrapped in strong tags before it is substituted, so Html.fromHtml
        // renders it bold inside the second description.
        binding.tvNoticeDesc.text = Html.fromHtml(
            getString(
                R.string.AllowNotice_Content1,
                " <strong>" + getString(R.string.pressure_app_name) + "</strong>"
            )
        )
        binding.tvNext.setDebouncedClickListener {
            if (PermissionHelper.isNotificationEnabled(this)) {
                onPermissionGranted()
            } else {
                PermissionHelper.tryNotificationPermissionRequest((this))
            }
        }
        binding.tvSkip.setDebouncedClickListener {
            //不开启通知权限
            goNextPage()
        }

        AdHelper.showNativeMix(
            binding.viewAd.rlAd, NativeViewType.Native1,
            "Permissions_Below",
            AdVisibilityHandler(binding, 2))
    }

    override fun onResume() {
        super.onResume()
        // This also runs on first show, so a user who already allows notifications passes straight
        // through. The remote config refresh happens only on this path.
        if (PermissionHelper.isNotificationEnabled(this)) {
            onPermissionGranted()
            RemoteConfigHelper.refresh()
        }
        AppPrefs.setLastGoToNoticeSet(0)
    }

    fun onPermissionGranted() {
        Analytics.logEvent("AllowNotice_FullScreen_Open_Success", false)
        LiveServiceNormal.invokeService()
        AppHelper.startForegroundService()
        AppPrefs.setLastShowNoticeGuideTime(0)
        AppPrefs.setLastShowMeasureNoticeGuideTime(0)
        goNextPage()
    }

    fun goNextPage() {
        val intent = Intent()
        // The next page depends on birthTime: 0 leads to GenderSelectActivity after marking
        // OpenScreen as shown, and any other value leads to SplashSecondActivity. Extras are
        // forwarded in both cases.
        if (AppPrefs.birthTime == 0L) {
            AdHelper.markPlaceShown("OpenScreen")
            intent.setClass(this@NoticeGuideActivity, GenderSelectActivity::class.java)
        } else {
            intent.setClass(this@NoticeGuideActivity, SplashSecondActivity::class.java)
        }
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    companion object {
        const val defaultValue = 0
    }
}

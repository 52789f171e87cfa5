/*
 * Base for the app's activities, layering app-wide behaviour onto the MVVM base activity. It wraps
 * the context in the selected language before creation and keeps ActivityStack.currentActivity
 * pointing at the foreground screen: set in onCreate and onResume, cleared in onStop. Pausing
 * hides the keyboard, dispatches pending report events and calls into the MMKV stores. Resuming
 * launches resume and banner-refresh coroutines, and destroying drops this class's banner entry.
 * The two open predicates turn off the status-bar and lifecycle extras for HealthConnectActivity.
 */
package com.fentevan.health.ui.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.activity.ActivityStack
import ads.helper.BannerRefreshStart
import ads.helper.BannerRefresher
import analytics.AgentConfig
import analytics.ReportManager
import app.connection.AppContext
import coroutine.CoroutineLauncher
import app.event.AdUtils
import app.event.DimenUtils
import ad.bid.AppHelper
import app.language.LanguageUtils
import messages.AppMessages
import resume.ResumeTask
import app.settings.AppPrefs
import statusbar.StatusBarUtils
import app.kv.MmkvStore
import app.util2.SystemBarUtil
import app.util2.TopInsetListener
import com.fentevan.health.business.health.healthconnect.ui.HealthConnectActivity
import com.frame.mvvm.base.activity.BaseVmVbActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV

/**
 * @Description: Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    /** Set by the screens in onSaveInstanceState once their state is saved. */
    var stateSaved = false

    /** HealthConnectActivity 返回 false，此时在 onCreate 中设置透明状态栏 */
    open fun needsStatusBarInset(): Boolean = this !is HealthConnectActivity

    /** HealthConnectActivity 返回 false，不执行 onCreate/onResume 中的附加任务 */
    open fun needsLifecycleBinding(): Boolean = this !is HealthConnectActivity

    /**
     * super.attachBaseContext is called exactly once on every path: with a localized context when
     * a language is stored, otherwise with the plain context. A failure while building the
     * localized context also falls back to the plain one.
     */
    final override fun attachBaseContext(newBase: android.content.Context) {
        if (!TextUtils.isEmpty(AppPrefs.selectLang)) {
            try {
                super.attachBaseContext(
                    LanguageUtils.createLocalizedContext(newBase, LanguageUtils.getLocale())
                )
            } catch (e: Exception) {
                // 忽略异常
                super.attachBaseContext(newBase)
            }
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun observeViewModel() {
        // Starts from the latest message value and keeps the last distinct state emitted by the
        // shared AppContext state, observed for this activity's lifecycle.
        var lastSyncCondition: Any? = AppMessages.latest()
        AppContext.getInstance().state.observe(this) { value ->
            if (lastSyncCondition != value) {
                lastSyncCondition = value
            }
        }
    }

    /**
     * 是否是夜间模式
     */
    fun isNightMode(): Boolean {
        // Masks the night bits out of uiMode, so true only when the current configuration is in
        // night mode, whatever the other uiMode bits hold.
        return (resources.configuration.uiMode
                and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag is cleared before reading, so the bar heights are fetched only on the first
        // window attach while it is set, not on every activity.
        if (SystemBarUtil.enabled) {
            SystemBarUtil.enabled = false
            SystemBarUtil.getStatusBarHeight(this)
            SystemBarUtil.getNavigationBarHeight(this)
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AdUtils.logDebug("onConfigurationChanged == ", "PressureLog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the transparent status bar is in place before the content
        // view is built.
        if (!needsStatusBarInset()) {
            StatusBarUtils.setStatusBarTransparent(window)
        }
        // Set before super.onCreate so code that runs during creation already sees this activity
        // as current.
        ActivityStack.currentActivity = this
        super.onCreate(savedInstanceState)
        if (needsLifecycleBinding()) {
            AppHelper.showGuideSubscribeDialog(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val name = this.javaClass.name
        val entries = BannerRefresher.entries
        // Only the first entry whose className matches this activity's class is removed; the timer
        // is then updated either way.
        val bannerEntry = entries.firstOrNull { it.className == name }
        if (bannerEntry != null) {
            entries.remove(bannerEntry)
        }
        BannerRefresher.updateTimer()
    }

    override fun onPause() {
        super.onPause()
        com.bumptech.glide.CommonUtils.hideKeyboard(this)
        val reportManager = ReportManager.instance
        AgentConfig.dispatcher.dispatch(reportManager.events, 0, 3)
        // Falls back to the default MMKV instance when the shared store is null, then calls into
        // the default instance as well.
        val mMkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
        mMkv.z()
        val mmkvX = MMKV.defaultMMKV()
        mmkvX.z()
    }

    override fun onResume() {
        super.onResume()
        ActivityStack.currentActivity = this
        if (needsLifecycleBinding()) {
            // The resume task is tied to lifecycleScope, while the banner refresh runs in the
            // app-wide scope, so it is not cancelled with this activity.
            CoroutineLauncher.launch(lifecycleScope, null, 0, ResumeTask(this, null), 3)
        }
        CoroutineLauncher.launch(DimenUtils.appScope(), null, 0, BannerRefreshStart(null), 3)
    }

    override fun onStop() {
        super.onStop()
        // Cleared only if no other activity has already claimed the slot, e.g. a new screen whose
        // onResume ran before this onStop.
        if (ActivityStack.currentActivity === this) {
            ActivityStack.currentActivity = null
        }
    }

    /**
     * Makes the status bar transparent with light icons unless night mode is on, then pads the
     * given view down by the status bar height. A view not yet attached gets a listener that
     * applies the inset once it attaches.
     */
    fun applyStatusBarPadding(statusBarView: ViewGroup?, isNightMode: Boolean) {
        com.bumptech.glide.CommonUtils.setLightStatusBar(this, !isNightMode)
        com.bumptech.glide.CommonUtils.makeStatusBarTransparent(this)
        if (statusBarView != null) {
            if (ViewCompat.isAttachedToWindow(statusBarView)) {
                // Top padding = status bar height + dpToPx(DEFAULT_VALUE); with DEFAULT_VALUE 0 it
                // is just the status bar height, e.g. 24 px stays 24 px.
                statusBarView.setPadding(
                    statusBarView.paddingLeft,
                    SystemBarUtil.getStatusBarHeight(statusBarView.context) + DimenUtils.dpToPx(
                        statusBarView.context,
                        DEFAULT_VALUE
                    ),
                    statusBarView.paddingRight,
                    statusBarView.paddingBottom
                )
            } else {
                statusBarView.addOnAttachStateChangeListener(
                    TopInsetListener(statusBarView, statusBarView, DEFAULT_VALUE, DEFAULT_VALUE)
                )
            }
        }
    }

    /** Starts activity [T] with the extras that [block] puts into its bundle. */
    inline fun <reified T : android.app.Activity> launcherActivity(block: (Bundle) -> Unit = {}) {
        // The bundle is created empty, filled by block, then copied into the intent's extras.
        startActivity(android.content.Intent(this, T::class.java).putExtras(Bundle().apply(block)))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

    }


}

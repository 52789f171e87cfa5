/*
 * Shows today's water intake and the reminder prompt. drinkCups updates feed updateWaterProgress,
 * which sets the cup count, the total volume (capacity × cups), the water ball's offset and the
 * button text. The reminder bar is shown only while notifications are disabled; this is checked in
 * initView and again on every resume. The insight native ad uses rlAd.tag as a flag: true while a
 * load is pending or has been shown. Scrolling the ad out of view clears the flag, so the ad loads
 * again when it returns. Pressing back shows an interstitial, and the page finishes from that
 * interstitial's callback.
 */
package com.fentevan.health.ui.activity.water

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads.helper.AdHelper
import com.ads.base.model.NativeViewType
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityWaterBinding
import com.fentevan.health.databinding.LayoutWaterReminderBinding
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.dialog.WaterTargetCompleteDialog
import com.fentevan.health.ui.viewmodel.WaterViewModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.event.DimenUtils
import app.event.IntValueEvent
import app.loading.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.kv.MmkvStore as KvStore
import app.chart.PermissionHelper
import app.settings.AppPrefs
import reminder.WaterReminderScheduler
import app.tracking.Analytics
import app.util2.DateUtil
import app.util2.SystemBarUtil
import app.util2.TopInsetListener
import app.water.WaterActionListener

/**
 * 喝水页面：设置提醒、饮水趋势、跳转设置页。
 */
class WaterActivity : BaseActivity<WaterViewModel, ActivityWaterBinding>() {


    var requestNum: Int = 0

    /** The cups goal the completion check last saw; a new goal lets the completion dialog show again. */
    var waterCount: Int = 0
    /**
     * Kept across recreation through the saved-state bundle under "isOpenNotification".
     */
    var isNotificationOpen: Boolean = false


    /**
     * 观察 ViewModel LiveData。
     * 订阅 [IntValueEvent]（喝水进度）和饮水杯数。
     */
    override fun observeViewModel() {
        super.observeViewModel()

        val core = ApplicationScopeViewModelProvider.a()
        core.b<IntValueEvent>(this, IntValueEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, WaterActionListener(this, 4))

        // Each cups value redraws the whole progress block.
        viewModel.drinkCups.observe(this) { updateWaterProgress(it) }
        viewModel.waterData.observe(this, WaterActionListener(this, 5))
    }

    /**
     * 初始化视图控件与事件。
     * Pre-requisite: ViewBinding 已就绪。
     * Side-effects: 注册点击/滚动监听、上报 Analytics。
     */
    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent("Sum_Water_Use")
        // A null bundle, as on a first launch, gives false.
        isNotificationOpen = savedInstanceState?.getBoolean("isOpenNotification", false) ?: false
        lifecycleScope.launch {
            // refresh() is a plain call (loadReminder calls it outside any coroutine), so
            // launching it here only defers it until after initView.
            WaterReminderScheduler.refresh()
        }
        val binding = viewBinding
        // 为根布局顶部预留状态栏高度
        val root = binding.root
        // Pads the root now if it is already attached. Otherwise the padding is left to a
        // TopInsetListener that runs on attach. Example: a 72 px status bar gives a 72 px top
        // padding, because the dp term is 0.
        if (ViewCompat.isAttachedToWindow(root)) {
            val top = SystemBarUtil.getStatusBarHeight(root.context) + DimenUtils.dp2px(root.context, 0)
            root.setPadding(root.paddingLeft, top, root.paddingRight, root.paddingBottom)
        } else {
            root.addOnAttachStateChangeListener(TopInsetListener(root, root, 0, 0))
        }

        val title = getString(R.string.blood_pressure_Water1)
        binding.tvToolbarTitle.text = title
        binding.ivToolbarBack.setDebouncedClickListener(WaterActionListener(this, 0))

        // First attempt to load the ad; scroll callbacks retry it later.
        loadInsightAd(binding)

        binding.ivSet.setDebouncedClickListener(WaterActionListener(this, 1))
        binding.tvDrinking.setDebouncedClickListener(WaterActionListener(this, 2))

        val hasNotify = PermissionHelper.isNotificationEnabled(this)
        val reminderBinding = binding.viewReminder
        // The bar is visible exactly when notifications are off, and the show event is logged only
        // in that case.
        reminderBinding.root.isVisible = !hasNotify
        if (!hasNotify) {
            Analytics.logEventWithFlag("Sum_WaterNoticeDialoge_Show", false)
        }
        // One listener instance handles taps on both the bar and its text, so both go through code
        // 3.
        val reminderClick = WaterActionListener(this, 3)
        reminderBinding.root.setDebouncedClickListener(reminderClick)
        reminderBinding.reminderText.setDebouncedClickListener(reminderClick)

        // getHitRect fills r with the scroll view's bounds. getLocalVisibleRect then overwrites r
        // and reports whether any part of the ad root is on screen.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            val r = Rect()
            binding.scrollView.getHitRect(r)
            if (binding.viewInsight.adBinding.root.getLocalVisibleRect(r)) {
                loadInsightAd(binding)
            } else {
                // Clearing the flag while the ad is hidden lets the next scroll that reveals it
                // load a new ad.
                binding.viewInsight.adBinding.rlAd.tag = false
            }
        }
    }

    /**
     * 页面恢复时重新拉取饮水数据与提醒状态。
     */
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only on the first start.
        viewModel.refreshWater()
        val binding = viewBinding
        val enabled = PermissionHelper.isNotificationEnabled(this)
        // Rechecks permission here because it may have changed while the page was in the
        // background.
        loadReminder(enabled, binding.viewReminder)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
        outState.putBoolean("isOpenNotification", isNotificationOpen)
    }

    /**
     * 根据通知权限刷新提醒栏。
     */
    private fun loadReminder(notificationEnabled: Boolean, reminderBinding: LayoutWaterReminderBinding) {
        if (notificationEnabled) {
            WaterReminderScheduler.refresh()
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    // Because of the IO to Main hop, the bar is hidden after loadReminder returns,
                    // not synchronously.
                    reminderBinding.root.isVisible = false
                }
            }
        } else {
            reminderBinding.root.isVisible = true
        }
    }

    /**
     * 加载趋势插图广告。
     */
    fun loadInsightAd(binding: ActivityWaterBinding) {
        val insightBinding = binding.viewInsight
        // A tag of true means a load is pending or an ad is already showing, so the call does
        // nothing.
        if (insightBinding.adBinding.rlAd.tag != true) {
            // Loads only when an ad is ready or the container is already visible; an early return
            // leaves the flag unset.
            if (!AdHelper.isAdReady() && !insightBinding.adBinding.root.isVisible) {
                return
            }
            // The flag is set before the request so that scroll callbacks during loading do not
            // start a second request.
            insightBinding.adBinding.rlAd.tag = true
            AdHelper.showNativeMix(
                insightBinding.adBinding.rlAd,
                NativeViewType.Native1,
                "Water_Home_Middle"
            ) { loaded ->
                if (!loaded) binding.viewInsight.adBinding.rlAd.tag = false
            }
        }
    }

    /**
     * 首次达成目标时弹出提示弹窗（每天一次）。
     */
    fun showCompleteDialog(amount: Int): Boolean {
        // The last-shown time is compared by calendar day: a match on the same day returns false
        // without showing anything.
        val lastTime = KvStore.getLong("WaterTargetCompleteDialog_Time", false)
        if (DateUtil.isSameDay(System.currentTimeMillis(), lastTime)) return false
        // The time is stored before the dialog is shown, so the dialog appears at most once per
        // day; true means it was shown.
        KvStore.putLong(System.currentTimeMillis(), "WaterTargetCompleteDialog_Time", false)
        WaterTargetCompleteDialog(amount) { }.showSafely(supportFragmentManager)
        return true
    }

    /** 更新喝水进度展示 */
    fun updateWaterProgress(amount: Int) {
        val binding = viewBinding
        val dueCups = AppPrefs.userWaterCups

        binding.tvCups.text = getString(R.string.blood_pressure_Water2, amount.toString())
        // Example: capacity 250 and 3 cups give 750.
        binding.tvTotalWater.text = (AppPrefs.userWaterCapacity * amount).toString()

        val lp = binding.lvWaterBall.layoutParams as ViewGroup.MarginLayoutParams
        // Moves the ball down by the unfinished fraction. Example: 2 of 8 cups gives a ratio of
        // 0.75, so a 400 px ball gets a 300 px margin. Before layout the height is 0, which gives
        // a 0 margin.
        lp.topMargin = (binding.lvWaterBall.height * clampRatio(amount.toFloat(), dueCups)).toInt()
        binding.lvWaterBall.layoutParams = lp

        // The completed text appears as soon as the goal is reached or exceeded.
        val btnRes = if (amount >= dueCups) {
            R.string.blood_pressure_Water_Complete
        } else {
            R.string.blood_pressure_PushWater3
        }
        binding.tvDrinkingBtn.setText(btnRes)
    }

    /** 计算未喝部分的比例，限制在 [0,1] 内 */
    private fun clampRatio(progress: Float, dueCups: Int): Float {
        // With dueCups 0, the division gives infinity (clamped to 0) or NaN (0/0), and NaN.toInt()
        // is 0, so the margin comes out as 0 either way.
        return minOf(maxOf(1f - progress / dueCups, 0f), 1f)
    }

    /**
     * 是否需要处理状态栏。
     */
    override fun needsStatusBarInset(): Boolean {
        return false
    }

    /**
     * 返回操作，弹出插屏广告后关闭页面。
     */
    override fun onBackPressed() {
        // super is not called; the page finishes only from the interstitial's callback.
        AdHelper.showSupplementInterstitial(this, "Water_Back", true) { finish() }
    }


}

/*
 * Shows the step-counter screen: a progress ring of the last counted steps against the saved
 * target, plus distance, calories and walking time derived from those steps, a native ad, and a
 * reminder banner shown only while notifications are disabled. initView builds the views once and
 * onResume refreshes them from StepCountManager and AppPrefs. Each refresh goes through
 * updateSteps, which also asks the view model to reload seven-day and weekly stats; those results
 * come back through the LiveData observers registered in observeViewModel. Clicks, bus events and
 * LiveData updates are all routed to StepActivityHandler instances told apart by an integer code.
 */
package com.fentevan.health.ui.activity.step

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.chart.PermissionHelper
import com.ads.base.model.NativeViewType
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityStepBinding
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.dialog.StepTargetCompleteDialog
import com.fentevan.health.ui.viewmodel.StepViewModel
import com.common.android.flowbus.observeEvent
import app.prilemex.DeferredFactory
import app.prilemex.InsertWalkClockJob
import app.prilemex.LoadStepsJob
import app.prilemex.ReminderVisibilityJob
import app.prilemex.StepActivityHandler
import app.tracking.Analytics
import app.settings.AppPrefs
import i8.StepUnitConverter
import app.core.AdPlaceholderController
import app.steps.StepCountManager
import ads.helper.AdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.loading.setDebouncedClickListener
import app.onboarding.ActivityFinishCallback
import app.onboarding.LazyValueProvider
import app.util2.DateUtil
import app.util2.SystemBarUtil
import app.kv.MmkvStore
import app.event.AdUtils
import app.event.DataRefreshEvent
import app.event.EventBroadcast
import app.remoteconfig.RemoteConfigHelper

class StepActivity : BaseActivity<StepViewModel, ActivityStepBinding>() {

    val lazyStepData by lazy(DeferredFactory(this, 0))

    /**
     * Each subscription passes a different StepActivityHandler code, so one handler class serves
     * both bus events and both LiveData streams.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // 监听数据刷新事件
        observeEvent<DataRefreshEvent>(Dispatchers.Main.immediate, Lifecycle.State.STARTED, false, StepActivityHandler(this, 3))

        // 监听广播事件
        observeEvent<EventBroadcast>(Dispatchers.Main.immediate, Lifecycle.State.STARTED, false, StepActivityHandler(this, 4))

        // 监听 LiveData
        viewModel.sevenDaysSteps.observe(this, StepActivityHandler(this, 5))
        // Fed by the viewModel.loadWeeklyStepStats call that every updateSteps makes.
        viewModel.weeklyStepStats.observe(this, StepActivityHandler(this, 6))
    }

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent("Sum_Steps_Use")
        lifecycleScope.launch(block = LoadStepsJob(null))
        binding.apply {
            SystemBarUtil.applyTopPadding(root)
            tvToolbarTitle.text = getString(R.string.blood_pressure_StepCounter)
            ivToolbarBack.setDebouncedClickListener(StepActivityHandler(this@StepActivity, 0))
            // Ring maximum is the step target and its current value is the last step count, both
            // read as floats.
            binding.proStep.apply {
                setMaxValues(AppPrefs.getStepTarget().toFloat())
                setCurrentValues(StepCountManager.lastSteps.toFloat())
            }

            reportLayout.apply {
                distance.text = getString(R.string.blood_pressure_Step3)
                calories.text = getString(R.string.blood_pressure_Step4)
            }.let {
                // Fills the report once at startup, which also starts the first view-model stats
                // load.
                updateSteps(StepCountManager.lastSteps)
            }

            AdHelper.showNativeMix(binding.adLayout.rlAd, NativeViewType.Native1,"Step", AdPlaceholderController(9,binding,this@StepActivity))

            ivSet.setDebouncedClickListener(StepActivityHandler(this@StepActivity, 1))

            reminderLayout.apply {
                val isNotificationEnabled = PermissionHelper.isNotificationEnabled(this@StepActivity)
                // Banner visibility is the inverse of notification permission: hidden when
                // enabled, visible otherwise.
                root.visibility = if (isNotificationEnabled) View.GONE else View.VISIBLE
                if (!isNotificationEnabled) {
                    Analytics.logEventFlag("Sum_WaterNoticeDialoge_Show",false)
                }
            }.let {
                // One handler instance is shared so that tapping the banner or its reminder view
                // does the same thing.
                val clickAction = StepActivityHandler(this@StepActivity, 2)
                it.root.setDebouncedClickListener(clickAction)
                it.reminder.setDebouncedClickListener(clickAction)
            }
            lifecycleScope.launch(Dispatchers.IO, block = InsertWalkClockJob(null))
        }
    }


    /**
     * Reapplies target, steps and banner state on every resume, so a step target or notification
     * setting changed while the screen was paused shows up on return.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            proStep.apply {
                setMaxValues(AppPrefs.getStepTarget().toFloat())
                setCurrentValues(StepCountManager.lastSteps.toFloat())
            }
            updateSteps(StepCountManager.lastSteps)
            checkAndShowTargetDialog()
            reminderLayout.apply {
                val isNotificationEnabled = PermissionHelper.isNotificationEnabled(this@StepActivity)
                if (isNotificationEnabled) {
                    RemoteConfigHelper.refreshFcmToken()
                    // When notifications are enabled the banner is not hidden directly here; the
                    // job receives the reminderLayout binding and runs on the IO dispatcher.
                    lifecycleScope.launch(Dispatchers.IO, block = ReminderVisibilityJob(this, null))
                } else {
                    root.visibility = View.VISIBLE
                }
            }

        }

    }

    /**
     * Shows the goal-reached dialog at most once per day: with a 6000 target, 6500 steps and a
     * stored time from yesterday, the current time is stored and the dialog is shown; a second
     * resume on the same day finds isSameDay true and skips it.
     */
    fun checkAndShowTargetDialog() {
        if (StepCountManager.lastSteps >= AppPrefs.getStepTarget()) {
            val lastShownTime = MmkvStore.getLong("StepTargetCompleteDialog_Time",false)
            if (!DateUtil.isSameDay(System.currentTimeMillis(), lastShownTime)) {
                // The time is stored before the dialog is shown, so a later resume the same day
                // does not show it again.
                MmkvStore.putLong(System.currentTimeMillis(), "StepTargetCompleteDialog_Time", false)
                StepTargetCompleteDialog(LazyValueProvider(24))
                    .showSafely(supportFragmentManager)
            }
        }
    }

    /** 更新步数展示 */
    fun updateSteps(steps: Int) {
        binding.apply {
            reportLayout.apply {
                // Kilometers come straight from StepUnitConverter and are printed unrounded.
                km.text = StepUnitConverter.stepToKilometers(steps.toFloat()).toString()
                // Calories are kilometers times user weight times 1.036, rounded to two decimals:
                // 5.0 km at 60 weight gives 310.8.
                kcal.text = AdUtils.roundFloat(
                    StepUnitConverter.stepToKilometers(steps.toFloat())
                            * AppPrefs.getUserWeight()
                            * 1.036f,
                    2
                ).toString()
                // time
                val duration = AdUtils.roundFloat(steps * 0.48f, 2)
                // 1000 steps gives 480.0, which is scaled by 1000 to 480000 before formatting.
                walkingDuration.text = DateUtil.formatMinutesSeconds((duration * 1000).toLong())

            }
            // Runs on every updateSteps call, so both initView and each onResume reload the chart
            // data.
            viewModel.getSevenDaysSteps()
            viewModel.loadWeeklyStepStats()
        }

    }

    /**
     * Returns false because initView pads the root itself through SystemBarUtil.applyTopPadding.
     */
    override fun needsStatusBarInset(): Boolean = false

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed is not called; back handling is handed entirely to the interstitial
        // call and its ActivityFinishCallback.
        AdHelper.showSupplementInterstitial(this,"Step_Back",true, ActivityFinishCallback(this,11))
    }
}

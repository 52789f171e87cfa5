/*
 * Inflates one of the sleep home screen's ViewStubs on demand and wires up its views. kind chooses
 * loading (0), analyzing (1) or quit (2); any other kind inflates nothing and asks the activity to
 * start or show a tip. invoke returns the new binding, or Unit in that last case. ViewStub.inflate
 * removes the stub from its parent, so each stub kind can be invoked only once per activity, and a
 * second call throws. The analyzing layout connects music controls, the alarm row and four
 * LiveData observers, and its buttons lead back through SleepHomeClickListener kinds 10 and 11.
 */
package app.sleep

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.R
import com.fentevan.health.databinding.LayoutSleepAnalyzingBinding
import com.fentevan.health.databinding.LayoutSleepLoadingBinding
import com.fentevan.health.databinding.LayoutSleepQuitBinding
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import coroutine.CoroutineLauncher
import app.dispatch.AppDispatchers
import app.loading.ViewLoadingHelper
import app.onboarding.MultiActionClickListener
import app.player.work.LoginRequest
import app.bloodglucose.callbacks.SwitchingObserver as ObserverWrapper
import app.player.work.MusicPlayerManager
import app.util2.DateUtil
import app.settings.AppPrefs

/**
 * SleepHome ViewStub 绑定。
 *
 * 按 kind 加载对应的 ViewStub 并初始化其视图。
 */
class SleepHomeViewInit(
    val activity: SleepHomeActivity,
    val kind: Int,
) : Function0<Any?> {

    companion object {
        /** Keeps a top bar clear of the status bar, as the stub's quit button is. */
        fun applyTo(bar: android.widget.LinearLayout) = ViewLoadingHelper.applyTopInset(bar)
    }

    override fun invoke(): Any? = when (kind) {
        0 -> LayoutSleepLoadingBinding.bind(
            activity.binding.loadingStub.inflate()
        )
        1 -> {
            val binding = LayoutSleepAnalyzingBinding.bind(
                activity.binding.analyzingStub.inflate()
            )

            // 测试按钮（按渠道常量判断是否显示）
            if ("bphtOut".contains("In")) {
                binding.btnTest.visibility = View.VISIBLE
                binding.btnTest.setOnClickListener(TestButtonClickListener(0))
            }

            // Keeps the quit button below the status bar.
            ViewLoadingHelper.applyTopInset(binding.btnQuit)

            // 显示 alarm 时间
            val viewModel = activity.viewModel
            // Formats the stored alarm millis as 24-hour time: a 7:05 morning alarm shows "07:05"
            // and a 7:30 evening one "19:30".
            val alarmTimeText = DateUtil.formatMillis(AppPrefs.sleepWakeupAlarm, "HH:mm")
            binding.tvAlarm.text = alarmTimeText

            // 启动分析页协程
            CoroutineLauncher.launch(
                activity.lifecycleScope,
                AppDispatchers.background,
                0,
                { binding.SleepAnalyzingJob() },
                2,
            )

            binding.llAlarm.setOnClickListener(MultiActionClickListener(2, activity, binding))
            binding.btnQuit.setOnClickListener(SleepHomeClickListener(activity, 10))

            // The alarm row is hidden unless the wake-up alarm is on, but its click listener is
            // set either way.
            binding.llAlarm.visibility = if (AppPrefs.sleepWakeupAlarmOn) View.VISIBLE else View.GONE
            activity.bindAlarmEvents(binding.llAlarm, binding.tvAlarm)

            // Previous, play and next go through setDebouncedClickListener with
            // SleepHomeActionHandler modes 2, 3 and 4.
            ViewLoadingHelper.setDebouncedClickListener(
                binding.ivPrevious, SleepHomeActionHandler(activity, 2)
            )
            ViewLoadingHelper.setDebouncedClickListener(
                binding.ivPlay, SleepHomeActionHandler(activity, 3)
            )
            ViewLoadingHelper.setDebouncedClickListener(
                binding.ivNext, SleepHomeActionHandler(activity, 4)
            )
            ViewLoadingHelper.setDebouncedClickListener(
                binding.ivMode, app.player.work.LoginRequest(10)
            )
            binding.llPlayer.setOnClickListener(SleepHomeClickListener(activity, 11))

            // 初始播放按钮状态
            binding.ivPlay.setImageResource(
                if (MusicPlayerManager.isPlaying()) R.drawable.svg_pause else R.drawable.svg_play
            )

            // All four observers are bound to the activity's lifecycle. SleepAnalyzingUpdater
            // modes 2, 0 and 1 handle play state, play mode and track against this binding.
            MusicPlayerManager.playingStateData().observe(
                activity,
                ObserverWrapper(6, SleepAnalyzingUpdater(activity, binding, 2))
            )
            MusicPlayerManager.player.audioInfoData.observe(
                activity,
                ObserverWrapper(3, SleepAnalyzingUpdater(activity, binding, 1))
            )
            MusicPlayerManager.player.playModeResult.observe(
                activity,
                ObserverWrapper(4, SleepAnalyzingUpdater(activity, binding, 0))
            )
            MusicPlayerManager.progressData().observe(
                activity,
                ObserverWrapper(5, app.player.work.LoginRequest(9))
            )

            binding
        }
        2 -> {
            val binding = LayoutSleepQuitBinding.bind(
                activity.binding.quitStub.inflate()
            )
            // Quit ends the session through kind 12. Continue passes kind 13, which falls to the
            // listener's default branch and shows the analyzing layout again.
            binding.tvQuit.setOnClickListener(SleepHomeClickListener(activity, 12))
            binding.btnContinue.setOnClickListener(SleepHomeClickListener(activity, 13))
            binding
        }
        else -> {
            // Nothing is inflated here, so invoke yields Unit rather than a binding.
            activity.startOrShowTip()
            Unit
        }
    }
}

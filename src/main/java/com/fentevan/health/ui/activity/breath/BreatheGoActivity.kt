/*
 * Runs one guided breathing session. The breathing type and duration come from the intent as enum
 * ordinals, and any playing music is paused. A lifecycle coroutine then counts down three seconds,
 * walks a list of timed steps with optional vibration and sound, and opens BreatheOverActivity
 * before finishing. Whether music was paused travels on as the isToPause extra so the next screen
 * can resume it. Keep-screen-on is added in onResume only when BreatherSettings.screenEnabled is
 * on, and cleared in onPause and onDestroy. Leaving by back or stop finishes the screen, and
 * lifecycleScope then cancels the coroutine at its next delay, so BreatheOverActivity is never
 * opened.
 */
package com.fentevan.health.ui.activity.breath

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.audio.SoundPlayer
import breathing.BalancedStep
import app.torvimex.chat.BreatherSettings
import app.torvimex.chat.BreatherType
import breathing.DurationType
import breathing.FseStep
import com.fentevan.health.databinding.ActivityBreatheGoBinding
import com.fentevan.health.ui.base.BaseActivity
import com.bumptech.glide.CommonUtils
import com.bumptech.glide.AppEnvironment
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.loading.ViewLoadingHelper
import app.event.AdUtils
import app.player.work.MusicPlayerManager
import app.util2.SystemBarUtil
import vibration.VibrationHelper

class BreatheGoActivity : BaseActivity<BaseViewModel, ActivityBreatheGoBinding>() {

    companion object {
        private const val DEFAULT_INT_VALUE = 0

        /** The session's stages, for callers that hand the screen in. */
        @JvmStatic
        suspend fun runReadyCountdown(host: BreatheGoActivity) = host.runReadyCountdown()

        /**
         * Runs the step loop on the given screen; like the countdown wrapper, it suspends until
         * every step's seconds have elapsed.
         */
        @JvmStatic
        suspend fun runBreathCycle(host: BreatheGoActivity) = host.runBreathCycle()
    }

    /**
     * Both are lateinit and are set in initView from the intent, so reading either before initView
     * throws.
     */
    private lateinit var breatherType: BreatherType
    private lateinit var durType: DurationType
    /**
     * Lazy, but onDestroy reads soundPlayer.mediaPlayer, so the player is created there even when
     * sound was never played.
     */
    private val soundPlayer by lazy { SoundPlayer() }
    private val vibrator by lazy { this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    var isPausedByUser = false
    internal var wasAudioEnabledOnPause = false

    /** 进入页面时音乐是否正在播放 */
    internal var isMusicPlayingBefore = false

    override fun initView(savedInstanceState: Bundle?) {
        CommonUtils.setLightStatusBar(this, false)
        SystemBarUtil.makeFullScreen(this)
        SystemBarUtil.applyStatusBarTopMargin(getBinding().ivBack, 0)

        // Indexes the enum entries by the extra. With no extra, the first entry (index 0) is used,
        // and an ordinal beyond the entries throws ArrayIndexOutOfBoundsException.
        // BreatheReadyActivity sends ordinals, so both sides depend on the same enum order.
        breatherType = BreatherType.entries.toTypedArray()[intent.getIntExtra("KEY_BREATHER_TYPE", DEFAULT_INT_VALUE)]
        durType = DurationType.entries.toTypedArray()[intent.getIntExtra("KEY_DUR_TYPE", DEFAULT_INT_VALUE)]

        // 返回时结束页面
        val callback = this.onBackPressedDispatcher.addCallback {
            finish()
        }

        ViewLoadingHelper.setDebouncedClickListener(getBinding().ivBack) {
            // Both buttons go through the same back callback, so every exit ends by finishing.
            callback.handleOnBackPressed()
        }

        ViewLoadingHelper.setDebouncedClickListener(getBinding().tvStop) {
            callback.handleOnBackPressed()
        }

        AdUtils.logDebug("BreatheGoActivity===============开始", "PressureLog")

        // The three stages run in order on the main thread. Each delay is a cancellation point, so
        // finishing the activity stops the sequence before toBreatheOver is reached.
        lifecycleScope.launch {
            runReadyCountdown()
            runBreathCycle()
            toBreatheOver()
        }

        // 如果音乐正在播放，记录并暂停
        if (MusicPlayerManager.isPlaying()) {
            // Remembered so that BreatheOverActivity resumes music only when it was playing here.
            isMusicPlayingBefore = true
            MusicPlayerManager.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // 屏幕常亮开关打开时保持屏幕常亮
        val screenEnable = BreatherSettings.screenEnabled
        if(screenEnable) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onPause() {
        // 清除常亮标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }

    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Stops the breathing animation before the views are torn down.
        getBinding().lavBreathe.cancelAnimation()
        // 释放 MediaPlayer
        soundPlayer.mediaPlayer.release()
        super.onDestroy()
    }

    /**
     * Passes on the music state and finishes, so back from the result screen does not return to
     * this session.
     */
    private fun toBreatheOver() {
        startActivity(Intent(this, BreatheOverActivity::class.java).apply {
            putExtra("isToPause", isMusicPlayingBefore)
        })
        finish()
    }

    private suspend fun runReadyCountdown() {
        AdUtils.logDebug("BreatheGoActivity===============开始准备", "PressureLog")
        if (BreatherSettings.soundEnabled) {
            // Plays the cue without waiting for it, and the empty lambda means nothing runs when
            // it ends.
            soundPlayer.play(AppEnvironment.breatheSoundFile(1)) {}
        }

        // Shows 3, 2 and 1 for one second each, so the ready stage lasts about three seconds.
        for (i in 3 downTo 1) {
            getBinding().tvReadyDownTime.text = i.toString()
            delay(1000)
        }

        getBinding().groupReadyDown.visibility = View.GONE
        AdUtils.logDebug("BreatheGoActivity===============结束准备", "PressureLog")
    }

    private suspend fun runBreathCycle() {
        AdUtils.logDebug("BreatheGoActivity===============开始呼吸", "PressureLog")
        getBinding().groupBreathe.visibility = View.VISIBLE
        // Picks the animation asset by type before starting playback.
        if (breatherType == BreatherType.TYPE_BALANCE) {
            getBinding().lavBreathe.setAnimation("balanced_breathing.json")
        } else if (breatherType == BreatherType.TYPE_FSE) {
            getBinding().lavBreathe.setAnimation("478breathing_method.json")
        }
        getBinding().lavBreathe.playAnimation()

        // 每一步：倒计时秒数、标题文字、提示音
        val roundList = mutableListOf<Triple<Int, Int, Int>>()
        // Each Triple is (seconds, title string resource, sound index). Balanced steps are always
        // 4 seconds, while FSE steps use their own count. For example, with 4 BalancedStep entries
        // and balancedRounds of 3, the list holds 12 steps taking 48 seconds.
        when (breatherType) {
            BreatherType.TYPE_BALANCE -> {
                repeat(durType.balancedRounds) {
                    BalancedStep.entries.forEach {
                        roundList.add(Triple(4, it.labelRes, it.phase.soundIndex))
                    }
                }
            }
            BreatherType.TYPE_FSE -> {
                repeat(durType.fseRounds) {
                    FseStep.entries.forEach {
                        roundList.add(Triple(it.count, it.labelRes, it.phase.soundIndex))
                    }
                }
            }
            else -> {}
        }
        // For each step, vibration and sound fire at its start, the title is set, and the step's
        // seconds are counted down to 1. A step with a count of 0 shows no number and takes no
        // time.
        roundList.forEach {
            if (BreatherSettings.vibrationEnabled) {
                // API 26 and above use the effect overload; older devices get a fixed 200 ms buzz.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationHelper.createEffect())
                } else {
                    vibrator.vibrate(200L)
                }
            }
            if (BreatherSettings.soundEnabled) {
                soundPlayer.play(AppEnvironment.breatheSoundFile(it.third)) {}
            }
            getBinding().tvBreatheDownTitle.text = getString(it.second)
            for (i in it.first downTo 1) {
                getBinding().tvBreatheDownTime.text = i.toString()
                delay(1000)
            }
        }

        AdUtils.logDebug("BreatheGoActivity===============结束呼吸", "PressureLog")
    }

}

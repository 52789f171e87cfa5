/*
 * Ends a breathing session: it optionally plays a closing sound, resumes the music that
 * BreatheGoActivity paused, and lets the user tap a heart counter. The isToPause extra says
 * whether music was paused. With sound on, resuming waits for the sound's completion callback,
 * with onDestroy as a fallback, and resumePending ensures MusicPlayerManager.resume runs at most
 * once.
 */
package com.fentevan.health.ui.activity.breath

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.fentevan.health.R
import app.audio.SoundPlayer
import app.torvimex.chat.BreatherSettings
import com.fentevan.health.databinding.ActivityBreatheOverBinding
import com.fentevan.health.ui.base.BaseActivity
import com.bumptech.glide.CommonUtils
import com.bumptech.glide.AppEnvironment
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.loading.ViewLoadingHelper
import app.player.work.MusicPlayerManager
import app.util2.SystemBarUtil

class BreatheOverActivity : BaseActivity<BaseViewModel, ActivityBreatheOverBinding>() {
    companion object {
        const val DEFAULT_INT_VALUE = 0
    }

    private val soundPlayer by lazy { SoundPlayer() }

    /**
     * True only while a deferred resume is owed; whichever of the play callback or onDestroy runs
     * first clears it.
     */
    private var resumePending = false

    override fun initView(savedInstanceState: Bundle?) {
        CommonUtils.setLightStatusBar(this, false)
        SystemBarUtil.makeFullScreen(this)
        SystemBarUtil.applyStatusBarTopMargin(getBinding().ivBack, 0)
        val isFromPause = intent.getBooleanExtra("isToPause", false)

        // With sound on, music resumes inside the callback passed to play, or at destroy if that
        // callback has not run. With sound off, it resumes at once.
        if (BreatherSettings.soundEnabled) {
            resumePending = isFromPause
            soundPlayer.play(AppEnvironment.breatheSoundFile(5)) {
                if (resumePending) {
                    resumePending = false
                    MusicPlayerManager.resume()
                }
            }
        } else {
            if (isFromPause) {
                MusicPlayerManager.resume()
            }
        }

        ViewLoadingHelper.setDebouncedClickListener(getBinding().ivBack) {
            finish()
        }

        ViewLoadingHelper.setDebouncedClickListener(getBinding().tvOver) {
            finish()
        }

        ViewLoadingHelper.setDebouncedClickListener(getBinding().clHeart) {
            // Parses the shown count as a Long and adds one, so "7" becomes "8"; text that is not
            // a number throws NumberFormatException.
            getBinding().clHeart.findViewById<TextView>(R.id.tv_heart_count).text = (getBinding().clHeart.findViewById<TextView>(R.id.tv_heart_count).text.toString().toLong() + 1L).toString()
            getBinding().clHeart.findViewById<TextView>(R.id.tv_heart_good).visibility = View.VISIBLE
            // Each tap replays the good animation and keeps the good label visible.
            getBinding().lavBreatheOverGood.playAnimation()
        }
    }

    override fun onDestroy() {
        getBinding().lavBreatheOverBg.cancelAnimation()
        getBinding().lavBreatheOverGood.cancelAnimation()
        if (resumePending) {
            resumePending = false
            MusicPlayerManager.resume()
        }
        // 释放音频播放器
        soundPlayer.mediaPlayer.release()
        super.onDestroy()
    }

}

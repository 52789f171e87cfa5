/*
 * Drives the full-screen now-playing view for sleep music on top of the shared MusicPlayerManager.
 * Buttons and the seek bar send commands to the manager, and LiveData observers registered in
 * initView push its playing state, current track, play mode and progress back into the views.
 * Because the observers only report changes, initView also paints each view once from the
 * manager's current values and from stored preferences. The timer label is refreshed from AppPrefs
 * in onResume and whenever a MusicTimerChangeEvent arrives.
 */
package com.fentevan.health.ui.activity.sleep

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivitySleepMusicPlayerBinding
import com.fentevan.health.network.entity.resp.MusicCategory
import com.fentevan.health.ui.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.CommonUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import app.player.work.MusicPlayerManager
import app.sleep.MusicPlayerActionHandler
import app.sleep.MusicTimerCallback
import app.sleep.OpenFrom
import app.msg.ToastUtil
import app.settings.AppPrefs
import app.playback.PlayMode
import event.MusicTimerChangeEvent
import app.event.DimenUtils
import systembar.applyStatusBarTopMargin
import app.util2.immersiveStatusBar
import app.loading.setDebouncedClickListener as clickNoRepeat
import app.tracking.logEvent
import jp.wasabeef.glide.transformations.BlurTransformation
import app.info.AudioInfo
import app.info.TimeInfo as ProgressInfo

/**
 * 睡眠音乐播放页
 */
class SleepMusicPlayerActivity : BaseActivity<BaseViewModel, ActivitySleepMusicPlayerBinding>() {

    companion object {
        /** [from] is logged when the screen shows. */
        fun start(context: Context, from: OpenFrom? = null) {
            // The origin travels as a Serializable extra under "extra_key_from". When from is
            // null, the later lookup finds nothing and no event is logged.
            context.startActivity(Intent(context, SleepMusicPlayerActivity::class.java).putExtra("extra_key_from", from))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Status-bar icons are set to not light and content is drawn under the status bar, so the
        // back button and timer label are pushed down by the status-bar height below.
        CommonUtils.setLightStatusBar(this, false)
        immersiveStatusBar()

        // 全面屏适配
        viewBinding.backLayout.applyStatusBarTopMargin(extraPadding = 0)
        viewBinding.timePauseText.applyStatusBarTopMargin(extraPadding = 0)

        // The type check skips logging when the extra holds something other than an OpenFrom.
        intent.getSerializableExtra("extra_key_from")?.let {
            if (it is OpenFrom) {
                logEvent("Music_Show", "From" to it.value)
            }
        }

        val binding = viewBinding
        binding.sleepControlView.bindObservers(this, OpenFrom.PlayPage)

        binding.backLayout.setOnClickListener {
            finish()
        }

        binding.listButton.clickNoRepeat(MusicPlayerActionHandler(this, 1))
        updateTimePauseText(binding)
        // The label is filled before the listener is set, so it shows the stored timer choice from
        // the first frame.
        binding.timePauseText.clickNoRepeat(MusicTimerCallback(this, binding, 0))

        binding.previousButton.clickNoRepeat {
            // Previous, play and next only act on a non-empty playlist, and hasMusicData shows a
            // toast when there is nothing to play. The mode button is not gated this way.
            if (hasMusicData()) {
                MusicPlayerManager.playPrevious()
            }
        }
        binding.playButton.clickNoRepeat {
            if (hasMusicData()) {
                MusicPlayerManager.togglePlay()
            }
        }
        binding.nextButton.clickNoRepeat {
            if (hasMusicData()) {
                MusicPlayerManager.playNext()
            }
        }
        binding.modeButton.clickNoRepeat {
            MusicPlayerManager.switchPlayMode()
        }
        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // Seeking happens only when the finger is lifted, not on every drag step. The value is
            // in the same units as the max set from ProgressInfo.duration in updateProgress.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    MusicPlayerManager.seekTo(it.progress)
                }
            }
        })

        // 播放状态，供播放状态与进度两个监听共用
        var lastPlaying = false
        //监听播放暂停切换
        MusicPlayerManager.playingState().observe(this) { playing ->
            lastPlaying = playing == true
            // The progress observer below captures lastPlaying, so progress ticks are drawn only
            // while the player reports playing.
            updatePlayButton(lastPlaying)
        }

        //监听音乐变化
        MusicPlayerManager.player.audioInfoData.observe(this) {
            // Exceptions from the cast or from updateCover are caught and dropped, which leaves
            // the previous cover on screen.
            runCatching {
                updateCover(it as AudioInfo?)
            }
        }
        //监听播放模式变化
        MusicPlayerManager.player.playModeResult.observe(this) {
            // RANDOM and SINGLE_CYCLE have their own icons; every other mode, including null,
            // shows the repeat icon.
            viewBinding.modeButton.setImageResource(
                if (it == PlayMode.RANDOM) {
                    R.drawable.svg_ic_random
                } else if (it == PlayMode.SINGLE_CYCLE) {
                    R.drawable.svg_ic_single_cycle
                } else {
                    R.drawable.svg_ic_repeat
                }
            )
        }
        //监听进度变化
        MusicPlayerManager.progressData().observe(this) {
            if (lastPlaying) {
                runCatching {
                    updateProgress(it as ProgressInfo?)
                }
            }
        }
        // This paints progress once directly, regardless of lastPlaying, so a paused track still
        // shows its position. A null value shows 00:00 and an empty bar.
        updateProgress(MusicPlayerManager.progressData().value as ProgressInfo?)

        // The initial icon comes from the stored mode name. PlayMode.valueOf throws if the stored
        // string is not exactly the name of an enum constant.
        val mode = PlayMode.valueOf(AppPrefs.musicPlayMode)
        viewBinding.modeButton.setImageResource(
            if (mode == PlayMode.RANDOM) {
                R.drawable.svg_ic_random
            } else if (mode == PlayMode.SINGLE_CYCLE) {
                R.drawable.svg_ic_single_cycle
            } else {
                R.drawable.svg_ic_repeat
            }
        )

        updatePlayButton(MusicPlayerManager.isPlaying())

        //音频封面
        updateCover(MusicPlayerManager.player.audioInfoData.value as AudioInfo?)
    }

    override fun onResume() {
        super.onResume()
        // The label is re-read on every resume, so a timer changed elsewhere is shown on return.
        updateTimePauseText(viewBinding)
    }

    /**
     * Returns true when the manager's playlist is neither null nor empty. Otherwise it also shows
     * a toast, so callers only need to check the result.
     */
    fun hasMusicData(): Boolean {
        val hasData = !MusicPlayerManager.playlist().isNullOrEmpty()
        if (!hasData) {
            ToastUtil.show(R.string.blood_pressure_Sleep_Content75)
        }
        return hasData
    }

    /**
     * A MusicTimerChangeEvent refreshes the timer label. It is handled only at RESUMED state or
     * above, immediately on the main thread.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        val eventBusCore = ApplicationScopeViewModelProvider.getApplicationScopeViewModel()
        eventBusCore.observeEvent(
            this,
            MusicTimerChangeEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: MusicTimerChangeEvent ->
            updateTimePauseText(viewBinding)
        }
    }

    /**
     * A null value resets both labels to 00:00 and the bar to 0, leaving its max as it was.
     * Otherwise the labels use the preformatted strings from ProgressInfo.
     */
    fun updateProgress(progressInfo: ProgressInfo?) {
        val binding = viewBinding
        if (progressInfo == null) {
            binding.currentTimeText.text = "00:00"
            binding.durationText.text = "00:00"
            binding.progressBar.progress = 0
        } else {
            binding.currentTimeText.text = progressInfo.currentTime
            binding.durationText.text = progressInfo.totalTime
            binding.progressBar.progress = progressInfo.progress
            binding.progressBar.max = progressInfo.duration
        }
    }

    /**
     * Loads info.label twice: sharp into coverImage and blurred into backgroundImage. A null value
     * hides the cover, placeholder and mask and clears the title, while the subtitle and
     * background keep their old content.
     */
    fun updateCover(info: AudioInfo?) {
        val binding = viewBinding
        if (info == null) {
            binding.coverImage.visibility = View.GONE
            binding.coverPlaceholder.visibility = View.GONE
            binding.titleText.text = ""
            binding.maskView.visibility = View.GONE
        } else {
            val path = info.label
            binding.coverImage.let {
                it.visibility = View.VISIBLE
                Glide.with(it).load(path).into(it)
            }
            binding.coverPlaceholder.visibility = View.GONE

            //背景模糊图片设置
            val width = DimenUtils.dp2px(this, 200)
            // The height scales the 200dp width by the system display height divided by
            // DimenUtils.getScreenHeight. For example, 600px wide with 2340 and 2400 gives
            // 600*2340/2400 = 585px, and the blur is applied to a bitmap of this small size.
            val height =
                (DimenUtils.dp2px(this, 200).toFloat() * Resources.getSystem().displayMetrics.heightPixels / DimenUtils.getScreenHeight(
                    this
                )).toInt()
            Glide.with(binding.backgroundImage)
                .load(info.label)
                .override(width, height)
                .transform(BlurTransformation(25, 2))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Both callbacks return false, so Glide still sets or clears the target
                        // itself. The dark mask appears only over a blur that loaded successfully.
                        binding.maskView.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.maskView.visibility = View.VISIBLE
                        return false
                    }
                })
                .into(binding.backgroundImage)

            // A playlist whose name equals the STORY category id, as a string, takes the story
            // title layout.
            if (MusicPlayerManager.currentPlaylist()?.name == MusicCategory.STORY.id.toString()) {
                //故事类音乐，标题用历史故事Title
                binding.titleText.text = MusicPlayerManager.currentPlaylist()?.label ?: info.extra
                // For stories the subtitle is written only when it differs from the title, so when
                // they match, the subtitle keeps whatever text it had before.
                if (binding.titleText.text.toString() != info.extra) {
                    //当历史故事Title和音频Title不一致时，副标题才显示音频Title
                    binding.subtitleText.text = info.extra
                }
            } else {
                //副标题显示历史故事Title
                binding.subtitleText.text = MusicPlayerManager.currentPlaylist()?.label ?: info.extra
                //标题用音频Title
                binding.titleText.text = info.extra
            }

        }
    }

    fun updatePlayButton(isPlaying: Boolean) {
        viewBinding.playButton.setImageResource(
            if (isPlaying) {
                R.drawable.svg_pause_white
            } else {
                R.drawable.svg_play_white
            }
        )
    }

    fun updateTimePauseText(viewBinding: ActivitySleepMusicPlayerBinding) {
        val timerType = AppPrefs.musicTimerType
        // MIN15, MIN30 and MIN60 fill their minute count into one format string. Any other value,
        // including null, shows the other string.
        viewBinding.timePauseText.text = when (timerType) {
            "MIN15" -> getString(R.string.blood_pressure_Sleep_Content58, "15")
            "MIN30" -> getString(R.string.blood_pressure_Sleep_Content58, "30")
            "MIN60" -> getString(R.string.blood_pressure_Sleep_Content58, "60")
            else -> getString(R.string.blood_pressure_Sleep_Content61)
        }
    }

}

/*
 * A bottom bar for the home screen that shows one of three states: sleep monitoring running
 * (elapsed time and record entry), music playing (spinning cover, blurred poster and track name),
 * or idle (start button). It extends SleepRecordView and reuses its permission and alarm checks
 * for the sleep and record clicks. The init block inflates the layout and draws the first state,
 * but the bar only keeps updating once bindObservers is called with a lifecycle owner. After that,
 * app-scope events and the player's LiveData push updates in. updatePlayState and
 * refreshSleepContent write the same visibility flags, so whichever runs last decides what is
 * shown.
 */
package com.fentevan.health.ui.fragment.home.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.fentevan.health.R
import com.fentevan.health.databinding.LayoutHomeBottomMusicBinding
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.sleep.SleepMusicPlayerActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.event.NewsChangedEvent
import app.event.PlaceholderEvent
import kotlinx.coroutines.Dispatchers
import logging.AppLogger
import app.player.work.MusicPlayerManager
import app.settings.AppPrefs
import app.sleep.OpenFrom
import jp.wasabeef.glide.transformations.BlurTransformation

class PlayControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SleepRecordView(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's children become direct children of this
     * view.
     */
    val binding: LayoutHomeBottomMusicBinding

    /**
     * Starts as Home_Bar and is replaced by bindObservers; the click handlers below pass Home_Bar
     * themselves rather than reading this field.
     */
    var openFrom: OpenFrom

    init {
        // 初始化布局
        binding = LayoutHomeBottomMusicBinding.inflate(LayoutInflater.from(getContext()), this, true)
        openFrom = OpenFrom.Home_Bar

        // The sleep state is drawn first, so when music is playing the player state applied next
        // overrides it.
        refreshSleepContent()
        // Inside SleepMusicPlayerActivity the bar does not mirror the player, here or in
        // bindObservers.
        if (context !is SleepMusicPlayerActivity) {
            updatePlayState(MusicPlayerManager.isPlaying())
        }
        // ACTIVITY_RECOGNITION is a runtime permission from API 29, and below that
        // checkActivityPermission only opens startDeveloping, so the start button is removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.btnStart.setOnClickListener {
                checkActivityPermission(OpenFrom.Home_Bar)
            }
        } else {
            binding.btnStart.visibility = View.GONE
        }

        binding.viewControl.setOnClickListener {
            val intent = Intent(context, SleepMusicPlayerActivity::class.java)
            context.startActivity(intent)
        }
        binding.tvSleep.setOnClickListener {
            checkActivityPermission(OpenFrom.Home_Bar)
        }
        binding.tvRecord.setOnClickListener {
            checkSleepWindow(OpenFrom.Home_Bar)
        }
        // Outside MainActivity the start button is stretched to the full width of its parent.
        if (context !is MainActivity) {
            val v = binding.btnStart
            val lp: ViewGroup.MarginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            v.layoutParams = lp
        }
    }

    /**
     * Each call registers another set of observers on the owner, so it is meant to be called once
     * per lifecycle owner.
     */
    fun bindObservers(lifecycleScope: LifecycleOwner, openFrom: OpenFrom) {
        this.openFrom = openFrom
        // Both app-scope events only trigger refreshSleepContent; they are delivered from CREATED
        // onward on Main.immediate, so the UI is touched on the main thread without an extra post
        // when already there.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel().observeEvent(
            lifecycleScope,
            PlaceholderEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: PlaceholderEvent ->
            //更新页面
            refreshSleepContent()
        }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel().observeEvent(
            lifecycleScope,
            NewsChangedEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: NewsChangedEvent ->
            //更新页面
            refreshSleepContent()
        }
        if (getContext() !is SleepMusicPlayerActivity) {
            MusicPlayerManager.getPlayStateLiveData().observe(lifecycleScope) {
                updatePlayState(it)
            }
            // A track change re-reads isPlaying instead of using the emitted value, so a new track
            // refreshes the cover and name with the current play state.
            MusicPlayerManager.getCurrentMusicLiveData().observe(lifecycleScope) {
                updatePlayState(MusicPlayerManager.isPlaying())
            }
        }
    }

    /**
     * Applies the player state: while playing it shows the control area with animated artwork, and
     * when stopped it falls back to the monitoring layout or the start button.
     */
    fun updatePlayState(it: Boolean) {
        binding.run {
            // Both icons are reset first so that exactly one of ivMusic or ivBed is visible at the
            // end.
            ivBed.visibility = View.GONE
            ivMusic.visibility = View.GONE
            if (it) {
                btnStart?.visibility = View.GONE
                viewControl?.visibility = View.VISIBLE
                ivMusic.visibility = View.VISIBLE
                // The track's label is passed to Glide as the image model for both the round icon
                // and the poster.
                Glide.with(ivIconBg).load(MusicPlayerManager.getCurrentTrack()?.label)
                    .into(ivIconBg)
                //设置音乐图标动画
                val rotateAnimation = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 5000
                    interpolator = LinearInterpolator()
                    repeatCount = Animation.INFINITE
                }
                ivIconBg.startAnimation(rotateAnimation)


                //设置背景音乐海报
                Glide.with(ivBgMusic).load(MusicPlayerManager.getCurrentTrack()?.label)
                    .transform(BlurTransformation(25, 2))
                    // 加载监听，不拦截默认处理
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean = false

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean = false
                    })
                    .into(ivBgMusic)
                vMask.visibility = View.VISIBLE
                // While monitoring runs, the elapsed-time row replaces the track name even during
                // playback; the time text itself is only written by updateElapsedTime.
                if (AppPrefs.sleepMonitorRunning) {
                    tvMusicName?.visibility = View.GONE
                    tvSleepTimeTitle?.visibility = View.VISIBLE
                    tvSleepTime?.visibility = View.VISIBLE
                    tvRecord?.visibility = View.VISIBLE
                    tvSleep?.visibility = View.GONE
                } else {
                    tvMusicName?.visibility = View.VISIBLE
                    tvSleepTimeTitle?.visibility = View.GONE
                    tvSleepTime?.visibility = View.GONE
                    tvMusicName?.text = MusicPlayerManager
                        .getCurrentTrack()?.name ?: ""
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        tvRecord?.visibility = View.GONE
                        tvSleep?.visibility = View.VISIBLE
                    } else {
                        tvRecord?.visibility = View.GONE
                        tvSleep?.visibility = View.GONE
                    }
                }
            } else {
                // Stopped: the monitoring layout still takes priority, otherwise the idle start
                // button appears (only on Q and above).
                if (AppPrefs.sleepMonitorRunning) {
                    btnStart?.visibility = View.GONE
                    viewControl?.visibility = View.VISIBLE
                    tvMusicName?.visibility = View.GONE
                    tvSleepTimeTitle?.visibility = View.VISIBLE
                    tvSleepTime?.visibility = View.VISIBLE
                    tvRecord?.visibility = View.VISIBLE
                    tvSleep?.visibility = View.GONE
                } else {
                    btnStart?.visibility =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) View.VISIBLE else View.GONE
                    viewControl?.visibility = View.GONE
                }

                // Idle visuals: the bed icon replaces the music icon, the cover is cleared and
                // stops spinning, and the poster returns to the default background.
                ivBed.visibility = View.VISIBLE
                ivIconBg.setImageBitmap(null)
                ivIconBg.clearAnimation()
                ivBgMusic.setImageResource(R.drawable.bg_radius50_home_bottom_no_music)
                vMask.visibility = View.GONE
            }
        }
    }

    /**
     * 刷新熬夜模式控件
     */
    fun refreshSleepContent() {
        AppLogger.log("=refreshSleepContent=", "PressureLog")
        // Priority order: monitoring running, then music playing (only outside
        // SleepMusicPlayerActivity), then idle.
        binding?.run {
            val isRunning = AppPrefs.sleepMonitorRunning
            if (isRunning) {
                //显示代表是开启熬夜模式的UI
                btnStart.visibility = View.GONE
                viewControl?.visibility = View.VISIBLE
                tvMusicName?.visibility = View.GONE
                tvSleepTimeTitle?.visibility = View.VISIBLE
                tvSleepTime?.visibility = View.VISIBLE
                tvRecord?.visibility = View.VISIBLE
                tvSleep?.visibility = View.GONE
                // The time text is refreshed only when this method runs, so the shown minutes
                // change only on later refreshes.
                updateElapsedTime()
            } else {
                if (MusicPlayerManager.isPlaying() && getContext() !is SleepMusicPlayerActivity) {
                    btnStart.visibility = View.GONE
                    viewControl?.visibility = View.VISIBLE
                    tvSleepTimeTitle?.visibility = View.GONE
                    tvSleepTime?.visibility = View.GONE
                    tvMusicName?.visibility = View.VISIBLE
                    tvMusicName?.text = MusicPlayerManager
                        .getCurrentTrack()?.name ?: ""
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        tvRecord?.visibility = View.GONE
                        tvSleep?.visibility = View.VISIBLE
                    } else {
                        tvRecord?.visibility = View.GONE
                        tvSleep?.visibility = View.GONE
                    }
                } else {
                    //显示代表没有开启熬夜模式的UI
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Below Q the start button keeps whatever visibility it had, which init
                        // already set to GONE.
                        btnStart.visibility = View.VISIBLE
                    }
                    viewControl?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Formats time since AppPrefs.sleepMonitorStartTime as HH:mm, for example 5,430,000 ms gives 1
     * hour and 1,830,000 ms left, which is 30 minutes, so the text is "01:30".
     */
    fun updateElapsedTime() {
        val currentTime = System.currentTimeMillis()
        val startTime = AppPrefs.sleepMonitorStartTime
        val durationMillis = currentTime - startTime

        // 计算小时和分钟
        val hours = durationMillis / 3600000 // 1小时 = 3600000毫秒
        val minutes = (durationMillis % 3600000) / 60000

        // 更新UI显示
        binding?.run {
            tvSleepTime?.text = "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}"
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Shows one story from the intent bundle: its cover, a blurred backdrop whose top-centre pixel
 * tints the "more" button, its texts, and two chapter lists, one on the page and one in a
 * bottom-sheet mini player. Chapters load in a lifecycle-bound IO coroutine. playStory turns an
 * adapter's rows into a playlist for MusicPlayerManager. The player's playing-state and track
 * LiveData then drive updatePlayState and refreshChapters, which restyle the controls and refill
 * the sheet list from the current playlist. playbackStarted covers the gap between asking for
 * playback and the player reporting it is playing.
 */
package com.fentevan.health.ui.story

import android.content.res.Resources
import app.model.RecordWithExtras
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.addCallback
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityStoryDetailsBinding
import com.fentevan.health.network.entity.resp.ChapterEntity
import com.fentevan.health.network.entity.resp.MusicCategory
import com.fentevan.health.network.entity.resp.MusicData
import com.fentevan.health.network.entity.resp.StoryEntity
import com.fentevan.health.ui.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import display.screenRealHeight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.loading.ViewLoadingHelper
import app.playback.PlayMode
import app.player.work.MusicPlayerManager
import app.settings.AppPrefs
import story.StoryAppBarListener
import app.story.StoryChapterLoader
import app.story.StoryRowClickListener
import app.tracking.Analytics
import jp.wasabeef.glide.transformations.BlurTransformation
import app.ui.dpToPx
import app.util2.SystemBarUtil

@Suppress("MagicNumber", "LongMethod", "DEPRECATION")
class StoryDetailsActivity : BaseActivity<BaseViewModel, ActivityStoryDetailsBinding>() {

    /**
     * playStory sets this, and updatePlayState clears it once the player reports playing. While it
     * is set and nothing plays, the status button and the current row spin a refresh icon instead
     * of showing play.
     */
    var playbackStarted = false

    /**
     * This is null when the intent lacks the bundle or the parcel. initView then finishes the
     * screen, and later code such as playStory's entity!! relies on that.
     */
    val entity by lazy { intent.getBundleExtra("extra")?.getParcelable<StoryEntity>("extra") }

    /**
     * This is public so StoryBottomSheetCallback can redraw it after stopping playback.
     */
    val playAdapter by lazy {
        RvAdapter(
        )
    }

    private val chapterAdapter by lazy {
        RvAdapter(
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Every play/pause change restyles the controls and redraws both lists.
        MusicPlayerManager.playingState().observe(this) { isPlaying ->
            updatePlayState(isPlaying)
        }

        // Only rebuild the chapter list when the observed track actually changes
        var lastTrack: Any? = null
        MusicPlayerManager.trackLiveData().observe(this) { track ->
            if (track != lastTrack) {
                lastTrack = track
                // Passing true only redraws the existing rows so the highlighted track moves. The
                // rows are replaced when updatePlayState calls refreshChapters(false).
                refreshChapters(true)
            }
        }
    }

    override fun loadData() {
        // lifecycleScope cancels this work if the activity is destroyed before loading ends.
        lifecycleScope.launch(Dispatchers.IO) {
            StoryChapterLoader(this@StoryDetailsActivity).load()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // A missing story closes the screen before any view is bound or listener is registered.
        if (entity == null) {
            finish()
            return
        }

        val entity = this.entity ?: return

        applyStatusBarPadding(null, true)
        SystemBarUtil.applyStatusBarTopMargin(binding.ivBack, 12)

        Glide.with(binding.ivCover)
            .load(entity.coverUrl)
            .into(binding.ivCover)

        // The backdrop decodes at 100dp wide and at a height scaled by heightPixels over
        // screenRealHeight(). For example, 275px wide with 2200 of 2400 pixels gives 275 × 2200 /
        // 2400 ≈ 252px. It is then blurred with radius 50.
        Glide.with(binding.ivBg)
            .load(entity.coverUrl)
            .override(
                dpToPx(100),
                (dpToPx(100).toFloat() * Resources.getSystem().displayMetrics.heightPixels / screenRealHeight()).toInt()
            )
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still pass the failure on to the target. The
                    // "more" button keeps its layout background.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Samples the top row at the horizontal centre using integer division; for
                    // example, a 275px-wide bitmap gives x = 137.
                    val color = resource.toBitmap().let { it.getPixel(it.width / 2, 0) }
                    binding.tvMore.background = GradientDrawable().apply {
                        setColor(color)
                        cornerRadius = dpToPx(50).toFloat()
                    }
                    // Returning false lets Glide go on to set the drawable into ivBg.
                    return false
                }
            })
            .apply(RequestOptions.bitmapTransform(BlurTransformation(50, 1)))
            .into(binding.ivBg)

        binding.ivToolbarBg.setAlignMode(0)

        binding.appBar.addOnOffsetChangedListener(StoryAppBarListener(binding))

        binding.tvName.text = entity.name
        binding.tvNameTitle.text = entity.name
        binding.tvAuthor.text = entity.author
        binding.tvDesc.text = entity.introduce

        // Shows the whole introduction and removes the button, so this can only happen once.
        ViewLoadingHelper.setDebouncedClickListener(binding.tvMore) {
            binding.tvDesc.maxLines = Int.MAX_VALUE
            binding.tvMore.visibility = View.GONE
        }

        // System back and the toolbar arrow both go through this callback, so each exit logs the
        // event once before finishing.
        val callback = onBackPressedDispatcher.addCallback {
            Analytics.logEvent("Story_Home_Book_Back_Click", false)
            finish()
        }
        ViewLoadingHelper.setDebouncedClickListener(binding.ivBack) {
            callback.handleOnBackPressed()
        }

        val behavior = BottomSheetBehavior.from(binding.bottomControl)
        behavior.setBottomSheetCallback(StoryBottomSheetCallback(this@StoryDetailsActivity))
        // The sheet opens with its controls and list in full; closing it leaves the peek.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // When nothing is playing, the sheet stays gone until showBottomControl or the playing
        // observer reveals it.
        if (!MusicPlayerManager.isPlaying()) {
            binding.bottomControl.visibility = View.GONE
        }

        // Fills the sheet list from any playlist the player already holds, for example when
        // returning while a story is still playing.
        refreshChapters(false)
        // The story's chapters (from the API) and the playing list in the sheet: a tapped row plays.
        binding.viewRecycler.adapter = playAdapter
        playAdapter.setOnItemClickListener(StoryRowClickListener(this, playAdapter, 1))
        binding.viewControl.viewRecycler.adapter = chapterAdapter
        chapterAdapter.setOnItemClickListener(StoryRowClickListener(this, chapterAdapter, 0))

        binding.viewControl.run {
            ViewLoadingHelper.setDebouncedClickListener(ivStatus) {
                MusicPlayerManager.togglePlayPause()
            }
            ViewLoadingHelper.setDebouncedClickListener(ivClose) {
                // The sheet icon follows from StoryBottomSheetCallback once the new state is
                // reached.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
            ViewLoadingHelper.setDebouncedClickListener(clControl) {
                BottomSheetBehavior.from(binding.bottomControl).setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            ViewLoadingHelper.setDebouncedClickListener(ivList) {
                // The same button toggles between the two states, so any state other than
                // expanded, including a drag in progress, leads to expanding.
                if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                } else {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Makes one full turn every 5 seconds about the view's centre, at constant speed and repeating
     * forever. It spins the cover disc and the waiting refresh icons, and each call builds a new
     * instance so every view runs its own animation.
     */
    fun createRotateAnimation(): Animation {
        val rotate = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 5000
        rotate.interpolator = LinearInterpolator()
        rotate.repeatCount = Animation.INFINITE
        return rotate
    }

    /**
     * Marks playback as requested, reveals the sheet, and maps every row of the given adapter to a
     * MusicData. Duration, idx, title and soundUrl come from the chapter, and the introduction and
     * cover come from the story. The list then plays as a story-category playlist named after the
     * story, starting at position.
     */
    fun playStory(adapter: RvAdapter, position: Int) {
        playbackStarted = true
        Analytics.logEvent("Story_Home_Book_Show", false)
        showBottomControl()
        val category = MusicCategory.STORY
        val list = adapter.data.map {
            MusicData(
                category.id,
                entity?.introduce ?: "",
                it.duration.toInt(),
                entity?.coverUrl ?: "",
                it.idx,
                it.title,
                0,
                "",
                it.soundUrl
            )
        }
        // valueOf throws IllegalArgumentException if the saved mode name matches no PlayMode
        // constant.
        val mode = PlayMode.valueOf(AppPrefs.musicPlayMode)
        MusicPlayerManager.player.playlist.playMode = mode
        // entity!! throws if the story is missing; initView finishes the screen in that case.
        MusicPlayerManager.play(
            MusicPlayerManager.createPlaylist(category, entity!!.name, list),
            position
        )
    }

    /**
     * While playing, it shows pause, reveals the sheet and spins the cover loaded for the current
     * track. While not playing, the cover stops, and the status button either spins a refresh icon
     * while a requested start is pending or shows play. Both paths then refresh the titles and
     * both lists.
     */
    fun updatePlayState(isPlaying: Boolean) {
        binding.viewControl.run {
            if (isPlaying) {
                playbackStarted = false
                ivStatus.clearAnimation()
                ivStatus.setImageResource(R.drawable.svg_pause2)
                binding.bottomControl.visibility = View.VISIBLE
                val url = MusicPlayerManager.currentTrack()?.label ?: MusicPlayerManager.currentPlaylist()
                Glide.with(cover).load(url).into(cover)
                cover.startAnimation(createRotateAnimation())
            } else {
                ivStatus.clearAnimation()
                if (playbackStarted) {
                    ivStatus.setImageResource(R.drawable.svg_refresh)
                    ivStatus.startAnimation(createRotateAnimation())
                } else {
                    ivStatus.setImageResource(R.drawable.svg_play2)
                }
                cover.clearAnimation()
            }
            storyName.text = MusicPlayerManager.currentPlaylist()?.label
            chapterName.text = MusicPlayerManager.currentTrack()?.extra
            // Replaces the sheet rows from the current playlist, then redraws the page rows so
            // their icons match the new state.
            refreshChapters(false)
            playAdapter.notifyDataSetChanged()
        }
    }

    /** The same story plays on (after a pause or a reload): the controls show it playing again. */
    fun resumeProgress() = updatePlayState(true)

    /**
     * Mirrors the player's current playlist into the sheet list. Each item becomes a ChapterEntity
     * with its index, url, title and duration. With updateOnly, the built list is discarded and
     * only the existing rows redraw; otherwise it replaces the adapter's data. No current playlist
     * gives an empty list.
     */
    @Suppress("NestedBlockDepth")
    fun refreshChapters(updateOnly: Boolean) {
        val chapters = mutableListOf<ChapterEntity>()
        MusicPlayerManager.currentPlaylist()?.items?.let { list ->
            for (i in list.indices) {
                // The cast throws ClassCastException if the playlist holds any item that is not a
                // RecordWithExtras.
                val item = list[i] as RecordWithExtras
                chapters.add(
                    ChapterEntity(
                        i,
                        item.url,
                        item.title,
                        item.duration.toLong()
                    )
                )
            }
        }
        if (!updateOnly) {
            chapterAdapter.setList(chapters)
        } else {
            chapterAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Lifts a hidden sheet to collapsed, but leaves an expanded or collapsed sheet as it is.
     */
    fun showBottomControl() {
        binding.bottomControl.visibility = View.VISIBLE
        val behavior = BottomSheetBehavior.from(binding.bottomControl)
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * An inner class so rows can read playbackStarted and createRotateAnimation. Both lists use
     * it, and a row counts as current when the player's track value equals its soundUrl.
     */
    inner class RvAdapter :
        BaseQuickAdapter<ChapterEntity, BaseViewHolder>(R.layout.item_story_chapter) {
        override fun convert(holder: BaseViewHolder, item: ChapterEntity) {
            val entity = item
            // Rows are recycled, so any spin left from an earlier binding is stopped first.
            holder.getView<View>(R.id.iv_icon).clearAnimation()
            if (MusicPlayerManager.currentTrack()?.value == entity.soundUrl) {
                if (MusicPlayerManager.isPlaying()) {
                    holder.setVisible(R.id.iv_icon, false)
                    holder.setVisible(R.id.iv_icon_anim, true)
                } else {
                    // Spins a refresh icon only while playback was requested and the player is not
                    // in the paused-but-not-idle state. Otherwise it shows the static frequency
                    // icon.
                    if (playbackStarted && !(MusicPlayerManager.player.paused && !MusicPlayerManager.player.idle)) {
                        holder.setVisible(R.id.iv_icon_anim, false)
                        holder.setVisible(R.id.iv_icon, true)
                        holder.setImageResource(R.id.iv_icon, R.drawable.svg_refresh)
                        holder.getView<View>(R.id.iv_icon).startAnimation(createRotateAnimation())
                    } else {
                        holder.setImageResource(R.id.iv_icon, R.drawable.svg_audio_frequency)
                        holder.setVisible(R.id.iv_icon_anim, false)
                        holder.setVisible(R.id.iv_icon, true)
                    }
                }
            } else {
                holder.setImageResource(R.id.iv_icon, R.drawable.svg_audio_frequency)
                holder.setVisible(R.id.iv_icon_anim, false)
                holder.setVisible(R.id.iv_icon, true)
            }

            // Numbers come from the adapter position, so the first row shows "1.".
            holder.setText(R.id.tv_name, "${holder.adapterPosition + 1}.${entity.title}")
            // Seconds round up to whole minutes: 125 s gives 2 + 1 = 3, 120 s gives 2, and 0 gives
            // 0.
            holder.setText(
                R.id.tv_duration,
                context.getString(
                    R.string.blood_pressure_Sleep_Content58,
                    (entity.duration / 60 + (if (entity.duration % 60 > 0) 1 else 0)).toString()
                )
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

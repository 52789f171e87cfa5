/*
 * Updates the sleep-analyzing bar from player callbacks, with the constructor's action code
 * choosing which part changes. Code 0 sets the play-mode icon, code 1 shows or hides the current
 * track's cover and name, and any other code swaps the play button icon. Each code expects a
 * different type in p1 and casts it without checking.
 */
package app.sleep

import android.view.View
import app.info.AudioInfo as MusicDetail
import app.playback.PlayMode
import com.fentevan.health.R
import com.fentevan.health.databinding.LayoutSleepAnalyzingBinding
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import com.bumptech.glide.Glide

class SleepAnalyzingUpdater(
    private val activity: SleepHomeActivity,
    private val binding: LayoutSleepAnalyzingBinding,
    private val action: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val event = p1 as PlayMode
                // A mode outside these three leaves the icon as it was, unlike the player screen,
                // which falls back to the repeat icon.
                if (event == PlayMode.LIST_CYCLE) {
                    binding.ivMode.setImageResource(R.drawable.svg_ic_repeat)
                } else if (event == PlayMode.RANDOM) {
                    binding.ivMode.setImageResource(R.drawable.svg_ic_random)
                } else if (event == PlayMode.SINGLE_CYCLE) {
                    binding.ivMode.setImageResource(R.drawable.svg_ic_single_cycle)
                }
            }
            1 -> {
                val playing = p1 as MusicDetail?
                val tvMusicName = binding.tvMusicName
                val ivCover = binding.ivCover
                // A null track hides the cover and blanks the name, so the bar shows no stale
                // track once playback has none.
                if (playing == null) {
                    ivCover.visibility = View.GONE
                    tvMusicName.setText("")
                } else {
                    ivCover.visibility = View.VISIBLE
                    Glide.with(ivCover)
                        .load(playing.label)
                        .into(ivCover)
                    tvMusicName.text = playing.extra
                }
            }
            else -> {
                // p1 must be a non-null Boolean here; false shows the pause image and true the
                // play image.
                val playerState = p1 as Boolean
                binding.ivPlay.setImageResource(
                    if (!playerState) {
                        R.drawable.svg_pause
                    } else {
                        R.drawable.svg_play
                    }
                )
            }
        }
    }
}

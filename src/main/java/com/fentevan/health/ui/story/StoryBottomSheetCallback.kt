/*
 * Links the story screen's bottom sheet to its mini player controls. As the sheet slides, the
 * control background fades in. Expanding or collapsing the sheet swaps the list icon, and hiding
 * it stops playback and redraws the story's chapter rows.
 */
package com.fentevan.health.ui.story

import android.view.View
import com.fentevan.health.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.player.work.MusicPlayerManager
import kotlin.math.max

class StoryBottomSheetCallback(
    private val activity: StoryDetailsActivity,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float,
    ) {
        // Negative offsets, between collapsed and hidden, clamp to 0. The background turns opaque
        // before the sheet is fully expanded; for example, an offset of 0.5 gives an alpha of 0.9.
        activity.binding.viewControl.controlBg.alpha = (max(0f, slideOffset) * 1.8f)
    }

    override fun onStateChanged(
        bottomSheet: View,
        newState: Int,
    ) =
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                activity.binding.viewControl.controlBg.alpha = 1f
                activity.binding.viewControl.ivList.setImageResource(R.drawable.svg_icon_line_arrow_lower_small)
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                activity.binding.viewControl.controlBg.alpha = 0f
                activity.binding.viewControl.ivList.setImageResource(R.drawable.svg_ic_music_sleep)
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                // Once the sheet is hidden, the player stops, and the page list redraws so no row
                // still shows as playing.
                MusicPlayerManager.player.stopPlayback()
                activity.playAdapter.notifyDataSetChanged()
            }

            else -> {
            }
        }
}

/*
 * Binds playlist rows for the music bottom dialog, marking the track now playing with an icon and
 * the playing colour. Each row decides whether it is current by asking MusicPlayerManager
 * directly. The three state fields below only force a full redraw when they change.
 */
package app.dialog

import androidx.core.content.ContextCompat
import app.player.work.MusicPlayerManager
import app.model.RecordWithExtras as MusicTrack
import com.fentevan.health.R
import com.fentevan.health.ui.dialog.MusicPlaylistBottomDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class MusicPlaylistAdapter(private val dialog: MusicPlaylistBottomDialog) :
    BaseQuickAdapter<MusicTrack, BaseViewHolder>(R.layout.item_sleep_music_play_list) {

    /**
     * Colours are resolved once, at construction, so the dialog must already be attached to a
     * context here, or requireContext throws.
     */
    private val normalColor: Int = ContextCompat.getColor(dialog.requireContext(), R.color.t1)
    private val playingColor: Int = ContextCompat.getColor(dialog.requireContext(), R.color.c8_7)

    /** Set by the dialog from the player's events; each change redraws the rows. */
    var playingTag: Any? = null
        set(value) { field = value; notifyDataSetChanged() }
    var playingIndex: Int = -1
        set(value) { field = value; notifyDataSetChanged() }
    var isPlaying: Boolean = false
        set(value) { field = value; notifyDataSetChanged() }

    override fun convert(holder: BaseViewHolder, item: MusicTrack) {
        // A paused or stopped player highlights no row at all.
        val isCurrent: Boolean = if (MusicPlayerManager.isPlaying()) {
            // The record's name is compared with the track id as text, so id 42 matches the name
            // "42".
            MusicPlayerManager.currentRecord()?.name == item.id.toString()
        } else {
            false
        }
        // The icon is set both ways so that a recycled row does not keep it.
        holder.setGone(R.id.iv_playing, !isCurrent)
        holder.setText(R.id.tv_title, item.title)
        val totalSeconds: Int = item.duration
        var totalMinutes: Int = totalSeconds / 60
        // Rounds partial minutes up: 125 s gives 2, then 3; 120 s stays 2; 0 s shows 0.
        if (totalSeconds % 60 > 0) totalMinutes++
        holder.setText(R.id.tv_duration, dialog.getString(R.string.blood_pressure_Sleep_Content58, totalMinutes.toString()))
        // The colour is set in both cases so a recycled row drops the highlight.
        val titleColor: Int = if (isCurrent) playingColor else normalColor
        holder.setTextColor(R.id.tv_title, titleColor)
    }
}

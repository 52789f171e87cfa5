/*
 * Shows the player's track list in a bottom sheet, with a header for the sleep timer. initViews
 * fills the adapter from MusicPlayerManager, then observes the manager's playing tag and play
 * status so the adapter knows which row is current and whether it plays. A tap on a row goes out
 * through playlistListener. A tap on the timer text opens MusicTimerBottomDialog; its choice is
 * stored in AppPrefs and painted into the header by updateHeader.
 */
package com.fentevan.health.ui.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogMusicPlaylistBinding
import com.fentevan.health.databinding.ItemMusicPlaylistDialogHeaderBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import app.player.work.MusicPlayerManager
import app.player.work.PlayStatus
import app.settings.AppPrefs
import app.dialog.MusicPlaylistAdapter
import app.dialog.MusicTimerOption
import net.eltaria.PlaylistListener

class MusicPlaylistBottomDialog : BaseVbBottomSheetDialogFragment<DialogMusicPlaylistBinding>() {

    /**
     * Set by the host; while it is null, taps on rows do nothing.
     */
    var playlistListener: PlaylistListener? = null

    override fun initViews(view: View) {
        binding?.let {
            val linearLayoutManager =
                LinearLayoutManager(this@MusicPlaylistBottomDialog.context)
            it.recyclerView.layoutManager = linearLayoutManager
            val playlistAdapter = MusicPlaylistAdapter(this)
            // Passes the tapped entry and the position the adapter reports on to the host.
            playlistAdapter.setOnItemClickListener { adapter, _, p ->
                playlistListener?.onSelect(adapter.getItem(p), p)
            }

            it.recyclerView.adapter = playlistAdapter
            playlistAdapter.setList(MusicPlayerManager.musicList())

            val header = ItemMusicPlaylistDialogHeaderBinding.inflate(layoutInflater)

            header.timerIcon.imageTintList = ColorStateList.valueOf(Color.BLUE)

            // The timer sheet opens as a child of this sheet, with the stored option marked;
            // valueOf throws if the stored string is not exactly one of the option names.
            header.timerText.setOnClickListener {
                MusicTimerBottomDialog(MusicTimerOption.valueOf(AppPrefs.musicTimerType)) { t ->
                    AppPrefs.setMusicTimerType(t.name)
                    updateHeader(header, t)
                }.show(childFragmentManager, null)
            }

            // Paints the header once from the stored option before it is added above the rows.
            updateHeader(header, MusicTimerOption.valueOf(AppPrefs.musicTimerType))

            playlistAdapter.addHeaderView(header.root)

            MusicPlayerManager.playingTag().observe(this) {
                playlistAdapter.playingTag = it
            }

            // The index is reset on every Playing event. The loop keeps the last entry equal to
            // the playing media: with rows a, b, c and media b, index is 1, and media not in the
            // list leaves -1. Pause keeps the index and only clears isPlaying.
            var index = -1
            MusicPlayerManager.playStatus().observe(this) {
                when (it) {
                    PlayStatus.Pause -> {
                        playlistAdapter.isPlaying = false
                    }

                    is PlayStatus.Playing -> {
                        val data = playlistAdapter.data
                        index = -1
                        data.forEachIndexed { i, m ->
                            if (m == it.media) {
                                index = i
                            }
                        }

                        playlistAdapter.playingIndex = index
                        playlistAdapter.isPlaying = true
                    }

                    is PlayStatus.Prepare -> {

                    }
                }
            }
        }
    }

    fun updateHeader(
        header: ItemMusicPlaylistDialogHeaderBinding,
        timer: MusicTimerOption,
    ) {

        // Pairs a color resource with a label. CANCEL gives t1 and Content61; each minute option
        // gives c8_7 and Content58 formatted with its minutes, so MIN30 reads with "30". The icon
        // tint and the text share that color.
        val res = when (timer) {
            MusicTimerOption.CANCEL -> {
                R.color.t1 to getString(R.string.blood_pressure_Sleep_Content61)
            }

            MusicTimerOption.MIN15 -> {
                R.color.c8_7 to getString(R.string.blood_pressure_Sleep_Content58, "15")
            }

            MusicTimerOption.MIN30 -> {
                R.color.c8_7 to getString(R.string.blood_pressure_Sleep_Content58, "30")
            }

            MusicTimerOption.MIN60 -> {
                R.color.c8_7 to getString(R.string.blood_pressure_Sleep_Content58, "60")
            }
        }

        val color = ContextCompat.getColor(requireContext(), res.first)

        header.timerIcon.imageTintList = ColorStateList.valueOf(color)

        header.timerText.text = res.second
        header.timerText.setTextColor(color)
    }
}

package net.eltaria

import app.player.work.MusicPlayerManager

/**
 * Plays the track picked in the playlist dialog: the dialog lists the current playlist, so the
 * picked position is that playlist's index.
 */
class PlaylistListener {
    fun onSelect(item: Any?, position: Int) {
        MusicPlayerManager.currentPlaylist()?.let { MusicPlayerManager.play(it, position) }
    }
}

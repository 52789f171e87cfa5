package app.player.work

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.connection.AppContext
import app.model.ListedRecord
import app.model.RecordWithExtras
import app.playback.MusicPlayer
import app.playback.PlayMode
import com.fentevan.health.network.entity.resp.MusicCategory
import com.fentevan.health.network.entity.resp.MusicData
import com.fentevan.health.player.PlayerService
import java.util.ArrayList

/**
 * The app's one music and story player: screens, the notification and the media buttons all
 * drive [player] through here. Several screens name the same call differently; those names are
 * kept below as plain aliases.
 */
object MusicPlayerManager {
    @JvmField
    val player: MusicPlayer = MusicPlayer().apply {
        audioManager = AppContext.get().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    @JvmField
    val controller: MusicPlayer = player

    /** The playing station's category, posted each time a playlist is started. */
    @JvmField
    val currentStation = MutableLiveData<String?>()

    /** The sleep monitor's state, posted by the sleep screens. */
    @JvmField
    val monitorState = MutableLiveData<Any?>()

    @JvmStatic
    fun isPlaying(): Boolean = MusicPlayer.isPlaying()

    @JvmStatic
    fun pause() = player.pause()

    @JvmStatic
    fun resume() = player.resume()

    @JvmStatic
    fun stop() = player.stopPlayback()

    @JvmStatic
    fun togglePlay() = if (isPlaying()) player.pause() else player.resume()

    @JvmStatic
    fun togglePlayPause() = togglePlay()

    @JvmStatic
    fun playNext() = player.next()

    @JvmStatic
    fun skipNext() = playNext()

    @JvmStatic
    fun playPrevious() = player.previous()

    @JvmStatic
    fun skipPrevious() = playPrevious()

    /** Single, list, random, then single again; the new mode is posted on playModeResult. */
    @JvmStatic
    fun switchPlayMode() {
        val modes = PlayMode.entries
        player.playlist.playMode = modes[(player.playlist.playMode.ordinal + 1) % modes.size]
        player.playModeResult.postValue(player.playlist.playMode)
    }

    @JvmStatic
    fun seekTo(progress: Int) = player.seekTo(progress)

    /** Starts [playlist] at [index] and shows the player notification. */
    @JvmStatic
    fun play(playlist: ListedRecord, index: Int) {
        player.playlist.source = playlist
        currentStation.postValue(playlist.name)
        player.selectIndex(index)
        player.updatePlaybackInfo(index, true)
        player.resume()
        updateNotification()
    }

    /**
     * A playlist named by [category]'s id with [label] as its title. Each track keeps the music's
     * id as name, its cover as label, its sound URL as value and its title as extra.
     */
    @JvmStatic
    fun createPlaylist(category: MusicCategory, label: String, items: List<MusicData>): ListedRecord =
        object : ListedRecord(category.id.toString(), label, ArrayList(items.map {
            object : RecordWithExtras(it.id.toString(), it.iconUrl, it.url, it.name, null) { init { duration = it.duration } }
        })) {}

    @JvmStatic
    fun currentPlaylist(): ListedRecord? = player.playlist.source as ListedRecord?

    @JvmStatic
    fun currentRecord(): RecordWithExtras? = player.currentItem()

    @JvmStatic
    fun currentTrack(): RecordWithExtras? = currentRecord()

    @JvmStatic
    fun getCurrentTrack(): RecordWithExtras? = currentRecord()

    @JvmStatic
    fun playlist(): List<RecordWithExtras> = currentPlaylist()?.items?.filterIsInstance<RecordWithExtras>() ?: emptyList()

    @JvmStatic
    fun getPlayList(): List<RecordWithExtras> = playlist()

    @JvmStatic
    fun musicList(): List<RecordWithExtras> = playlist()

    /** The player's own state: true while paused and false while playing (see MusicPlayer.resetState). */
    @JvmStatic
    fun playingStateData(): MutableLiveData<Any> = player.playingState

    /** True while playing: the player's paused flag, inverted. */
    @JvmStatic
    fun playingState(): LiveData<Boolean> = player.playingState.map { it != true }

    /** Pause while paused, else Playing with the current track. */
    @JvmStatic
    fun playStatus(): LiveData<PlayStatus> =
        player.playingState.map { if (it == true) PlayStatus.Pause else PlayStatus.Playing(currentRecord()) }

    @JvmStatic
    fun getPlayStateLiveData(): LiveData<Boolean> = playingState()

    @JvmStatic
    fun progressData(): MutableLiveData<Any> = player.progressState

    /** The current track's info, posted on every track change. */
    @JvmStatic
    fun trackLiveData(): MutableLiveData<Any> = player.audioInfoData

    @JvmStatic
    fun playingTag(): MutableLiveData<Any> = trackLiveData()

    @JvmStatic
    fun getCurrentMusicLiveData(): MutableLiveData<Any> = trackLiveData()

    /** Starts the player service, which posts or refreshes the media notification. */
    @JvmStatic
    fun updateNotification() {
        val context = AppContext.get()
        context.startService(Intent(context, PlayerService::class.java))
    }
}

/** The player's state as the playlist shows it; Prepare is a track that is loading. */
sealed class PlayStatus {
    object Pause : PlayStatus()
    class Prepare(@JvmField val media: RecordWithExtras?) : PlayStatus()
    class Playing(@JvmField val media: RecordWithExtras?) : PlayStatus()
}

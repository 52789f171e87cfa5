package app.playback

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import app.model.ListedRecord
import app.model.RecordWithExtras
import com.frame.mvvm.base.Ktx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * A track picked from a playlist is loaded and plays; when it ends, the list goes on to the next.
 * PressureApp is not in the build yet, so the host runs a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MusicPlayerTest {

    private fun track(id: String) = object : RecordWithExtras(id, null, "https://sounds.test/$id.mp3", "Track $id", null) {}

    @Test
    fun aPickedTrackPlaysAndTheListMovesOnWhenItEnds() {
        val app = RuntimeEnvironment.getApplication()
        Ktx.application = app
        for (id in listOf("1", "2")) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://sounds.test/$id.mp3"), ShadowMediaPlayer.MediaInfo(30_000, 0))
        }
        val player = MusicPlayer()
        player.audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        player.playlist.source = object : ListedRecord("7", "Rain", arrayListOf(track("1"), track("2"))) {}

        player.selectIndex(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MusicPlayer.isPlaying())
        assertEquals("1", player.currentItem().name)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("2", player.currentItem().name)
        assertTrue(MusicPlayer.isPlaying())
    }

    @Test
    fun aTrackPausedByTheUserStaysPausedWhenFocusComesBack() {
        val app = RuntimeEnvironment.getApplication()
        Ktx.application = app
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://sounds.test/1.mp3"), ShadowMediaPlayer.MediaInfo(30_000, 0))
        val player = MusicPlayer()
        player.audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        player.playlist.source = object : ListedRecord("7", "Rain", arrayListOf(track("1"))) {}
        player.selectIndex(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MusicPlayer.isPlaying())

        player.pause()
        player.focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(MusicPlayer.isPlaying())
    }
}

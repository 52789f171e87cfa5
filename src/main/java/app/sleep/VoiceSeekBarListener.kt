/*
 * Seek-bar listener that acts only when a touch ends. Selector 0 seeks the shared player to the
 * bar's progress. Any other selector sends the progress, wrapped in a VoiceBean, in a
 * VoiceChangeEvent.
 */
package app.sleep

import android.widget.SeekBar
import com.fentevan.health.model.VoiceBean
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import event.VoiceChangeEvent
import app.media.MediaPlayerHolder as MusicPlayerHolder

class VoiceSeekBarListener(private val selector: Int) : android.widget.SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        when (selector) {
            0 -> {
            }
            else -> {
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when (selector) {
            0 -> {
                // The raw progress value goes straight to seekTo, and seekBar is force-unwrapped
                // here.
                val progress = seekBar!!.progress
                MusicPlayerHolder.getInstance().player.seekTo(progress)
            }
            else -> {
                // A null seekBar sends 0.
                val event = VoiceChangeEvent(VoiceBean(seekBar?.progress ?: 0))
                ApplicationScopeViewModelProvider.a().d(VoiceChangeEvent::class.java.name, event)
            }
        }
    }
}

/*
 * Plays one audio file at a time through a single reused MediaPlayer and reports back through the
 * caller's onCompletion callback. A missing file triggers the callback at once. Otherwise the
 * player is reset, loaded asynchronously and started once prepared. When playback ends, the player
 * is reset again before the callback runs.
 */
package app.audio

import android.media.AudioManager
import android.media.MediaPlayer
import java.io.File
import java.io.IOException

class SoundPlayer(){
    val mediaPlayer: MediaPlayer = MediaPlayer()

    fun play(path:String, onCompletion:()->Unit){
        try {
            if (!File(path).exists()){
                onCompletion()
                return
            }
        } catch (e: IOException) {
            e.printStackTrace()
            onCompletion()
            return
        }

        mediaPlayer.apply {
            try {
                // reset returns the shared player to its idle state, so a new data source can be
                // set even if an earlier play call left it prepared or playing.
                reset()
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setDataSource(path)
                prepareAsync()
                setOnPreparedListener {
                    try {
                        if (!this@SoundPlayer.mediaPlayer.isPlaying){
                            it.start()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                setOnCompletionListener {
                    it.reset()
                    onCompletion()
                }
            } catch (e : IOException) {
                e.printStackTrace()
                onCompletion()
            }
        }
    }

}

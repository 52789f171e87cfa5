package app.player

import android.os.Handler
import android.os.HandlerThread

/**
 * A player whose commands run on a thread of its own: ensureInitialized starts that thread once,
 * and its handler passes each message (107 a PlaybackItem, 110 a SurfaceHolder, 111 a
 * SurfaceTexture) to callback.
 */
class MediaPlayerCore(private val callback: Handler.Callback) {
    private var handler: Handler? = null

    companion object {
        @JvmStatic
        fun ensureInitialized(core: MediaPlayerCore) {
            synchronized(core) {
                if (core.handler == null) {
                    val thread = HandlerThread("MediaPlayerCore")
                    thread.start()
                    core.handler = Handler(thread.looper, core.callback)
                }
            }
        }

        @JvmStatic
        fun getHandler(core: MediaPlayerCore): Handler? = core.handler
    }
}

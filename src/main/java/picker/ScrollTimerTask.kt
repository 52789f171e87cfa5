package picker

import android.os.Handler
import java.util.TimerTask

/**
 * Each run posts one message to the handler, which moves a picker's scroll one step.
 */
class ScrollTimerTask(private val handler: Handler) : TimerTask() {
    override fun run() {
        handler.sendMessage(handler.obtainMessage())
    }
}

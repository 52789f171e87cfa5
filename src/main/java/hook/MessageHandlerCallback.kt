package hook

import android.os.Handler
import android.os.Message
import java.lang.reflect.Method

/**
 * Callback for ActivityThread's H handler: it runs [handleMessage] on [handler] itself, and a
 * throwable raised there is printed instead of crashing the process.
 */
class MessageHandlerCallback(private val handler: Any?, private val handleMessage: Method) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        try {
            handleMessage.invoke(handler, msg)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return true
    }
}

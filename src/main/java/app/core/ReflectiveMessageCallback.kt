package app.core

import android.os.Handler
import android.os.Message
import java.lang.reflect.Method

/**
 * Handler.Callback that passes each message to [method] on [hObj] by reflection. [hook] is asked
 * first: true means the message is consumed without being handled. A throwable from handling goes
 * to [intercept] with the handler and the message, and is not rethrown.
 */
class ReflectiveMessageCallback(
    val hook: (Handler, Message) -> Boolean?,
    val hObj: Any,
    val method: Method,
    val intercept: (Throwable, Any, Any) -> Unit
) : Handler.Callback {

    /**
     * Returning true means Handler does not also call its own handleMessage. Method.invoke wraps
     * thrown exceptions in InvocationTargetException, so intercept receives that wrapper.
     */
    override fun handleMessage(message: Message): Boolean {
        if (hook(hObj as Handler, message) == true) {
            return true
        }
        try {
            method.invoke(hObj, message)
        } catch (e: Throwable) {
            intercept(e, hObj, message)
        }
        return true
    }
}

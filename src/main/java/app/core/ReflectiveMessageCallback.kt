package app.core

import ads.MultiAdAdapter
import android.os.Handler
import android.os.Message
import java.lang.reflect.Method

/**
 * Handler.Callback that passes each message to [method] on [hObj] by reflection.
 * A throwable is swallowed when [intercept] returns true and rethrown otherwise.
 */
class ReflectiveMessageCallback(
    val hook: MultiAdAdapter?,
    val hObj: Any,
    val method: Method,
    val intercept: (Throwable) -> Boolean
) : Handler.Callback {

    /**
     * Returning true means Handler does not also call its own handleMessage. Method.invoke wraps
     * thrown exceptions in InvocationTargetException, so intercept receives that wrapper.
     */
    override fun handleMessage(message: Message): Boolean {
        return try {
            method.invoke(hObj, message)
            true
        } catch (e: Throwable) {
            if (intercept(e)) {
                true
            } else {
                throw e
            }
        }
    }
}

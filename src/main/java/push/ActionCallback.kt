package push

import android.view.View

// Runs the optional callback: for tag 0 only when the value is true, otherwise
// when a view is passed in.
class ActionCallback(val tag: Int, val callback: (() -> Unit)?) : Function1<Any?, Unit> {
    /**
     * For tag 0 the value must be a Boolean, and for any other tag a non-null View. Any other
     * value throws before the callback runs.
     */
    override fun invoke(value: Any?) {
        when (tag) {
            0 -> if (value as Boolean && callback != null) {
                callback()
            }
            else -> {
                val view = value as View
                val action = callback
                if (action != null) {
                    action()
                }
            }
        }
    }
}

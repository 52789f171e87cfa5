/*
 * Runs the click action only when enough time has passed since the last accepted click, keeping
 * that time in a mutable holder passed in.
 */
package app.loading

import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(private val lastClickTime: Ref.LongRef, private val intervalMillis: Long, private val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val deltaTime = now - lastClickTime.element
        // Zero means no accepted click yet, and a non-positive delta from a clock set back also
        // passes; with 500 ms, a click 300 ms later is dropped.
        if(lastClickTime.element == 0L || deltaTime >= intervalMillis || deltaTime <= 0) {
            lastClickTime.element = now
            action(v)
        }
    }
}

/*
 * Adds itself to the given KeyboardStateHelper's listeners when constructed, so that helper can
 * call its onKeyboardChanged, whose body is empty.
 */
package app.torvimex

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText
import com.fentevan.health.ui.widget.torvimex.KeyboardStateHelper

class InputKeyboardListener(
    val context: Context,
    keyboardStateHelper: KeyboardStateHelper,
    editText: AppCompatEditText
) : BillingQueries {

    init {
        keyboardStateHelper.listeners.add(this)
    }

    // BillingQueries
    override fun onKeyboardChanged(offset: Int, permitTransparency: Boolean) {
    }
}

/*
 * Dismisses the CommonTip2Dialog on any tap, whatever index the listener holds.
 */
package app.dialog

import android.view.View
import com.fentevan.health.ui.dialog.CommonTip2Dialog

class DismissClickListener(private val dialog: CommonTip2Dialog, private val index: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (index) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}

/*
 * Index 0 receives picked millisecond values, stores each on the dialog and clears
 * onDismissCallback; any other index passes the stored value to onClick, then dismisses.
 */
package app.dialog

import com.fentevan.health.ui.dialog.DateSelectDialog

class DateSelectClickListener(private val dialog: DateSelectDialog, private val index: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (index) {
            0 -> {
                dialog.onDismissCallback = null
                dialog.currentMillis = value as Long
            }
            else -> {
                dialog.onClick.invoke(dialog.currentMillis)
                dialog.dismiss()
            }
        }
    }
}

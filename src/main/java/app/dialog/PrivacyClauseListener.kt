/*
 * Reports the privacy choice from the clause dialog. Kind 0 reports false, any other kind true,
 * and both then dismiss.
 */
package app.dialog

import android.view.View
import com.fentevan.health.ui.dialog.PrivacyClauseDialog

internal class PrivacyClauseListener(
    private val dialog: PrivacyClauseDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                // onResult runs before dismiss.
                dialog.onResult.invoke(false)
                dialog.dismiss()
            }
            else -> {
                dialog.onResult.invoke(true)
                dialog.dismiss()
            }
        }
    }
}

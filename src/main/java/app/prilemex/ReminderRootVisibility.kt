/*
 * Shows or hides the root view of a LayoutPrileMexBinding. When visible is false it uses GONE, so
 * the layout takes no space; otherwise it uses VISIBLE.
 */
package app.prilemex

import android.view.View
import com.fentevan.health.databinding.LayoutPrileMexBinding

class ReminderRootVisibility(
    private val binding: LayoutPrileMexBinding,
    private val visible: Boolean,
) {
    fun run() {
        val root = binding.root
        val visibility = if (!visible) {
            View.GONE
        } else {
            View.VISIBLE
        }
        root.visibility = visibility
    }
}

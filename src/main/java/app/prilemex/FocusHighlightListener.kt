package app.prilemex

import android.view.View
import androidx.core.view.isVisible

/** Shows an input's cancel and save buttons only while the input has focus. */
class FocusHighlightListener(
    private val cancelView: View,
    private val saveView: View,
    private val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        cancelView.isVisible = hasFocus
        saveView.isVisible = hasFocus
    }
}

/*
 * Each instance is a one-argument function for a single input-panel action chosen by kind: 0 sends
 * the typed text, 1 opens the FAQ dialog, 2 reports a score click, 3 sets whether send is enabled,
 * and any other value writes a string into the input.
 */
package app.torvimex

import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.fentevan.health.ui.dialog.torvimex.TorviMexFaqDialog
import com.fentevan.health.ui.widget.torvimex.TorviMexInputPanel
import app.tracking.Analytics

/**
 * Handles clicks and text events of the AI doctor input panel; [kind] selects the action.
 */
class InputPanelClickHandler(
    private val panel: TorviMexInputPanel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                Analytics.logEvent("AI_Chat_Send_Click", false)
                val context = panel.context
                val editText = panel.binding.etInput
                editText.clearFocus()
                val inputMethodManager = context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                // The text is read before the field is cleared and isSending is set first;
                // sendChatMessage then runs 100 ms later on the panel, after the keyboard has been
                // asked to hide.
                panel.isSending = true
                val text = editText.text.toString()
                editText.setText("")
                panel.postDelayed({ panel.sendChatMessage(text) }, 100L)
            }

            1 -> {
                Analytics.logEvent("AI_Chat_FAQ_Click", false)
                // The dialog's selection callback is a kind-4 handler, which falls to the else
                // branch and puts the selected string into the input field.
                TorviMexFaqDialog()
                    .apply { onSelectCallback = InputPanelClickHandler(panel, 4) }
                    .show((panel.context as FragmentActivity).supportFragmentManager, "")
            }

            2 -> {
                Analytics.logEvent("AI_Chat_Score_Click", false)
                panel.ui.scoreClick.value = null
            }

            3 -> {
                // p1 must be a String in this branch and the next, or the cast throws; send is
                // enabled only when the text has a non-whitespace character.
                val q = p1 as String
                panel.binding.ivSend.isEnabled = !q.isBlank()
            }

            else -> {
                val msg = p1 as String
                panel.binding.etInput.setText(msg)
            }
        }
    }
}

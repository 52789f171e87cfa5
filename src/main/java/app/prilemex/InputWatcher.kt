/*
 * Picks its behaviour from kind, and casts target to a different type in each case: 0 tidies the
 * number in an EditText, 1 switches a dialog's OK button on or off, and any other value passes the
 * text to a callback. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package app.prilemex

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.fentevan.health.databinding.DialogScoreThreeGuideBinding

class InputWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun onTextChanged(
        p1: CharSequence?,
        p2: Int,
        p3: Int,
        p4: Int,
    ) {

    }

    override fun beforeTextChanged(
        p1: CharSequence?,
        p2: Int,
        p3: Int,
        p4: Int,
    ) {

    }

    override fun afterTextChanged(
        editable: Editable?,
    ) {
        val str = editable.toString()
        when (kind) {
            0 -> {
                if (str.trim().isNotEmpty()) {
                    val etWeight = target as EditText
                    // The watcher removes itself before setText and adds itself back afterwards;
                    // otherwise the rewrite would call afterTextChanged again from inside itself.
                    etWeight.removeTextChangedListener(this)
                    // drop a trailing ".0" by showing the whole number
                    if (str.endsWith(".0")) {
                        // For example "72.0" parses to 72.0f, truncates to 72 and is shown as
                        // "72". The cursor is then moved to the end of the new text.
                        etWeight.setText(str.toFloat().toInt().toString())
                        val text = etWeight.getText()
                        etWeight.setSelection(text!!.length)
                    }
                    etWeight.addTextChangedListener(this)
                }
            }

            1 -> {
                val dialogScoreThreeGuideBinding = target as DialogScoreThreeGuideBinding
                var z = false
                // A null or empty Editable leaves tvOk disabled. Any character, even a single
                // space, enables it.
                var flag = if (editable != null) editable.length > 0 else false
                val textViewTvOk = dialogScoreThreeGuideBinding.tvOk
                if (flag) {
                    z = true
                }
                textViewTvOk.setEnabled(z)
            }

            else -> {
                (target as (String) -> Unit).invoke(str)
            }
        }
    }
}

package input

import android.widget.EditText
import app.prilemex.InputWatcher

/** Binds a text field to a callback that gets the field's text after every change. */
object EditTextBinder {
    @JvmStatic
    fun bindTextChanged(editText: EditText, onChanged: (String) -> Unit) =
        editText.addTextChangedListener(InputWatcher(onChanged, 2))
}

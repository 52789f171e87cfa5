package input

import android.util.Log
import android.widget.EditText
import app.prilemex.InputWatcher

/** Binds a text field to a callback that gets the field's text after every change; logError logs a caught failure. */
object EditTextBinder {
    @JvmStatic
    fun bindTextChanged(editText: EditText, onChanged: (String) -> Unit) =
        editText.addTextChangedListener(InputWatcher(onChanged, 2))

    /** Logs a failure that is caught and not passed on. */
    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }
}

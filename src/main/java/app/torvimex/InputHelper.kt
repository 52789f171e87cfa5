package app.torvimex

import androidx.lifecycle.MutableLiveData

/**
 * The AI doctor input panel's events, built lazily by LazyProvider 19: a question to send, text
 * to put into the input field, and a tap on the rating entry.
 */
class InputHelper {
    val sendText = MutableLiveData<String>()
    val inputText = MutableLiveData<String>()
    val scoreClick = MutableLiveData<Any?>()
}

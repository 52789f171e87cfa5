package app.medication.callbacks

import app.event.AdUtils
import com.fentevan.health.ui.widget.TypingAnimTextView
import kotlin.Function0
import kotlinx.coroutines.delay

/**
 * Reveals mText a few characters at a time with a delay between steps, then shows the whole text
 * and calls onFinished.
 */
internal suspend fun typingTextCoroutine(view: TypingAnimTextView, onFinished: Function0<Unit>?) {
    while (true) {
        // With length 10, step 3 and typedLength starting at 0, it shows 3, 6, then 9 characters,
        // stops when typedLength 9 exceeds 7, and the full text follows.
        while (view.typedLength <= view.mText.length - view.INCREATE_STEP) {
            view.typedLength += view.INCREATE_STEP
            view.setText(
                view.mText.subSequence(
                    0,
                    view.typedLength.coerceAtMost(view.mText.length - 1)
                )
            )
            AdUtils.logDebug("textview1>>>run", "dev_user")
            val l = view.typingDelay
            delay(l)
        }
        view.setText(view.mText)
        // The callback fires only after the full text is set, and not at all if the coroutine is
        // cancelled during a delay.
        onFinished?.invoke()
        return
    }
}

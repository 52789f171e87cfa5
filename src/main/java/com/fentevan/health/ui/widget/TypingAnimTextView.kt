package com.fentevan.health.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.medication.callbacks.typingTextCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 打字机效果的 TextView：每隔 typingDelay 毫秒多显示 INCREATE_STEP 个字符
 */
class TypingAnimTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    val INCREATE_STEP = 2

    var typingDelay = 30L

    var typedLength = 0

    var mText: CharSequence = ""

    private var typingJob: Job? = null

    /**
     * Types text out from the start; onFinished runs once it is all shown. Without an attached
     * lifecycle owner the text is shown at once.
     */
    fun startTyping(text: CharSequence, onFinished: (() -> Unit)? = null) {
        typingJob?.cancel()
        mText = text
        typedLength = 0
        val owner = findViewTreeLifecycleOwner()
        if (owner == null) {
            setText(text)
            onFinished?.invoke()
            return
        }
        typingJob = owner.lifecycleScope.launch { typingTextCoroutine(this@TypingAnimTextView, onFinished) }
    }
}

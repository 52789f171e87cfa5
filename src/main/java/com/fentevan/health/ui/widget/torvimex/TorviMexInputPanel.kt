package com.fentevan.health.ui.widget.torvimex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import app.belbetro.LazyProvider
import app.loading.setDebouncedClickListener
import app.torvimex.InputHelper
import app.torvimex.InputPanelClickHandler
import com.fentevan.health.databinding.LayoutTorviMexChatInputPanelBinding

/**
 * The AI doctor chat's input row: the question field with its send button, the common questions
 * and the rating entry. What the user does is posted to [ui], which the chat screen observes.
 */
class TorviMexInputPanel(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = LayoutTorviMexChatInputPanelBinding.inflate(LayoutInflater.from(context), this, true)

    val ui by lazy { LazyProvider(19).invoke() as InputHelper }

    /** Set from the send tap until the delayed send hands the question on. */
    var isSending = false

    init {
        binding.ivSend.isEnabled = false
        binding.ivSend.setDebouncedClickListener(InputPanelClickHandler(this, 0))
        binding.llyFaq.setDebouncedClickListener(InputPanelClickHandler(this, 1))
        binding.llyEvaluate.setDebouncedClickListener(InputPanelClickHandler(this, 2))
        val onText = InputPanelClickHandler(this, 3)
        binding.etInput.doAfterTextChanged { onText(it?.toString() ?: "") }
    }

    /** Hands a non-blank question to the chat screen. */
    fun sendChatMessage(text: String) {
        isSending = false
        if (text.isNotBlank()) ui.sendText.value = text.trim()
    }

    companion object {
        const val defaultCode = 0x0
        const val DEFAULT_VALUE = 0x0
    }
}

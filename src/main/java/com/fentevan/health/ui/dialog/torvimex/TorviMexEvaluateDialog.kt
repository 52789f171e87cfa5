/*
 * Shows a feedback input dialog and reports the result to onResultCallback: null on cancel, the
 * typed text on OK. OK stays disabled until the field has text, input passes a
 * ByteLengthInputFilter with a limit of 300, and the keyboard opens after a delay. The dialog also
 * closes whenever a TorviMexEvaluateEvent arrives on the application-scope event bus.
 */
package com.fentevan.health.ui.dialog.torvimex

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import app.belbetro.LazyProvider
import app.torvimex.AdLoadController
import app.torvimex.chat.DownloadRequest
import com.fentevan.health.databinding.DialogTorviMexEvaluateBinding
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import androidx.core.widget.doAfterTextChanged as afterTextChange
import events.TorviMexEvaluateEvent
import app.input.ByteLengthInputFilter
import kotlinx.coroutines.Dispatchers
import app.loading.setDebouncedClickListener

class TorviMexEvaluateDialog : BaseVbDialogFragment<DialogTorviMexEvaluateBinding>() {

    var onResultCallback: ((Any?) -> Unit)? = null

    private val mAdLoadController by lazy { AdLoadController() }

    /** Sends the written feedback (LazyProvider 0). */
    val viewModel by lazy { LazyProvider(0).invoke() as DownloadRequest }

    override fun initViews(view: View) {
        binding?.run {
            tvOk.isEnabled = false

            etInput.afterTextChange {
                // Whitespace counts as text, so a field that holds only spaces still enables OK.
                tvOk.isEnabled = !etInput.text.isNullOrEmpty()
            }

            etInput.filters = arrayOf<InputFilter>(ByteLengthInputFilter(300))

            tvCancel.setDebouncedClickListener {
                onResultCallback?.invoke(null)
                dismiss()
            }

            tvOk.setDebouncedClickListener {
                // The text is read before dismiss, while the binding is still present.
                onResultCallback?.invoke(binding?.etInput?.text?.toString())
                dismiss()
            }

            // キーボードを表示
            root.postDelayed({
                // This runs 500 ms later, when the fragment may already be detached, so both the
                // context and the service cast are handled as nullable.
                etInput.requestFocus()
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(etInput, InputMethodManager.SHOW_IMPLICIT)
            }, 500)
        }

        // 評価イベントを受けたら閉じる
        val onEvent: (TorviMexEvaluateEvent) -> Unit = { dismiss() }
        // A dismissal caused by this event skips onResultCallback, so the caller gets no result in
        // that case. Observation lasts while the lifecycle is at least CREATED and runs on
        // Main.immediate.
        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel()
        core.observeEvent(
            this,
            TorviMexEvaluateEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            onEvent
        )
    }


    companion object {
        const val defaultCode = 0x0
    }
}

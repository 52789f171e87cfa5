/*
 * Shows the privacy notice with the policy name as a tappable, colored link and reports the user's
 * answer. Back and outside taps cannot cancel the dialog, so only the two buttons end it. Each one
 * dismisses the dialog and then calls onResult, with false for cancel and true for OK.
 */
package com.fentevan.health.ui.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogPrivacyClauseBinding
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import callbacks.PrivacyResultCallback
import app.dialog.PrivacyClauseSpan
import app.loading.setDebouncedClickListener as onMultiClick

class PrivacyClauseDialog(
    val onResult: PrivacyResultCallback,
) : BaseVbDialogFragment<DialogPrivacyClauseBinding>() {

    override fun initViews(view: View) {
        isCancelable = false
        binding?.let {
            val privacy = getString(R.string.blood_pressure_privacy)

            val text = getString(R.string.blood_pressure_Tips_4, privacy)

            val builder = SpannableStringBuilder(text)
            val color = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.c5))

            // Only the first occurrence of the policy name gets the spans. If the formatted text
            // lacks the name, the method returns before it sets the text or any listener.
            val firstStart = text.indexOf(privacy).takeIf { it != -1 } ?: return

            builder.setSpan(
                PrivacyClauseSpan(this),
                firstStart,
                firstStart + privacy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                color,
                firstStart,
                firstStart + privacy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            it.tvContent.text = builder
            // LinkMovementMethod routes taps on the text to its clickable spans, and the
            // transparent highlight removes the tint shown on the tapped span.
            it.tvContent.movementMethod = LinkMovementMethod.getInstance()
            it.tvContent.highlightColor = Color.TRANSPARENT

            it.tvCancel.onMultiClick {
                dismiss()
                onResult.invoke(false)
            }
            it.tvOk.onMultiClick {
                dismiss()
                onResult.invoke(true)
            }
        }
    }
}

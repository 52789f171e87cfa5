/*
 * Link span inside the privacy clause text. A tap opens PrivacyTermsActivity with
 * intent_is_privacy set to true.
 */
package app.dialog

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.fentevan.health.ui.activity.settings.PrivacyTermsActivity
import com.fentevan.health.ui.dialog.PrivacyClauseDialog

internal class PrivacyClauseSpan(private val dialog: PrivacyClauseDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        dialog.requireActivity()?.let { act ->
            val intent = Intent(act, PrivacyTermsActivity::class.java)
            intent.putExtra("intent_is_privacy", true)
            act.startActivity(intent)
        }
    }

    /**
     * super is not called, so the span keeps the text's own colour instead of the link colour and
     * shows no underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}

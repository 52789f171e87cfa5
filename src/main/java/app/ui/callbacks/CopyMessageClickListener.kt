/*
 * Copies a user or AI text message to the system clipboard on click, then shows a toast and logs a
 * copy event; the branches differ only in which MessageContent subtype the message is cast to.
 */
package app.ui.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.msg.ToastUtil
import app.connection.AppContext as ActivityNavigator
import app.tracking.Analytics
import com.fentevan.health.R
import com.fentevan.health.db.entity.MessageContent

/**
 * Copies a chat message's text to the clipboard.
 * [kind] 0 copies a user text message, any other value an AI text message.
 */
class CopyMessageClickListener(
    val message: MessageContent,
    val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (this.kind) {
            0 -> {
                // With kind 0 the message must be a MessageContent.TextMessage, or this cast
                // throws ClassCastException.
                val currentMessageContent = (this.message as MessageContent.TextMessage).content
                val clipboardManager =
                    ActivityNavigator.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val packageName = ActivityNavigator.getAppContext().packageName
                // The clip's label is the app's package name and its text is the message content;
                // this replaces any earlier primary clip.
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        packageName,
                        currentMessageContent
                    )
                )
                ToastUtil.show(R.string.blood_pressure_CopySeccess)
                Analytics.logEvent("AI_Chat_Copy_Click", false)
            }

            else -> {
                // For any kind other than 0, including negative values, the message must be a
                // MessageContent.AiTextMessage, or the cast throws ClassCastException.
                val currentMessageContent =
                    (this.message as MessageContent.AiTextMessage).content
                val clipboardManager =
                    ActivityNavigator.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val packageName = ActivityNavigator.getAppContext().packageName
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        packageName,
                        currentMessageContent
                    )
                )
                ToastUtil.show(R.string.blood_pressure_CopySeccess)
                // Both branches log the same event name, so the event does not show whether a user
                // or an AI message was copied.
                Analytics.logEvent("AI_Chat_Copy_Click", false)
            }
        }
    }
}

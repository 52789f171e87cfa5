package ui.popup

import android.view.View
import app.tracking.Analytics

/**
 * Click handler for the AI doctor chat popup: index 0 deletes the chat,
 * any other index exports it. Logs the click, passes the action to the
 * callback and dismisses the popup.
 */
internal class PopupActionListener(
    private val callback: Function1<Int, Unit>,
    private val popup: MenuPopup,
    private val index: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Any index other than 0 takes the export branch and reaches the callback as 1, so the
        // callback only ever sees 0 or 1.
        when (index) {
            0 -> {
                Analytics.track(
                    "AI_Chat_Delete_Click",
                    false,
                )
                callback.invoke(0)
                // The popup is dismissed after the callback returns, so it is still open while the
                // callback runs.
                popup.dismiss()
            }
            else -> {
                Analytics.track(
                    "AI_Chat_Export_Click",
                    false,
                )
                callback.invoke(1)
                popup.dismiss()
            }
        }
    }
}

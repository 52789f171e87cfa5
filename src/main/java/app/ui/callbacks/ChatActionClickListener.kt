package app.ui.callbacks

import android.view.View
import app.tracking.Analytics
import com.fentevan.health.ui.adapter.TorviMexChatAdapter

/**
 * Handles the action buttons of an AI chat message.
 * [action]: 0 stops the reply, 1 watches a rewarded ad, 2 rates good, any other value rates bad.
 */
class ChatActionClickListener(
    val adapter: TorviMexChatAdapter,
    val item: TorviMexMessageListItem,
    val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (this.action) {
            0 -> {
                // Only the message id is published here, while the other actions publish the whole
                // message.
                this.adapter.getViewModel().stopMessageId.value = this.item.message.id
                Analytics.logEvent("AI_Chat_Stop_Click", false)
            }

            1 -> {
                Analytics.logEvent("AI_Chat_RewardedAd_WatchAds_Click", false)
                this.adapter.getViewModel().rewardedAdMessage.value = this.item.message
            }

            2 -> {
                Analytics.logEvent("AI_Chat_ChooseScore_Good_Click", false)
                // Ratings are encoded as 1 for good and 2 for bad, paired with the rated message.
                this.adapter.getViewModel().messageRating.value = Pair(this.item.message, 1)
            }

            else -> {
                Analytics.logEvent("AI_Chat_ChooseScore_Bad_Click", false)
                this.adapter.getViewModel().messageRating.value = Pair(this.item.message, 2)
            }
        }
    }
}

package app.torvimex.callbacks

import app.upgrade.AdCallbackBase
import com.fentevan.health.db.entity.TorviMexMessageEntity
import com.fentevan.health.ui.activity.torvimex.TorviMexChatActivity

/**
 * Rewarded-ad callback; kind 0: once the AI doctor chat's ad ([target] the chat screen) has
 * rewarded, the answer of the waiting reply [extra] is fetched.
 */
class TorviMexChatCallback(private val kind: Int, private val target: Any, private val extra: Any?) : AdCallbackBase() {
    override fun onReward(rewarded: Boolean, value: Double) {
        if (kind == 0 && rewarded) {
            (target as TorviMexChatActivity).viewModel.requestAnswer(extra as TorviMexMessageEntity)
        }
    }
}

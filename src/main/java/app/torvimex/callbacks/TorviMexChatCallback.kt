package app.torvimex.callbacks

import app.upgrade.AdCallbackBase
import com.fentevan.health.db.entity.TorviMexMessageEntity
import com.fentevan.health.ui.activity.torvimex.TorviMexChatActivity

/** The AI doctor chat's rewarded ad: once it has rewarded, the answer of the waiting [reply] is fetched. */
class TorviMexChatCallback(private val activity: TorviMexChatActivity, private val reply: TorviMexMessageEntity) : AdCallbackBase() {
    override fun onReward(rewarded: Boolean, value: Double) {
        if (rewarded) activity.viewModel.requestAnswer(reply)
    }
}

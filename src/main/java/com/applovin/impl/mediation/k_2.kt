package com.applovin.impl.mediation

import app.subscribe.SubscribeLambdaProvider
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity
import com.fentevan.health.ui.dialog.CommonTipDialog

/**
 * The app's own k_2 under AppLovin's package. Kind 5 runs after a purchase that keeps the
 * subscribe page open: a user whose plan activeId was still running is told so, and the confirm
 * button opens the store's subscription management to end it.
 */
class k_2(
    private val activeId: String?,
    private val title: String,
    private val content: String,
    private val cancelText: String,
    private val confirmText: String,
    private val activity: SubscribeActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (activeId.isNullOrEmpty() || activity.isFinishing) {
            return
        }
        val dialog = CommonTipDialog(title, content, null)
        dialog.closeText = cancelText
        dialog.confirmText = confirmText
        dialog.onConfirmCallback = { SubscribeLambdaProvider(activity, 2).invoke() }
        dialog.show(activity.supportFragmentManager, "")
    }
}

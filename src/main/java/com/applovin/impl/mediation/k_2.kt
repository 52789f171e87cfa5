package com.applovin.impl.mediation

import app.subscribe.SubscribeLambdaProvider
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity
import com.fentevan.health.ui.dialog.CommonTipDialog

/**
 * The app's own task under a shrunk name (not AppLovin's). Kind 5 (PurchaseCallback, after a
 * one-time purchase): while the user still holds the subscription [activeId], a tip (title,
 * content, cancel and confirm texts) offers Google Play's page for cancelling it.
 */
class k_2(
    private val activeId: String?,
    private val content: String,
    private val title: String,
    private val cancel: String,
    private val confirm: String,
    private val activity: SubscribeActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind != 5 || activeId.isNullOrEmpty() || activity.isFinishing) return
        val page = activity
        CommonTipDialog(title, content, null).apply {
            confirmText = confirm
            closeText = cancel
            onConfirmCallback = { SubscribeLambdaProvider(page, 2)() }
        }.show(page.supportFragmentManager, "")
    }
}

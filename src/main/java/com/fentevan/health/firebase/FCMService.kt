package com.fentevan.health.firebase

import com.appsflyer.AppsFlyerLib
import com.fentevan.health.PressureApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.connection.currentContext
import logging.Logger2.log as logDebug
import push.PushScheduler
import app.network.api.UserSession

class FCMService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        logDebug("From: ${message.from}", "FCMService")
        PressureApp.reportLive("Live_FCM")
        val pushData = message.data
        if (pushData.isNotEmpty()) {
            logDebug("Message data payload: ${message.data}", "FCMService")
        }
        // Runs for every incoming message, even when the data and notification payloads are both
        // empty.
        PushScheduler.startPushFlow(currentContext(), false, false)
        val notification = message.notification
        notification?.let { logDebug("Message Notification Body: ${it.body}", "FCMService") }
    }

    /**
     * Each new token goes both to the user upload and to AppsFlyer uninstall tracking, so neither
     * keeps a stale token.
     */
    override fun onNewToken(token: String) {
        UserSession.uploadFcmToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token);
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }
}

/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message is reported as a live event,
 * is logged and then triggers the push flow. Each new token is sent to the user session and to
 * AppsFlyer for uninstall tracking.
 */
package com.fentevan.health.firebase

import ad.bid.AppHelper
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.AppLogger.log as logDebug
import push.PushScheduler
import app.network.api.UserSession

class FCMService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        logDebug("From: ${message.from}", "FCMService")
        AppHelper.reportLive("Live_FCM")
        val pushData = message.data
        if (pushData.isNotEmpty()) {
            logDebug("Message data payload: ${message.data}", "FCMService")
        }
        // Starts the push flow for every message, even one with no data payload and no
        // notification.
        PushScheduler.startPushFlow(applicationContext, false, false)
        val notification = message.notification
        notification?.let { logDebug("Message Notification Body: ${it.body}", "FCMService") }
    }

    override fun onNewToken(token: String) {
        UserSession.uploadFcmToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token);
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }
}

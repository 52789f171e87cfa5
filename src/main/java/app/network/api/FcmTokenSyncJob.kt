/*
 * Uploads an FCM token; on success with a value it saves the token to AppPrefs, and on error it
 * clears UserSession.fcmUploading.
 */
package app.network.api

import network.ApiClient
import app.request.call
import app.settings.AppPrefs

suspend fun fcmTokenSyncJob(token: String) {
	with(ApiClient.call { fcmUploadJob(token) }) {
		if (error == null) {
			value?.let {
				AppPrefs.fcmToken = token
				UserSession.fcmUploading = true
			}
		}
		if (error != null) UserSession.fcmUploading = false
	}
}

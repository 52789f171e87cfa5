/*
 * Runs the init request; on a non-null result it marks the user logged in, stores the AuthResp
 * with a timestamp, persists through onUserUpdated and refreshes the FCM token, then calls
 * onFinish.
 */
package app.network.api

import com.fentevan.health.network.entity.resp.AuthResp
import network.ApiClient
import app.remoteconfig.RemoteConfigHelper
import app.request.call

suspend fun loginJob(
	onFinish: (() -> Unit)?
) {
	val authResp = ApiClient.call { initRequestJob() }
	if (authResp.error == null) {
		authResp.value?.let {
			val vipOld = UserSession.checkVipExpiry()
			UserSession.userInfo.apply {
				isLogin = true
				model = it as AuthResp
				lastReqTime = System.currentTimeMillis()
			}
			UserSession.onUserUpdated(vipOld, false)
			RemoteConfigHelper.refreshFcmToken()
			onFinish?.invoke()
		}
	}
	// onFinish also runs on error, but not when there is no error and the value is null.
	if (authResp.error != null) {
		onFinish?.invoke()
	}
}

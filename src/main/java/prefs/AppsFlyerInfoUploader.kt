/*
 * Sends one updateAfInfo request holding the device id, the AppsFlyer UID and the Firebase
 * instance id, each read with the application context. A null device id or UID is sent as an empty
 * string.
 */
package prefs

import app.connection.AppContext
import device.DeviceIdProvider
import network.ApiService
import com.appsflyer.AppsFlyerLib
import com.fentevan.health.network.entity.req.UpdateAfInfoReq
import com.google.firebase.analytics.FirebaseAnalytics

class AppsFlyerInfoUploader {
    suspend fun upload(api: ApiService) = api.updateAfInfo(
        UpdateAfInfoReq(
            DeviceIdProvider.deviceId(AppContext.application()) ?: "",
            AppsFlyerLib.getInstance().getAppsFlyerUID(AppContext.application()) ?: "",
            FirebaseAnalytics.getInstance(AppContext.application()).firebaseInstanceId
        )
    )
}

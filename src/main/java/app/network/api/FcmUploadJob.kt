/*
 * Wraps the token in an FCMReq and sends it through updateFcmToken.
 */
package app.network.api

import network.ApiService
import com.fentevan.health.network.entity.req.FCMReq

suspend fun ApiService.fcmUploadJob(token: String) = updateFcmToken(FCMReq(token))

/*
 * Posts the link URL, its source and AppPrefs.campaign as a DeepLinkReq, returning
 * ApiService.deepLink's result.
 */
package app.deeplink

import network.ApiService
import app.settings.AppPrefs
import com.fentevan.health.network.entity.req.DeepLinkReq

suspend fun sendDeepLink(client: ApiService, deepLinkUrl: String, deepLinkSource: String) =
    client.deepLink(DeepLinkReq(deepLinkUrl, deepLinkSource, AppPrefs.campaign))

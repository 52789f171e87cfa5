/*
 * Wraps the activity, callback and link key in a DeepLinkPageCallback and hands it, with the
 * source, to AdLoadController.requestDeepLink.
 */
package app.deeplink

import androidx.appcompat.app.AppCompatActivity

suspend fun startDeepLink(stringKey3: String,
                          deepSource: String,
                          activity: AppCompatActivity,
                          callback: (Boolean) -> Unit) {
    val callbackData = androidx.room.support.DeepLinkPageCallback(activity, callback, stringKey3)
    AdLoadController.requestDeepLink(stringKey3, deepSource, callbackData)
}

package app.deeplink

import app.connection.AppContext
import app.player.work.LoginRequest

suspend fun resolveDeepLinkSource() {
    val stringKey2 = AdLoadController.storedDeepLink

    // Links that mention our own package come from Google, the rest from Facebook
    val contains = false
    // contains is passed as ignoreCase, so the package-name match is case-sensitive.
    AdLoadController.requestDeepLink(stringKey2, if (stringKey2.contains(
            AppContext.context().packageName,
            contains
        )
    ) "GG" else "FB", LoginRequest(0x16))
}

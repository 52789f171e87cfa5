package app.torvimex.chat

import com.tencent.mmkv.MMKV

/**
 * Whether this start came in through a deep link: the guide screens then skip their interstitial.
 * It reads the link that the deep-link router stores once it has routed one (KEY_DEEPLINK_ROUTER).
 */
object DeeplinkKeys {
    @JvmStatic
    val fromDeeplink: Boolean
        get() = !MMKV.defaultMMKV().decodeString("KEY_DEEPLINK_ROUTER").isNullOrEmpty()
}

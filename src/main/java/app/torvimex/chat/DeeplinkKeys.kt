package app.torvimex.chat

/** Whether this start came in through a deep link: the guide screens then skip their interstitial. */
object DeeplinkKeys {
    @JvmField
    var fromDeeplink = false
}

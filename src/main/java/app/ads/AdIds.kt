package app.ads

/**
 * The ad unit ids built into the app, used when remote config has no placement list. None are
 * known to this build, so each slot is empty and RemoteConfigHelper falls back to its
 * placeholder ids.
 */
object AdIds {
    @JvmField
    val AD_OPENS = arrayOf("", "", "")

    @JvmField
    val AD_INTERS = arrayOf("", "", "")

    @JvmField
    val AD_REWARDS = arrayOf("", "", "")

    @JvmField
    val AD_NATIVES = arrayOf("", "", "")

    @JvmField
    val AD_BANNERS = arrayOf("", "", "")
}

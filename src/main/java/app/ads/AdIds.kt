package app.ads

/**
 * The ad unit ids built into the app, used when remote config has no placement list: the
 * placements the app names in its own preload (open, interstitial, natives, banner) and in its
 * rewarded impression report, each one a placement of the shipped ad config (assets/ad_config).
 */
object AdIds {
    @JvmField
    val AD_OPENS = arrayOf("IAD_PUB_1003901", "", "")

    @JvmField
    val AD_INTERS = arrayOf("IAD_PUB_1003903")

    @JvmField
    val AD_REWARDS = arrayOf("IAD_PUB_1003908")

    @JvmField
    val AD_NATIVES = arrayOf("IAD_PUB_1003906", "IAD_PUB_1003907")

    @JvmField
    val AD_BANNERS = arrayOf("IAD_PUB_1003910")
}

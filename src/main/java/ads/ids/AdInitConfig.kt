package ads.ids

/**
 * What the app hands the ad layer at init: channel, endpoints, device ids, app details, network
 * ids, the placements to preload and the push pages ads must not cover.
 */
class AdInitConfig {
    var channel: Boolean = false
    var channelCode: Boolean = false
    var adUrl: String = ""
    var adEventUrl: String = ""
    var adid: String = ""
    var idfa_oaid: String = ""
    var appId: String = ""
    var appKey: String = ""
    var language: String = ""
    var appName: String = ""
    var iconRes: Int = 0
    var debug: Boolean = false
    var enableLog: Boolean = false
    var filterForegroundActivity: Boolean = false
    var adPlatformId: AdPlatformId? = null
    var preloadIds: AdPreloadUnitId? = null
    val pushActivityNames: MutableList<String> = ArrayList()
}

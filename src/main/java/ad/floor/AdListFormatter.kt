package ad.floor

import com.jalvator.ads.ad.data.OptAdInfoInner
import com.jalvator.ads.admanager.log.AdLog

/**
 * Writes a list of ad entries for the algorithm log: each as platform, ad id and eCPM, in order.
 */
object AdListFormatter {

    /** Whether the algorithm's debug lines are written. */
    @JvmStatic
    val logLevel: Boolean
        get() = AdLog.isShowDLog()

    @JvmStatic
    fun describe(list: List<OptAdInfoInner?>?): String {
        if (list == null) return "[]"
        return list.joinToString(", ", "[", "]") {
            if (it == null) "null" else "${it.platformId}:${it.adId}:${it.realEcpm}"
        }
    }
}

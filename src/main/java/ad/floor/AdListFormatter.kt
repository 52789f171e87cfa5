package ad.floor

import com.jalvator.ads.ad.data.OptAdInfoInner

/**
 * Writes a list of ad entries for the algorithm log: each as platform, ad id and eCPM, in order.
 */
object AdListFormatter {

    @JvmStatic
    fun describe(list: List<OptAdInfoInner?>?): String {
        if (list == null) return "[]"
        return list.joinToString(", ", "[", "]") {
            if (it == null) "null" else "${it.platformId}:${it.adId}:${it.realEcpm}"
        }
    }
}

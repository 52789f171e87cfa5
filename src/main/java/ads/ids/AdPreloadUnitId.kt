/*
 * Groups ad unit ids for preloading by format: interstitial, native and banner lists are given at
 * construction, and the reward and open lists are left null. Arrays compare by identity with ==,
 * so equals and hashCode use the content functions to compare element by element.
 */
package ads.ids

 class AdPreloadUnitId(
     val interstitialIds:Array<String>,
     val nativeIds:Array<String>,
     val bannerIds:Array<String>

)
{
     val rewardIds:Array<String>?= null
     val openIds:Array<String>?= null

    override fun toString(): String {
        // contentToString on a null array prints null, so the two optional lists need no separate
        // check here.
        return "ADPreloadUnitId(interstitial=${interstitialIds.contentToString()}, reward=${rewardIds.contentToString()}, native=${nativeIds.contentToString()}, banner=${bannerIds.contentToString()}, open=${openIds.contentToString()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AdPreloadUnitId
        if (!interstitialIds.contentEquals(other.interstitialIds)) return false
        // Two null lists count as equal, while one null and one present list do not.
        if (rewardIds != null) {
            if (other.rewardIds == null) return false
            if (!rewardIds.contentEquals(other.rewardIds)) return false
        } else if (other.rewardIds != null) return false
        if (!nativeIds.contentEquals(other.nativeIds)) return false
        if (!bannerIds.contentEquals(other.bannerIds)) return false
        if (openIds != null) {
            if (other.openIds == null) return false
            if (!openIds.contentEquals(other.openIds)) return false
        } else if (other.openIds != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result = interstitialIds.contentHashCode()
        // A null optional list adds 0, which keeps this consistent with equals treating two nulls
        // as equal.
        result = 31 * result + (rewardIds?.contentHashCode() ?: 0)
        result = 31 * result + nativeIds.contentHashCode()
        result = 31 * result + bannerIds.contentHashCode()
        result = 31 * result + (openIds?.contentHashCode() ?: 0)
        return result
    }
}

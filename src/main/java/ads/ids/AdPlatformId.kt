/*
 * Holds one fixed set of ad network identifiers and keys, one property per network, and gives
 * value semantics over all thirteen of them. equals, hashCode and toString each walk the same
 * properties in the same order. A property that is added or removed must change in all three, so
 * that equal instances keep hashing alike.
 */
package ads.ids

 class AdPlatformId {
     val inmobiId: String? = ""//Inmobi  广告渠道 ID
     val pangleId: String? = ""//Pangle 广告渠道 ID
     val minitegralId: String? = ""//Mintegral 广告渠道 ID
     val minitegralKey: String? = ""//Mintegral 广告渠道 key
     /**
      * Several defaults, like this one, are the four-letter text "null" rather than a null
      * reference, so equals and hashCode treat them as ordinary strings.
      */
     val bigoId: String? = "null"//Bigo 广告渠道 ID
     val chartBootsId: String? = null//ChartBoost 广告渠道 ID
     val chartBootsSignature: String? = null// ChartBoost 广告渠道 Signature
     val toponId: String? = "null"// Topon 广告渠道 ID
     val toponKey: String? = "null"// Topon 广告渠道 ID key
     val ironKey: String? = ""//IronSource 广告渠道 key
     val unityId: String? = "null"// unityAds 广告渠道 ID
     val vungle: String? = "null"// vungle 广告渠道 ID
     val amazon: String? = "null"// Amazon 广告渠道 ID
     override fun toString(): String {
       // The labels printed here do not always match the property names, such as inmobi for
       // inmobiId.
       return "ADPlatformId(inmobi=${inmobiId}, pangle=${pangleId}, minitegralId=${minitegralId}, minitegralKey=${minitegralKey}, bigo=${bigoId}, chartBootsId=${chartBootsId}, chartBootsSignature=${chartBootsSignature}, toponID=${toponId}, toponKey=${toponKey}, ironKey=${ironKey}, unityId=${unityId}, vungle=${vungle}, amazon=${amazon})"
    }
     override fun equals(other: Any?): Boolean {
       if (this === other) return true
       // Comparing runtime classes rejects null and objects of any other type before the cast
       // below.
       if (javaClass != other?.javaClass) return false
        other as AdPlatformId
        if (inmobiId != other.inmobiId) return false
        if (pangleId != other.pangleId) return false
        if (minitegralId != other.minitegralId) return false
        if (minitegralKey != other.minitegralKey) return false
        if (bigoId != other.bigoId) return false
        if (chartBootsId != other.chartBootsId) return false
        if (chartBootsSignature != other.chartBootsSignature) return false
        if (toponId != other.toponId) return false
        if (toponKey != other.toponKey) return false
        if (ironKey != other.ironKey) return false
        if (unityId != other.unityId) return false
        if (vungle != other.vungle) return false
        if (amazon != other.amazon) return false
        return true
    }
     override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver gives 0 for null, so these plain calls behave
        // like the ?: 0 form used for the ChartBoost fields. Each step folds in one property: a
        // running result of 2 with a next hash of 5 becomes 31 * 2 + 5 = 67.
        var result = inmobiId.hashCode()
        result = 31 * result + pangleId.hashCode()
        result = 31 * result + minitegralId.hashCode()
        result = 31 * result + minitegralKey.hashCode()
        result = 31 * result + bigoId.hashCode()
        result = 31 * result + (chartBootsId?.hashCode() ?: 0)
        result = 31 * result + (chartBootsSignature?.hashCode() ?: 0)
        result = 31 * result + toponId.hashCode()
        result = 31 * result + toponKey.hashCode()
        result = 31 * result + ironKey.hashCode()
        result = 31 * result + unityId.hashCode()
        result = 31 * result + vungle.hashCode()
        result = 31 * result + amazon.hashCode()
        return result
    }
}

package app.crash2

import android.os.Bundle
import app.connection.AppContext
import app.kv.MmkvStore
import app.settings.AppPrefs
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Revenue reporting of the ad listeners: every shown ad adds its value (USD) to the running
 * totals in AppPrefs and logs one Firebase ad_impression.
 */
object SerializationFactory {

    /**
     * Adds [value] to the all-time total and to each tROAS bucket. A bucket that reaches its
     * threshold (0.01, 0.02, 0.05 USD) is logged as Total_Ads_Revenue_00N with its sum and starts
     * again from 0.
     */
    @JvmStatic
    fun addRevenue(value: Double) {
        AppPrefs.adRevenueAll += value
        MmkvStore.putDouble("key_ad_revenue_all", AppPrefs.adRevenueAll)
        AppPrefs.adRevenueTroas001 = addToBucket(AppPrefs.adRevenueTroas001 + value, 0.01, "Total_Ads_Revenue_001", "key_ad_revenue_troas001")
        AppPrefs.adRevenueTroas002 = addToBucket(AppPrefs.adRevenueTroas002 + value, 0.02, "Total_Ads_Revenue_002", "key_ad_revenue_troas002")
        AppPrefs.adRevenueTroas005 = addToBucket(AppPrefs.adRevenueTroas005 + value, 0.05, "Total_Ads_Revenue_005", "key_ad_revenue_troas005")
    }

    /** Logs Firebase's ad_impression for one shown ad of [platform] and [type] in [adUnit]. */
    @JvmStatic
    fun logAdImpression(platform: Platform, type: ShowType, adUnit: String, value: Double) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.AD_PLATFORM, platform.text)
        params.putString(FirebaseAnalytics.Param.AD_FORMAT, type.report)
        params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, adUnit)
        params.putDouble(FirebaseAnalytics.Param.VALUE, value)
        params.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        FirebaseAnalytics.getInstance(AppContext.appContext()).logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params)
    }

    private fun addToBucket(sum: Double, threshold: Double, event: String, key: String): Double {
        val left = if (sum >= threshold) {
            logRevenue(event, sum)
            0.0
        } else {
            sum
        }
        MmkvStore.putDouble(key, left)
        return left
    }

    private fun logRevenue(event: String, sum: Double) {
        val params = Bundle()
        params.putDouble(FirebaseAnalytics.Param.VALUE, sum)
        params.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        FirebaseAnalytics.getInstance(AppContext.appContext()).logEvent(event, params)
    }
}

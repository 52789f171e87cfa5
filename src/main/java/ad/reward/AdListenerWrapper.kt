/*
 * Wraps an AdShowCallback so that ad events are also reported, in one of two modes fixed by the
 * constructor: kind 0 for banners and kind 1 for native or mix ads. Each override switches on
 * kind, then forwards to the wrapped listener and reports through AdHelper, AdReportHelper,
 * AdClickRecorder, Firebase Analytics and AppLogger. Banner shows register a refresh in
 * BannerRefresher that calls AdHelper.showBanner again. Clicks in both modes set the AdHelper
 * retentionData that runRetentionPush later reads and clears.
 */
package ad.reward

import android.os.Bundle
import android.view.ViewGroup
import app.connection.AppContext
import app.ads2.AdShowCallback
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.model.PushObject
import com.fentevan.health.model.RetentionData
import com.google.firebase.analytics.FirebaseAnalytics
import logging.AppLogger
import app.crash2.SerializationFactory as AdReportHelper
import ads.helper.AdHelper as AdClickRecorder
import ads.helper.BannerRefresher

internal class AdListenerWrapper : AdShowCallback {

    /**
     * Kind 0 accepts null everywhere; kind 1 also uses !! in onAdClicked when its payload is not
     * Mix.
     */
    private val listener: AdShowCallback?
    private val placeId: String
    /**
     * Receives every event report and the retentionData set on clicks, and is captured by the
     * banner refresh lambda.
     */
    private val manager: AdHelper

    // 0: banner listener, 1: native / mix listener.
    private val kind: Int

    // kind 0 holds the banner container, kind 1 the ShowType.
    private val payload: Any?

    constructor(
        callback: AdShowCallback?,
        helper: AdHelper,
        placeId: String,
        bannerContainer: ViewGroup?,
    ) {
        this.kind = 0
        this.listener = callback
        this.manager = helper
        this.placeId = placeId
        this.payload = bannerContainer
    }

    /** @param type decides whether Mix show and click events are reported here. */
    constructor(
        callback: AdShowCallback?,
        type: ShowType,
        helper: AdHelper,
        placeId: String,
    ) {
        this.kind = 1
        this.listener = callback
        this.payload = type
        this.manager = helper
        this.placeId = placeId
    }

    /**
     * Errors are reported, not forwarded; kind 1 reports Mix even when its payload is another
     * ShowType.
     */
    override fun onAdError(errCode: Int, message: String) {
        when (kind) {
            0 -> manager.reportShowError(placeId, ShowType.Banner, message, errCode)
            else -> manager.reportShowError(placeId, ShowType.Mix, message, errCode)
        }
    }

    /**
     * Both kinds send the same event with Platform.Other, but kind 1 forwards first, so with a
     * null listener it throws before anything is reported.
     */
    override fun onAdRequested(type: ShowType?) {
        when (kind) {
            0 -> {
                manager.reportEventWithFlags("Sum_AdError_Show", placeId, Platform.Other)
                listener?.onAdRequested(type)
            }
            else -> {
                // Kind 1 needs a non-null callback here and in onAdLoaded and onAdDismissed, or a
                // NullPointerException is thrown.
                listener!!.onAdRequested(type)
                manager.reportEventWithFlags("Sum_AdError_Show", placeId, Platform.Other)
            }
        }
    }

    /**
     * Both branches return true only when a listener exists and itself returns true; a null
     * listener gives false.
     */
    override fun shouldReport(): Boolean {
        return when (kind) {
            0 -> listener?.shouldReport() == true
            else -> listener?.shouldReport() == true
        }
    }

    override fun onAdReleased() {
    }

    override fun onAdShown(platform: Platform, type: ShowType?, price: Double) {
        when (kind) {
            0 -> {
                listener?.onAdShown(platform, type, price)
                AdReportHelper.addRevenue(price)
                AdReportHelper.logAdImpression(platform, type ?: ShowType.Banner, "IAD_PUB_1003910", price)
                manager.reportEventWithFlags("Sum_BannerAd_Show_YksxM", placeId, platform)

                // Register a refresh for this placement unless one is already registered.
                val container = payload as ViewGroup?
                val onRefresh: () -> Unit = { manager.showBanner(container!!, placeId, listener) }
                // A refresh is registered only when no entry for this placeId exists, so later
                // shows of the same placement leave the first lambda, with its container and
                // listener, in place; that lambda throws if its container was null.
                val bannerEntry =
                    BannerRefresher.entries.firstOrNull { entry -> entry.placeId == placeId }
                if (bannerEntry == null) {
                    BannerRefresher.register(placeId, onRefresh)
                }
            }
            else -> {
                // Only Mix logs an impression and a show event here; other types are just
                // forwarded, but every kind 1 show still adds revenue and sends the Success event
                // below.
                if (payload as ShowType == ShowType.Mix) {
                    listener?.onAdShown(platform, type, price)
                    val showType = type ?: ShowType.Mix
                    AdReportHelper.logAdImpression(platform, showType, "IAD_PUB_1003907", price)
                    manager.reportEventWithFlags("Sum_NativeAd_Show_YksxM", placeId, platform)
                } else {
                    listener?.onAdShown(platform, type, price)
                }
                AdReportHelper.addRevenue(price)
                val eventId = "Sum_NativeAd_Show_YksxM_Success_$placeId"
                FirebaseAnalytics.getInstance(AppContext.appContext()).logEvent(eventId, Bundle())
                AppLogger.log("event $eventId", "AgentReport")
            }
        }
    }

    override fun onAdRevenueReceived(platform: Platform, type: ShowType?, value: Double) {
        // Kind 1 ignores value callbacks, so its revenue comes only from onAdShown.
        when (kind) {
            0 -> {
                AdReportHelper.addRevenue(value)
                AdReportHelper.logAdImpression(
                    platform,
                    type ?: ShowType.Banner,
                    "IAD_PUB_1003910",
                    value,
                )
            }
            else -> {}
        }
    }

    override fun onAdClicked(platform: Platform, type: ShowType?) {
        when (kind) {
            0 -> {
                // Banner clicks pass Banner for both types, report a click and set retention data,
                // but are never forwarded to the listener.
                AdClickRecorder.recordAdClick(platform, placeId, ShowType.Banner, ShowType.Banner)
                manager.reportEventWithFlags("Sum_BannerAd_Click_CoDea", placeId, platform)
                manager.retentionData = RetentionData(PushObject.RETENTION_4)
            }
            else -> {
                // Kind 1 records the payload type and the reported type, with Mix as the fallback;
                // Mix clicks are reported and not forwarded, and other types are forwarded and not
                // reported.
                AdClickRecorder.recordAdClick(platform, placeId, payload as ShowType, type ?: ShowType.Mix)
                manager.retentionData = RetentionData(PushObject.RETENTION_4)
                if (payload == ShowType.Mix) {
                    manager.reportEventWithFlags("Sum_NativeAd_Click_CoDea", placeId, platform)
                } else {
                    listener!!.onAdClicked(platform, type)
                }
            }
        }
    }

    override fun onAdLoaded(strategyRsn: Int?) {
        when (kind) {
            0 -> listener?.onAdLoaded(strategyRsn)
            else -> {
                // For placeId "home" this is Sum_NativeAd_Show_YksxM_Prepare_home; it is sent
                // before forwarding, so it still goes out when a null listener then throws.
                val eventId = "Sum_NativeAd_Show_YksxM_Prepare_$placeId"
                FirebaseAnalytics.getInstance(AppContext.appContext()).logEvent(eventId, Bundle())
                AppLogger.log("event $eventId", "AgentReport")
                listener!!.onAdLoaded(strategyRsn)
            }
        }
    }

    override fun onAdDismissed() {
        when (kind) {
            0 -> listener?.onAdDismissed()
            else -> listener!!.onAdDismissed()
        }
    }
}

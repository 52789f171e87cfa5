/*
 * Relays the show events of one interstitial or app-open ad from the ad SDK to the app's own
 * callbacks, choosing the branch by kind. Kind 0 uses InterstitialManager listeners keyed by the
 * ad's positionId. Any other kind uses CustomOpenManager.appOpenAds keyed by the payload string.
 * Non-AdMob ads reach postAdInfo from onAdShowSuccess and AdMob ads from onAdmobPingBack, so each
 * kind of ad is forwarded from only one of the two callbacks. A close or a show failure removes
 * the app-open entry, while an interstitial close only nulls its listener.
 */
package ads.manager

import com.ads.base.model.AdType
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.listener.OptAdShowListener
import java.io.Serializable
import kotlin.jvm.internal.Ref
import ads.manager.AdManager.platformOf

// kind 0: interstitial, payload is its show state; otherwise app open, payload is the placement id
internal class AdShowForwarder(private val payload: Serializable, private val kind: Int) : OptAdShowListener {
    /**
     * Posts the info to the matching main-thread handler. Kind 0 wraps the shared Ref.BooleanRef
     * in a ShowRunnable, and other kinds wrap the placement id in an AdShowRunnable tagged 2. The
     * payload cast throws ClassCastException if its type does not match kind.
     */
    fun postAdInfo(adInfo: OptAdInfo?) {
        when (kind) {
            0 -> { InterstitialManager.mainHandler.post(ShowRunnable(payload as Ref.BooleanRef, adInfo, 0)) }
            else -> { CustomOpenManager.mainHandler.post(AdShowRunnable(adInfo, payload as String, 2)) }
        }
    }
    override fun onAdClicked(optAdInfo: OptAdInfo?) {
        when (kind) {
            0 -> {
                val platform = platformOf(optAdInfo)
                AdLog.d { AdType.INTER.text + " 广告点击，广告平台：" + optAdInfo?.mainInfo }
                // The interstitial listener is looked up by the ad's positionId, not by the
                // payload, so a click for a position with no stored listener is dropped.
                InterstitialManager.interstitialListeners[optAdInfo?.positionId]?.onAdClick(platform, ShowType.Inter)
            }
            else -> {
                val platform = platformOf(optAdInfo)
                AdLog.d { AdType.OPEN.text + " 广告点击，广告平台：" + platform.text }
                CustomOpenManager.appOpenAds[payload as String]?.onClick(platform)
            }
        }
    }
    override fun onAdClose(optAdInfo: OptAdInfo?) {
        when (kind) {
            0 -> {
                val platform = platformOf(optAdInfo)
                // The BooleanRef payload is the same object that postAdInfo hands to ShowRunnable.
                // If it is still false at close, onAdReward runs first with the eCPM (0.0 when
                // absent), so the listener gets that event before the close progress.
                if (!(payload as Ref.BooleanRef).element) {
                    AdLog.d { AdType.INTER.text + " 没有回调showed，有关闭默认再触发一次showed事件：" + optAdInfo?.mainInfo }
                    InterstitialManager.interstitialListeners[optAdInfo?.positionId]?.onAdReward(platform, ShowType.Inter, optAdInfo?.ecpm ?: 0.0)
                }
                AdLog.d { AdType.INTER.text + " 广告关闭，广告平台：" + optAdInfo?.mainInfo }
                InterstitialManager.interstitialListeners[optAdInfo?.positionId]?.onAdProgress(0, optAdInfo?.ecpm ?: 0.0)
                // The entry is set to null rather than removed, so the key stays in the map but
                // later lookups find no listener.
                InterstitialManager.interstitialListeners.put(optAdInfo?.positionId, null)
            }
            else -> {
                val platform = platformOf(optAdInfo)
                AdLog.d { AdType.OPEN.text + " 广告关闭，广告平台：" + platform.text }
                CustomOpenManager.appOpenAds[payload as String]?.onClose()
                // Removing the entry after onClose means any later event for the same placement
                // finds no callback.
                CustomOpenManager.appOpenAds.remove(payload)
            }
        }
    }
    override fun onAdShowFailed(optAdInfo: OptAdInfo?, error: OptAdError?) {
        when (kind) {
            0 -> {
                val platform = platformOf(optAdInfo)
                AdLog.d { AdType.INTER.text + " 广告展示失败，广告平台：" + platform.text }
                // Missing error fields become code -1 and an empty message, and the interstitial
                // listener entry is kept after a show failure.
                InterstitialManager.interstitialListeners[optAdInfo?.positionId]?.onAdError(platform, ShowType.Inter, error?.thirdErrorCode ?: -1, error?.errorMsg ?: "")
            }
            else -> {
                val platform = platformOf(optAdInfo)
                AdLog.d { AdType.OPEN.text + " 广告展示失败，广告平台：" + platform.text }
                CustomOpenManager.appOpenAds[payload as String]?.onError(error?.thirdErrorCode ?: -1, error?.errorMsg ?: "")
                CustomOpenManager.appOpenAds.remove(payload)
            }
        }
    }
    override fun onAdShowSuccess(optAdInfo: OptAdInfo?) {
        when (kind) {
            0 -> {
                if (optAdInfo != null && !optAdInfo.isAdmob) { postAdInfo(optAdInfo) }
            }
            else -> {
                if (optAdInfo != null && !optAdInfo.isAdmob) { postAdInfo(optAdInfo) }
            }
        }
    }
    override fun onAdmobPingBack(optAdInfo: OptAdInfo?) {
        when (kind) {
            0 -> {
                if (optAdInfo != null && optAdInfo.isAdmob) { AdLog.d { AdType.INTER.toString() + " onAdmobPingBack：" + optAdInfo.ecpm }; postAdInfo(optAdInfo) }
            }
            else -> {
                if (optAdInfo != null && optAdInfo.isAdmob) { AdLog.d { AdType.OPEN.toString() + " onAdmobPingBack：" + optAdInfo.ecpm }; postAdInfo(optAdInfo) }
            }
        }
    }
    /**
     * Reward events are ignored for both kinds.
     */
    override fun onAdReward(optAdInfo: OptAdInfo?, i: Int) { }
}

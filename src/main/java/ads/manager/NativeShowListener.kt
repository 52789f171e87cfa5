/*
 * Reports the show events of a native ad placed in container for one placementId to
 * CustomNativeManager's callbacks and main-thread handler. As on the interstitial path, non-AdMob
 * ads send revenue info from onAdShowSuccess and AdMob ads from onAdmobPingBack. Each of them
 * posts an AdShowRunnable tagged 1. The constructor keeps the original showNative arguments so
 * that an ad which becomes ready late can be shown again in the same container.
 */
package ads.manager

import android.view.ViewGroup
import app.ads2.AdShowCallback
import com.ads.base.model.AdType
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener
import ads.manager.AdManager.platformOf

internal class NativeShowListener(private val placementId: String, private val container: ViewGroup, private val viewType: NativeViewType, private val slotKey: String, private val showType: ShowType, private val listener: AdShowCallback) : OptAdRenderShowListener {
    override fun onAdShowSuccess(optAdInfo: OptAdInfo?) {
        AdLog.d { AdType.MIX.text + " onAdShowSuccess " + optAdInfo?.mainInfo }
        if (optAdInfo != null && !optAdInfo.isAdmob) { CustomNativeManager.mainHandler.post(AdShowRunnable(optAdInfo, placementId, 1)) }
    }
    override fun onAdShowFailed(optAdInfo: OptAdInfo?, error: OptAdError?) {
        val platform = platformOf(optAdInfo)
        AdLog.d { AdType.MIX.text + " 广告展示失败，广告平台：" + platform.text + "  " + error?.errorMsg }
        // Callbacks are keyed by placementId, and missing error fields become -1 and an empty
        // message.
        CustomNativeManager.callbacks[placementId]?.onAdError(error?.thirdErrorCode ?: -1, error?.errorMsg ?: "")
    }
    override fun onAdRefresh(optAdInfo: OptAdInfo?) { }
    /**
     * When an ad becomes ready after the show call, the container is cleared and showNative runs
     * again with the stored arguments. Nothing happens if no native is ready.
     */
    override fun onAdDelayReady() {
        AdLog.d { AdType.MIX.text + " onAdDelayReady" }
        if (CustomNativeManager.hasReadyNative()) {
            // removeAllViewsInLayout drops the old children without requesting a layout pass
            // before showNative fills the container again.
            container.removeAllViewsInLayout()
            CustomNativeManager.showNative(container, viewType, slotKey, showType, listener)
        }
    }
    override fun onAdmobPingBack(optAdInfo: OptAdInfo?) {
        AdLog.d { AdType.MIX.text + " onAdmobPingBack 1 " + optAdInfo?.mainInfo }
        if (optAdInfo != null && optAdInfo.isAdmob) { AdLog.d { AdType.NATIVE.toString() + " onAdmobPingBack 2 " + optAdInfo.ecpm }; CustomNativeManager.mainHandler.post(AdShowRunnable(optAdInfo, placementId, 1)) }
    }
    override fun onAdClicked(optAdInfo: OptAdInfo?) {
        AdLog.d { AdType.MIX.text + " 广告点击，广告平台：" + optAdInfo?.mainInfo }
        val platform = platformOf(optAdInfo)
        // Clicks are reported as ShowType.Mix whatever showType was stored.
        CustomNativeManager.callbacks[placementId]?.onAdClicked(platform, ShowType.Mix)
    }
    override fun onAdClose(optAdInfo: OptAdInfo?) {
        // A close is only logged, and no callback is notified.
        AdLog.d { AdType.MIX.text + " 广告关闭，广告平台：" + optAdInfo?.mainInfo }
    }
    override fun onAdReward(optAdInfo: OptAdInfo, i: Int) { }
}

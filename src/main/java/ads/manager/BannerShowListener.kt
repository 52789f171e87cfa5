/*
 * Receives render events for one banner show and forwards them to whichever callback is currently
 * stored under placeId in BannerManager.callBacks. Each show is reported once. For infos whose
 * isAdmob is false, the report happens in onAdShowSuccess. For AdMob infos, it happens at the
 * first onAdmobPingBack. Later AdMob pingbacks and non-AdMob refreshes go through reportRefresh as
 * revenue. onAdDelayReady renders the banner again into the same container through showBanner.
 */
package ads.manager

import android.view.ViewGroup
import app.ads2.AdShowCallback
import com.ads.base.model.AdType
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener

class BannerShowListener(
    val containerView: ViewGroup,
    val callBack: AdShowCallback,
    val placeType: ShowType,
    val placeId: String
) : OptAdRenderShowListener {
    /**
     * Belongs to this listener instance only, and showBanner creates a new listener per show, so
     * each show has its own first-pingback state.
     */
    var admobPinged: Boolean = false

    //广告刷新，上报收益
    fun reportRefresh(info: OptAdInfo?) {
        val platform = info.platform
        adPrintLn { AdType.BANNER.text + " 广告刷新，广告平台：${info?.mainInfo}" }
        // Revenue uses the info's ecpm, falling back to 0.0 when info is null.
        BannerManager.callBacks[placeId]?.onAdRevenueReceived(platform, ShowType.Banner, info?.ecpm ?: 0.0)
    }

    override fun onAdClicked(info: OptAdInfo?) {
        //广告点击
        adPrintLn { AdType.BANNER.text + " 广告点击，广告平台：${info?.mainInfo}" }
        val platform = info.platform
        BannerManager.callBacks[placeId]?.onAdClicked(platform, ShowType.Banner)
    }

    override fun onAdRefresh(info: OptAdInfo?) {
        // AdMob refreshes are left out here because their revenue comes through onAdmobPingBack
        // instead.
        if (info != null && !info.isAdmob) {
            reportRefresh(info)
        }
    }

    override fun onAdShowSuccess(info: OptAdInfo?) {
        if (info != null && !info.isAdmob) {
            // The show report is posted to the main thread instead of being run inside this
            // callback.
            BannerManager.mainHandler.post(AdShowRunnable(info, placeId, 0))
        }
    }

    override fun onAdmobPingBack(info: OptAdInfo?) {
        //回调ecpm
        if (info != null && info.isAdmob) {
            adPrintLn { "${AdType.BANNER} onAdmobPingBack：${info.ecpm}" }
            // The first pingback of this show stands for the impression. Each later one is
            // reported as refresh revenue.
            if (admobPinged) {
                reportRefresh(info)
            } else {
                admobPinged = true
                BannerManager.mainHandler.post(AdShowRunnable(info, placeId, 0))
            }
        }
    }

    override fun onAdReward(info: OptAdInfo?, payload: Int) {

    }


    override fun onAdShowFailed(info: OptAdInfo?, error: OptAdError?) {
        //广告平台
        val platform = info.platform
        adPrintLn { "${AdType.BANNER} 广告展示失败，广告平台：${platform.text}" }
        // When error is null, the code falls back to -1.
        BannerManager.callBacks[placeId]?.onAdError(error?.thirdErrorCode ?: -1, error?.errorMsg ?: "")

    }

    override fun onAdClose(info: OptAdInfo?) {
        adPrintLn { AdType.BANNER.text + " 广告关闭，广告平台：${info?.mainInfo}" }
    }

    override fun onAdDelayReady() {
        adPrintLn { "${AdType.BANNER.text} onAdDelayReady" }
        // Re-shows only when the shared banner is ready and the caller's callback still wants
        // reports. The container is cleared first, and showBanner then destroys the old render
        // view and registers a fresh listener.
        if (BannerManager.sharedBanner?.isReady() != null && callBack.shouldReport()) {
            containerView.removeAllViewsInLayout()
            BannerManager.showBanner(containerView, callBack, placeType, placeId)
        }
    }
}

/*
 * Reports one shown ad to the callback registered for it, packaged as a Runnable so it can be
 * posted to a thread or queue. The constructor's int chooses the ad kind, the string is the key
 * into that kind's callback map, and the OptAdInfo supplies the platform, via
 * AdManager.platformOf, and the ecpm passed on as revenue.
 */
package ads.manager

import android.text.TextUtils
import app.text.concat3
import com.ads.base.model.AdType
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdInfo

// 分发横幅、原生、开屏广告的展示回调
class AdShowRunnable : Runnable {
    private var `भारत`: OptAdInfo? = null
    /**
     * 0 selects banner, 1 native, and any other value app-open.
     */
    private var appOpen: Int = 0
    /**
     * Key looked up in BannerManager.callBacks, CustomNativeManager.callbacks or
     * CustomOpenManager.appOpenAds; when nothing is stored under it, no callback is invoked.
     */
    private var ARG_PARAM1: String = ""

    // 接收外部传入的数据对象，用于组装广告回调
    constructor(optAdInfo: OptAdInfo?, str: String, i: Int) {
        this.`भारत` = optAdInfo
        this.ARG_PARAM1 = str
        this.appOpen = i
    }

    override fun run() {
        when (appOpen) {
            0 -> {
                val adPlatform = AdManager.platformOf(
                    `भारत`
                )
                var trim = concat3(
                    AdType.BANNER.text,
                    " 广告展示，广告平台：",
                    `भारत`?.mainInfo
                )
                if (com.jalvator.ads.admanager.log.AdLog.isShowDLog() && !TextUtils.isEmpty(trim)) {
                    trim!!
                }
                // 通知业务侧：广告已在屏幕上显示出来了
                BannerManager.callBacks.get(this.ARG_PARAM1)
                    ?.onAdShown(
                        adPlatform,
                        ShowType.Banner,
                        `भारत`?.ecpm ?: 0.0
                    )
            }

            1 -> {
                val adPlatform = AdManager.platformOf(
                    `भारत`
                )
                var s = concat3(
                    AdType.MIX.text,
                    " 广告展示，广告平台：",
                    `भारत`?.mainInfo
                )
                if (com.jalvator.ads.admanager.log.AdLog.isShowDLog() && !TextUtils.isEmpty(s)) {
                    s!!
                }
                CustomNativeManager.callbacks.get(
                    this.ARG_PARAM1
                )?.onAdShown(
                    adPlatform,
                    ShowType.Mix,
                    `भारत`?.ecpm ?: 0.0
                )
            }

            else -> {
                val platform = AdManager.platformOf(
                    `भारत`
                )
                var trim = concat3(
                    AdType.OPEN.text,
                    " 广告展示，广告平台：",
                    platform.text
                )
                if (com.jalvator.ads.admanager.log.AdLog.isShowDLog() && !TextUtils.isEmpty(trim)) {
                    trim!!
                }
                // App-open callbacks take no ShowType; onShown gets only the platform and the
                // ecpm.
                CustomOpenManager.appOpenAds.get(this.ARG_PARAM1)?.onShown(
                    platform,
                    `भारत`?.ecpm ?: 0.0
                )
            }
        }
    }
}

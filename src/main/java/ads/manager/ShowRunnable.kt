/*
 * Reports on the main thread that an ad was shown: mode 0 handles interstitials, and any other
 * mode handles rewarded ads. Both paths set shownFlag to true, so code holding the same BooleanRef
 * sees the show. The interstitial path looks up its callback by positionId. The reward path uses
 * the single rewardListener.
 */
package ads.manager

import com.ads.base.model.AdType
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import kotlin.jvm.internal.Ref
import ads.manager.InterstitialManager.interstitialListeners
import ads.manager.RewardManager.rewardListener

/**
 *广告展示回调
 */
class ShowRunnable(
    val shownFlag: Ref.BooleanRef,
    val adInfo: OptAdInfo?,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                shownFlag.element = true
                val platform = adInfo.platform
                // A null adInfo gives a null key, so the lookup finds only an entry stored under
                // null.
                val adInterCallBack = interstitialListeners[adInfo?.positionId]
                adPrintLn { AdType.INTER.text + " 广告展示，广告平台：${adInfo?.mainInfo}" }
                // The ecpm falls back to 0.0 when adInfo or its ecpm is null.
                adInterCallBack?.onAdReward(platform, ShowType.Inter, adInfo?.ecpm ?: 0.0)
                adPrintLn { "${AdType.INTER.text} 广告展示，adInterCallBack==null：${adInterCallBack == null}" }

            }
            else -> {
                shownFlag.element = true
                val platform = adInfo.platform
                adPrintLn { "${AdType.REWARD.text} 广告展示，广告平台：${platform.text}" }
                rewardListener?.onAdShow(platform, ShowType.Reward)
            }
        }
    }



}

/*
 * Forwards one reward show's SDK events to RewardManager.rewardListener, translating each
 * OptAdInfo into a platform. The showed event is posted to the main handler and marks showedRef.
 * Close and show failure deliver the final result and then clear the shared listener, so later
 * events of this show reach nobody.
 */
package ads.manager

import com.ads.base.model.AdType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.listener.OptAdShowListener
import kotlin.jvm.internal.Ref

/**
 * 激励展示回调
 */
class RewardShowListener(
    private val showedRef: Ref.BooleanRef,
    private val platform: Platform
) : OptAdShowListener {

    /**
     * Set by onAdReward and reported on close, so onReward gets true only if a reward event came
     * before the close.
     */
    private var rewarded = false

    override fun onAdShowSuccess(adInfo: OptAdInfo?) {
        // When the info has the isAdmob flag set, the showed event comes from onAdmobPingBack
        // instead.
        if (adInfo != null && !adInfo.isAdmob) {
            // 标记已展示并回调showed事件
            RewardManager.mainHandler.post {
                showedRef.element = true
                RewardManager.rewardListener?.onAdShow(AdManager.platformOf(adInfo), ShowType.Reward)
            }
        }
    }

    override fun onAdShowFailed(adInfo: OptAdInfo?, optAdError: OptAdError?) {
        val platform = AdManager.platformOf(adInfo)
        "${AdType.REWARD.text} 广告展示失败，广告平台：${platform.text}".youLog()
        // A missing error code becomes -1 and a missing message an empty string.
        RewardManager.rewardListener?.onAdError(platform, ShowType.Reward, optAdError?.thirdErrorCode ?: -1, optAdError?.errorMsg ?: "")
        // 移除引用，不再处理
        RewardManager.rewardListener = null
    }

    override fun onAdClicked(adInfo: OptAdInfo?) {
        val platform = AdManager.platformOf(adInfo)
        "${AdType.REWARD.text} 广告点击，广告平台：${platform.text}".youLog()
        RewardManager.rewardListener?.onAdClicked(platform, ShowType.Reward)
    }

    override fun onAdClose(adInfo: OptAdInfo?) {
        if (!showedRef.element) {
            "${AdType.REWARD.text} 没有回调showed，有关闭默认再触发一次showed事件：${adInfo?.mainInfo}".youLog()
            // The local platform declared below is not in scope yet, so this uses the
            // constructor's platform, taken when the show started.
            RewardManager.rewardListener?.onAdShow(platform, ShowType.Reward)
        }
        val platform = AdManager.platformOf(adInfo)
        "${AdType.REWARD.text} 广告关闭，广告平台：${platform.text}".youLog()
        RewardManager.rewardListener?.onReward(rewarded, adInfo?.ecpm ?: 0.0)
        // 移除引用，不再处理
        RewardManager.rewardListener = null
    }

    override fun onAdReward(adInfo: OptAdInfo?, i: Int) {
        rewarded = true
        val platform = AdManager.platformOf(adInfo)
        "${AdType.REWARD.text} 广告奖励，广告平台：${platform.text}".youLog()
        RewardManager.rewardListener?.onAdShowed(platform, ShowType.Reward, adInfo?.ecpm?:0.0)
    }

    override fun onAdmobPingBack(adInfo: OptAdInfo?) {
        if (adInfo?.isAdmob == true) {
            "${AdType.REWARD} onAdmobPingBack：${adInfo?.ecpm}".youLog()
            // 标记已展示并回调showed事件
            RewardManager.mainHandler.post {
                showedRef.element = true
                RewardManager.rewardListener?.onAdShow(AdManager.platformOf(adInfo), ShowType.Reward)
            }
        } else {
            "${AdType.REWARD} onAdmobPingBack no Admob".youLog()
        }
    }
}

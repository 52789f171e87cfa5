/*
 * Receives rewarded-ad events and turns them into reports, counters and a single outcome for the
 * caller: either listener.onReward or closeAction. The Ref holders are shared with whoever built
 * this listener, so flags and the close runnable changed on either side are seen on both. In the
 * usual order, onAdShow cancels the pending close on mainHandler and marks the ad as shown,
 * onAdShowed sets rewardedFlag, and onReward waits 300 ms before choosing the outcome from that
 * flag. onAdClosed reroutes to onReward when the ad was shown but not clicked, and onAdError runs
 * closeAction at once.
 */
package ad.reward

import androidx.appcompat.app.AppCompatActivity
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import ads.helper.AdHelper as AdStats
import app.kv.MmkvStore
import app.loading.AppScopes
import app.loading.dismissForActivity
import app.settings.AppPrefs
import app.crash2.SerializationFactory
import app.upgrade.AdCallbackBase
import analytics.ServerTimeInterceptor
import com.tencent.mmkv.MMKV
import logging.AppLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 激励广告回调实现，负责处理广告展示/关闭/点击/收益上报等事件。
 */
internal class RewardAdListener(
    private val adHelper: AdHelper,
    private val rewardedFlag: Ref.BooleanRef,
    private val listener: AdCallbackBase?,
    private val timeRef: Ref.LongRef,
    private val closeAction: Ref.ObjectRef<Runnable>,
    private val clickedFlag: Ref.BooleanRef,
    private val closedFlag: Ref.BooleanRef,
    private val placeId: String,
    private val activity: AppCompatActivity,
) : AdCallbackBase() {
    override fun onAdClicked(worker: Platform, showType: ShowType?) {
        // The click is recorded with ShowType.Reward in both type slots, while listener receives a
        // null showType.
        AdStats.recordAdClick(worker, placeId, ShowType.Reward, ShowType.Reward)
        listener?.onAdClicked(worker, null)
        adHelper.reportEventWithFlags("Sum_RewardedAd_Click_CoDea", placeId, worker)
        AppLogger.log("广告 onClick", "AdHelper")
        // Setting this stops onAdClosed from running its reward fallback later.
        clickedFlag.element = true
    }

    override fun onAdClosed() {
        // The fallback runs only after onAdShow set closedFlag and no click happened; onReward
        // ignores the true argument and decides by rewardedFlag.
        if (!clickedFlag.element && closedFlag.element) {
            AppLogger.log("广告平台没有触发 close，兼容处理", "AdHelper")
            val time = ServerTimeInterceptor.getCorrectedTimeMillis() - timeRef.element
            onReward(true, 0.0)
        }
    }

    override fun onReward(rewarded: Boolean, value: Double) {
        AppLogger.log("showReward close ", "AdHelper")
        // adShowing is cleared at once, before the delayed outcome below.
        adHelper.adShowing = false
        AppScopes.background.launch {
            // The flag is read only after this delay on the main thread, so an onAdShowed
            // delivered within these 300 ms still leads to a reward.
            delay(300L)
            withContext(Dispatchers.Main) {
                if (rewardedFlag.element) {
                    AppLogger.log("showReward onReward ", "AdHelper")
                    val isRewarded = rewardedFlag.element
                    val time = ServerTimeInterceptor.getCorrectedTimeMillis() - timeRef.element
                    // listener must be non-null on this path; value is 0.0 when reached through
                    // onAdClosed.
                    listener!!.onReward(isRewarded, value)
                } else {
                    closeAction.element.run()
                }
            }
        }
    }

    override fun onAdError(worker: Platform, showType: ShowType?, outterAdLib: Int, errorMsg: String) {
        super.onAdError(worker, showType, outterAdLib, errorMsg)
        // Removing the queued closeAction keeps it from running a second time after the direct run
        // below.
        adHelper.mainHandler.removeCallbacks(closeAction.element)
        if (showType == ShowType.Reward) {
            adHelper.reportShowError(placeId, ShowType.Reward, errorMsg, outterAdLib)
        }
        closeAction.element.run()
    }

    override fun onAdShow(worker: Platform, showType: ShowType?) {
        adHelper.mainHandler.removeCallbacks(closeAction.element)
        // closedFlag marks that the ad was actually shown, which onAdClosed needs before it can
        // fall back to onReward.
        closedFlag.element = true
        adHelper.adShowing = true
        activity.dismissForActivity()
        listener?.onAdShow(worker, showType)
        AdHelper.reportRewardedAdState("Normal", placeId)
        adHelper.reportEventWithFlags("Sum_RewardedAd_Show_YksxM", placeId, worker)
        // For example, a stored count of 4 becomes 5 in AppPrefs and then in MMKV; a failing MMKV
        // write is only printed, and AppPrefs keeps 5.
        val count = AppPrefs.rewardShowCount + 1
        AppPrefs.rewardShowCount = count
        try {
            val mmkv = MmkvStore.kvInstance ?: MMKV.defaultMMKV()
            mmkv.p(count, "key_reward_show_count")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onShowFailed(showType: ShowType?) {
        if (showType == ShowType.Reward) {
            adHelper.reportEventWithFlags("Sum_AdError_Show", placeId, Platform.Other)
        }
    }

    override fun onAdShowed(worker: Platform, showType: ShowType?, revenue: Double) {
        // This is the flag onReward checks to choose between the reward and closeAction.
        rewardedFlag.element = true
        listener!!.onAdShowed(worker, showType, revenue)
        SerializationFactory.addRevenue(revenue)
        SerializationFactory.logAdImpression(worker, showType ?: ShowType.Reward, "IAD_PUB_1003908", revenue)
        adHelper.reportEventWithFlags("Sum_RewardedAd_Showed", placeId, worker)
    }
}

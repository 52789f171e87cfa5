/*
 * Relays ad callbacks for one showInterstitial call to the caller's AdInterCallback while updating
 * AdHelper's shared state. The show callback, onAdReward, sets adShownWrapper and
 * helper.adShowing, dismisses the loading overlay, logs the impression and increments a persisted
 * show counter. onAdClose acts only after that and routes into onAdProgress, which clears
 * adShowing and retentionData. For the Inter type, show and click are reported as events and not
 * forwarded, while other types pass them on to the caller.
 */
package ad.reward

import analytics.ServerTimeInterceptor
import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdInterCallback
import app.crash2.SerializationFactory
import app.kv.MmkvStore
import app.loading.dismissForActivity
import logging.AppLogger
import app.settings.AppPrefs
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.PressureApp
import com.fentevan.health.model.PushObject
import com.fentevan.health.model.RetentionData
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref

internal class InterstitialListener(
    private val helper: AdHelper,
    private val activity: AppCompatActivity,
    private val callback: AdInterCallback?,
    private val startTimeWrapper: Ref.LongRef,
    private val placeName: String,
    private val adType: ShowType,
    private val adShownWrapper: Ref.BooleanRef,
    private val adName: String?,
) : AdInterCallback {

    override fun onAdReward(
        platform: Platform,
        showType: ShowType?,
        eCPM: Double,
    ) {

        // Set only for Inter; onAdProgress clears it.
        if (adType == ShowType.Inter) {
            // 初始化留存数据
            helper.retentionData = RetentionData(PushObject.RETENTION_3)
        }

        PressureApp.isAdDisplayed = true

        // 计算展示时长
        val duration = ServerTimeInterceptor.getCorrectedTimeMillis() - startTimeWrapper.element

        // 标记广告已展示
        adShownWrapper.element = true

        // 记录广告正在展示
        helper.adShowing = true
        activity.dismissForActivity()
        AppLogger.log("insideShowInterstitialAd onShowed", "AdHelper")
        // 回调用户
        callback?.onAdReward(platform, showType, eCPM)


        val actualType = showType ?: ShowType.Inter

        // With no unit name, the impression name is "" when adValueLevel is 2 or 3, and a fixed id
        // otherwise.
        val finalAdName = adName ?: if(ads.helper.AdHelper.adValueLevel==2 || ads.helper.AdHelper.adValueLevel==3 ) "" else "YOUR_AD_UNIT_ID"
        SerializationFactory.logAdImpression(platform, actualType, finalAdName, eCPM)

        // 上报展示事件（仅插屏广告）
        if (adType == ShowType.Inter) {
            helper.reportEventWithFlags(
                "Sum_InterstitialAd_Show_YksxM",
                placeName,
                platform
            )
        }

        // 累计插屏展示次数并写入 MMKV
        AppPrefs.interShowCount += 1
        // The count is incremented in AppPrefs first, then copied to MMKV. A failed write is
        // printed and does not stop the callback.
        val count = AppPrefs.interShowCount
        try {
            // Falls back to the default MMKV instance when MmkvStore has none.
            val mmkv: MMKV = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("key_inter_show_count", count)
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * For Inter this only makes a muted report (report false), and the caller is not told.
     */
    override fun onAdShow(type: ShowType?) {
        if (adType == ShowType.Inter) {
            helper.reportEventWithFlags(
                "Sum_AdError_Show",
                placeName,
                Platform.Other,
                false
            )
        } else {
            // 非插屏：透传回调
            callback?.onAdShow(type)
        }
    }

    override fun onAdClick(
        platform: Platform,
        showType: ShowType?,
    ) {
        // Every click is recorded, whatever the type, before the Inter/other split.
        ads.helper.AdHelper.recordAdClick(platform, placeName, adType, showType ?: ShowType.Inter)
        if (adType == ShowType.Inter) {
            // 插屏广告：上报点击事件
            helper.reportEventWithFlags(
                "Sum_InterstitialAd_Click_CoDea",
                placeName,
                platform
            )
        } else {
            // 非插屏广告：透传回调
            callback?.onAdClick(platform, showType)
        }
    }

    override fun onAdError(
        platform: Platform,
        showType: ShowType,
        errorCode: Int,
        message: String,
    ) {
        // For every type the overlay is dismissed and the error forwarded; only Inter also records
        // a muted show error.
        activity.dismissForActivity()
            if (adType == ShowType.Inter) {
                helper.reportShowError(placeName, ShowType.Inter, message, errorCode)
            }
        callback?.onAdError(platform, showType, errorCode, message)
    }

    override fun onAdClose() {
        AppLogger.log("checkClose", "AdHelper")
        // A close that comes before the show callback is ignored, so no progress is reported for
        // an ad that never appeared.
        if (!adShownWrapper.element) {return}
        AppLogger.log("checkClose show", "AdHelper")
        // Passes cpm 0.0, so a close adds no revenue; onAdProgress computes its own duration for
        // the caller.
        val duration = ServerTimeInterceptor.getCorrectedTimeMillis() - startTimeWrapper.element
        // 已展示过则按关闭处理
        onAdProgress(duration, 0.0)
    }

    override fun onAdProgress(
        duration: Long,
        cpm: Double,
    ) {
        // 设置广告关闭状态
        SerializationFactory.addRevenue(cpm)
        // Cleared before the caller's callback runs, so the caller sees no ad showing.
        helper.adShowing = false
        if (activity != null) {
            activity.dismissForActivity()
        }
        callback?.onAdProgress(
            ServerTimeInterceptor.getCorrectedTimeMillis() - startTimeWrapper.element,
            cpm
        )

        // 广告关闭时清除 retention_data
        helper.retentionData = null

    }
}

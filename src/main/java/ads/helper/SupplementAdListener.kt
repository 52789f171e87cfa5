/*
 * Handles the events of a supplementary interstitial ad: it updates AdHelper's shared counters and
 * place maps, writes logs, and forwards each event to an optional delegate. Every outcome (reward,
 * error or progress) resets AdHelper.supplementTriggered to false. adUnit is a shared reference,
 * and the place it names is read from its element at the moment of each event.
 */
package ads.helper

import app.ads2.AdEventAdapter
import app.ads2.AdInterCallback
import app.kv.MmkvStore
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref
import logging.AppLogger as RelativeDateDiffUtil

class SupplementAdListener(
    val adUnit: Ref.ObjectRef<String>,
    val placeIds: ArrayList<String>,
    val delegate: AdInterCallback?,
    val placeId: String,
    val clearOnFailure: Boolean
) : AdEventAdapter() {

    override fun onAdReward(platform: Platform, type: ShowType?, id: Double) {
        val state = adUnit.element
        // A missing count starts at 0, so the first reward for adUnit.element stores 1.
        AdHelper.placeShowCount[state] = (AdHelper.placeShowCount[state] ?: 0) + 1
        AdHelper.shownPlaces[state] = state
        AdHelper.supplementTriggered = false
        // This runs after the place from adUnit.element is recorded, so if that place is also in
        // placeIds, the entry just added is removed again.
        placeIds.forEach { AdHelper.shownPlaces.remove(it) }

        RelativeDateDiffUtil.log("成功补充插页", "Supplement")
        delegate?.onAdReward(platform, type, id)

        // Save ad show time
        val key = "AD_SHOW_LAST_TIME_$placeId"
        val timestamp = System.currentTimeMillis()
        try {
            // Uses the stored MMKV instance when there is one, and the default instance otherwise;
            // any exception is printed, and the reward still counts as delivered.
            MmkvStore.kvInstance?.encode(key, timestamp) ?: MMKV.defaultMMKV().encode(key, timestamp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdError(platform: Platform, type: ShowType, code: Int, message: String) {
        super.onAdError(platform, type, code, message)
        AdHelper.supplementTriggered = false
        if (clearOnFailure) AdHelper.markPlaceShown(adUnit.element)
        RelativeDateDiffUtil.log("补充插页失败", "Supplement")
        delegate?.onAdError(platform, type, code, message)
        // After onAdError, the delegate also gets onAdProgress(0, 0.0), so its progress handling
        // also runs when the ad fails.
        delegate?.onAdProgress(0, 0.0)
    }

    override fun onAdProgress(progress: Long, id: Double) {
        RelativeDateDiffUtil.log("补充插页 关闭", "Supplement")
        AdHelper.supplementTriggered = false
        delegate?.onAdProgress(progress, id)
    }
}

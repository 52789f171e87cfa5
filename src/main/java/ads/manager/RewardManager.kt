/*
 * Holds one OptReward and the listener of the current show, which RewardShowListener reads and
 * clears through these fields.
 */
package ads.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jalvator.ads.optAdApi.ad.OptReward
import app.upgrade.AdCallbackBase
import com.ads.base.model.ShowType
import kotlin.jvm.internal.Ref

object RewardManager {

    var rewardAd: OptReward? = null
    var rewardListener: AdCallbackBase? = null
    val mainHandler = Handler(Looper.getMainLooper())

    fun isRewardReady(): Boolean {
        return rewardAd?.isReady() != null
    }

    /**
     * The ad is created from the first id only once; later calls with other ids reuse it and just
     * load again.
     */
    fun loadReward(context: Context, adIds: Array<String>) {
        val adUnitId = adIds.first()

        if (rewardAd == null) {
            rewardAd = OptReward(adUnitId)
        }

        rewardAd?.loadAd(false) {
            VLogger.e("RewardManager load finish $adUnitId")
        }
    }

    /**
     * listener receives this show's events. A reward that is not ready yet is loaded instead, and
     * nothing is shown; without a reward object nothing happens.
     */
    fun showReward(activity: Activity, placeId: String, listener: AdCallbackBase) {
        val ad = rewardAd ?: return
        rewardListener = listener
        val info = ad.isReady()
        if (info == null) {
            loadReward(activity, arrayOf(placeId))
        } else {
            // Each show gets a new listener with an unset showed flag and the platform taken from
            // the ready info.
            ad.show(activity, placeId, AdManager.toSceneType(ShowType.Reward), RewardShowListener(Ref.BooleanRef(), AdManager.platformOf(info)))
        }
    }
}

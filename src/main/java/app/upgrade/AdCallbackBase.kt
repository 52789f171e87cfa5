package app.upgrade

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * Base of the callbacks an ad show reports to. Every event is optional: a subclass overrides the
 * ones it reacts to, and the rest do nothing.
 */
abstract class AdCallbackBase {
    open fun onAdShow(worker: Platform, showType: ShowType?) {}

    open fun onAdShowed(worker: Platform, showType: ShowType?, revenue: Double) {}

    open fun onAdClicked(worker: Platform, showType: ShowType?) {}

    open fun onAdClosed() {}

    open fun onAdClosed(reward: Boolean, revenue: Double) {}

    /** The rewarded ad closed, [rewarded] once its reward was earned: the same as a close with that reward. */
    open fun onReward(rewarded: Boolean, value: Double) = onAdClosed(rewarded, value)

    /** The rewarded ad did not load in time: the same as a failed ad. */
    open fun onRewardFail(elapsedMillis: Long) = onAdFailed()

    open fun onAdError(worker: Platform, showType: ShowType?, outterAdLib: Int, errorMsg: String) {}

    open fun onAdFailed() {}

    open fun onShowFailed(showType: ShowType?) {}

    open fun onFinish() {}

    open fun onShowStart(showType: ShowType?) {}
}

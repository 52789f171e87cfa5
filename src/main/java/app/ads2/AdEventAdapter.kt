/*
 * Supplies empty AdInterCallback bodies; onAdShow and onAdClose are final and do nothing, so
 * subclasses cannot handle show or close events, while error, reward, click and progress stay
 * overridable.
 */
package app.ads2

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * 只关心部分回调时继承这个类
 */
abstract class AdEventAdapter : AdInterCallback {
    override fun onAdError(platform: Platform, showType: ShowType, errCode: Int, message: String) {
    }
    final override fun onAdShow(showType: ShowType?) {
    }
    open override fun onAdReward(platform: Platform, showType: ShowType?, value: Double) {
    }
    open override fun onAdClick(platform: Platform, showType: ShowType?) {
    }
    final override fun onAdClose() {
    }
    open override fun onAdProgress(count: Long, total: Double) {

    }
}

package floor

import ad.floor.FloorPricing
import ads.manager.CallbackDispatcher
import android.content.Context
import com.jalvator.ads.ad.data.OptAdInfoInner
import com.jalvator.ads.optBean.net.AdPlacementData.AdPlacementRule

/**
 * Fetches a placement's load list for a full waterfall load: the rule's ads, arranged by floor
 * tier and sorted, go to the dispatcher; a failure hands on an empty list.
 */
object FloorLoader {

    @JvmStatic
    fun fetchLoadList(context: Context, rule: AdPlacementRule, dispatcher: CallbackDispatcher) {
        val loadList: List<OptAdInfoInner> = try {
            FloorPricing.buildAdListForRule(rule) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
        dispatcher.dispatch(loadList)
    }
}

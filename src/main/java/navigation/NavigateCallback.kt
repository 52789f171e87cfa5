package navigation

import android.app.Activity
import android.content.Intent
import app.ads2.AdEventAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * Interstitial listener that goes on to the next screen once the ad is over or failed: [activity]
 * starts [intent] and closes. [kind] tells the callers apart.
 */
class NavigateCallback(private val activity: Activity, private val intent: Intent, private val kind: Int) : AdEventAdapter() {

    override fun onAdError(platform: Platform, showType: ShowType, errCode: Int, message: String) {
        super.onAdError(platform, showType, errCode, message)
        navigate()
    }

    override fun onAdProgress(count: Long, total: Double) = navigate()

    private fun navigate() {
        activity.startActivity(intent)
        activity.finish()
    }
}

/*
 * Mirrors an ad's lifecycle onto one of two ad containers in the measure result screen, chosen by
 * type: 0 drives viewAd, and any other value drives viewAd2. Loading shows the container, showing
 * the ad hides its placeholder, and releasing the ad hides the container again.
 */
package app.result.callbacks

import android.view.View
import app.ads2.AdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.ui.activity.result.MeasureResultActivity

class MeasureResultAdListener(val activity: MeasureResultActivity,val type:Int) : AdCallbackAdapter() {

    override fun shouldReport(): Boolean {
        // Only type 0 checks the activity state, so reports for it stop once the page is finishing
        // or destroyed. Every other type always reports.
        return if (type == 0) {
            //页面已关闭时返回false
            return !(activity.isFinishing || activity.isDestroyed)
        }else{
            true
        }
    }

    override fun onAdLoaded(count: Int?) {
        if (type == 0) {
            val binding = activity.getViewBinding()
            binding.viewAd.root.visibility = View.VISIBLE
        }else{
            val binding = activity.getViewBinding()
            binding.viewAd2.root.visibility = View.VISIBLE
        }
    }

    override fun onAdShown(platform: Platform, showType: ShowType?, revenue: Double) {
        if (type == 0) {
            val binding = activity.getViewBinding()
            binding.viewAd.placeholderAd.visibility = View.GONE
        }else{
            val binding = activity.getViewBinding()
            binding.viewAd2.placeholderAd.visibility = View.GONE
        }
    }

    override fun onAdReleased() {
        if (type == 0) {
            val binding = activity.getViewBinding()
            binding.viewAd.root.visibility = View.GONE
        }else{
            val binding = activity.getViewBinding()
            binding.viewAd2.root.visibility = View.GONE
        }


    }
}

/*
 * Handles display callbacks for native ads shown inside two activities: type 0 means
 * NativeAdActivity and any other value means NativeAdOpenActivity. When an ad is shown, it makes
 * the ad container visible and stretches the ad's native_outer_view to full height. When the ad is
 * dismissed, it asks the same activity to load the next native ad. Error, request, click and
 * revenue callbacks run empty branches, and reporting is always enabled.
 */
package ad.reward

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import logging.AppLogger
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.R
import com.fentevan.health.ad.inside.NativeAdActivity
import com.fentevan.health.ad.inside.NativeAdOpenActivity
import app.ads2.AdShowCallback

/**
 * NativeAd 插页广告回调，用于各 Activity 中加载 NativeAd 之后的公共回调处理
 */
internal class NativeAdPageListener(
    private val activity: AppCompatActivity,
    private val type: Int
) : AdShowCallback {
    override fun onAdLoaded(size: Int?) {}
    override fun onAdReleased() {}

    /**
     * Both branches are empty, so an error here changes nothing; the request, click and revenue
     * callbacks below behave the same way.
     */
    override fun onAdError(code: Int, message: String) {
        when (type) {
            0 -> {}
            else -> {}
        }
    }

    override fun onAdRequested(showType: ShowType?) {
        when (type) {
            0 -> {}
            else -> {}
        }
    }

    override fun onAdShown(worker: Platform, showType: ShowType?, efficientTime: Double) {
        when (type) {
            0 -> {
                // The cast requires type 0 to come with a NativeAdActivity; a mismatched pair
                // throws ClassCastException.
                val act = activity as NativeAdActivity
                act.mViewBind.root.alpha = 1f
                if (act.mViewBind.rlAd.childCount > 0) {
                    // Only the first child of rlAd is adjusted, and it must be a ViewGroup for the
                    // cast to succeed.
                    act.mViewBind.rlAd.getChildAt(0)?.let { view ->
                        val outer = (view as ViewGroup).findViewById<View>(R.id.native_outer_view)
                        if (outer != null) {
                            val lp = outer.layoutParams as ViewGroup.MarginLayoutParams
                            // Height comes from the system-wide display metrics, for example 2400
                            // on a 2400-pixel-tall screen, whatever this window's size.
                            lp.height = Resources.getSystem().displayMetrics.heightPixels
                            // Reassigning layoutParams requests a new layout; changing lp alone
                            // would not resize the view.
                            outer.layoutParams = lp
                        }
                    }
                }
                act.mViewBind.rlAd.alpha = 1f
            }
            else -> {
                val act = activity as NativeAdOpenActivity
                AppLogger.log("NativeAdOpenActivity show", "PressureLog")
                if (act.mViewBind.rlAd.childCount > 0) {
                    act.mViewBind.rlAd.getChildAt(0)?.let { view ->
                        val outer = (view as ViewGroup).findViewById<View>(R.id.native_outer_view)
                        if (outer != null) {
                            val lp = outer.layoutParams as ViewGroup.MarginLayoutParams
                            // Here the height follows the activity root as currently laid out, so
                            // it is 0 if the root has not been measured yet.
                            lp.height = act.mViewBind.root.height
                            outer.layoutParams = lp
                        }
                    }
                }
                act.mViewBind.rlAd.alpha = 1f
            }
        }
    }

    override fun onAdClicked(worker: Platform, showType: ShowType?) {
        when (type) {
            0 -> {}
            else -> {}
        }
    }

    override fun onAdDismissed() {
        when (type) {
            0 -> {
                val act = activity as NativeAdActivity
                // Skips reloading once the activity is finishing or destroyed.
                if (!act.isFinishing && !act.isDestroyed) act.loadNativeAd()
            }
            else -> {
                val act = activity as NativeAdOpenActivity
                if (!act.isFinishing && !act.isDestroyed) act.loadNativeAd()
            }
        }
    }

    override fun onAdRevenueReceived(worker: Platform, showType: ShowType?, revenue: Double) {
        when (type) {
            0 -> {}
            else -> {}
        }
    }

    override fun shouldReport(): Boolean = true
}

/*
 * On each scroll of the sleep home page, this checks whether the ad placeholder is on screen. If
 * it is, it asks the activity to load an ad at most once per appearance, provided an ad is ready
 * or the placeholder ad is already showing. The rlAd tag marks that a load was requested. The tag
 * goes back to false when the placeholder leaves view, so scrolling back to it requests again.
 */
package app.sleep

import android.graphics.Rect
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import ads.helper.AdHelper
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity

class SleepScrollListener(
    private val activity: SleepHomeActivity,
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        val binding = activity.binding
        val rect = Rect()
        val layout = binding.sleepHomeLayout
        val scroll = layout.nsv
        scroll.getHitRect(rect)
        val ad = layout.layoutAdPlaceholder
        if (ad.rootView.getLocalVisibleRect(rect)) {
            if (ad.rlAd.tag != true) {
                if (AdHelper.isAdReady() || ad.placeholderAd.isVisible) {
                    ad.rlAd.tag = true
                    activity.loadAd()
                }
            }
        } else {
            ad.rlAd.tag = false
        }
    }
}

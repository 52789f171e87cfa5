/*
 * Ad callback that shows and hides parts of the recipe detail screen as a banner goes through the
 * requested, shown, loaded and released events.
 */
package app.recipe

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import app.ads2.AdCallbackAdapter
import app.dispatch.DispatchRunnable2
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.databinding.ActivityRecipeDetailBinding

/**
 * Mode 0 drives the banner view itself. Any other mode hides the placeholder, but onAdLoaded and
 * onAdReleased react only to mode 1.
 */
class RecipeBannerListener(private val binding: ActivityRecipeDetailBinding, private val mode: Int) : AdCallbackAdapter() {
    override fun onAdRequested(showType: ShowType?) {
        when (mode) {
            0 -> {
                // Mode 0 makes the banner visible as soon as a request starts, before any ad is
                // shown.
                binding.bannerAd.visibility = View.VISIBLE
            }
            else -> {
                // The placeholder is hidden on both request and show, so either event alone clears
                // it.
                binding.viewAd.placeholderAd.visibility = View.GONE
            }
        }
    }

    override fun onAdShown(platform: Platform, showType: ShowType?, times: Double) {
        when (mode) {
            0 -> {
                // The runnable runs once, on bannerAd's next pre-draw pass after layout, and then
                // the listener detaches itself.
                OneShotPreDrawListener.add(binding.bannerAd, DispatchRunnable2(5, binding.bannerAd, binding))
            }
            else -> {
                binding.viewAd.placeholderAd.visibility = View.GONE
            }
        }
    }

    override fun onAdLoaded(count: Int?) {
        when (mode) {
            1 -> {
                // In mode 1, viewAd is visible only from load until release.
                binding.viewAd.root.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun onAdReleased() {
        when (mode) {
            1 -> {
                binding.viewAd.root.visibility = View.GONE
            }
            else -> {}
        }
    }
}

/*
 * Maps each integer kind to one screen or binding passed in as target, and on each ad lifecycle
 * callback changes the visibility of that screen's ad container or its inner loading placeholder.
 * Every callback switches on kind and casts target to the type that kind expects, so pairing a
 * kind with a target of another type throws ClassCastException. Kinds a callback does not list
 * make that callback do nothing. Containers are made visible in onAdLoaded or onAdRequested,
 * placeholders are hidden on request, load or show, and onAdReleased hides whole containers again.
 */
package app.onboarding

import android.view.View
import app.ads2.AdCallbackAdapter
import app.activity.ActivityStack
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.databinding.ActivityGenderSelectBinding
import com.fentevan.health.databinding.ActivityLanSelectBinding
import com.fentevan.health.databinding.ActivityNoticeGuideBinding
import com.fentevan.health.databinding.FragmentHealthBinding
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.fentevan.health.ui.activity.medication.CreateTreatmentActivity
import com.fentevan.health.ui.activity.medication.TreatmentListActivity
import com.fentevan.health.ui.activity.news.NewsDetailsActivity
import com.fentevan.health.ui.activity.news.ScienceBaseDetailActivity
import com.fentevan.health.ui.activity.sleep.SleepFaqDetailActivity
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import com.fentevan.health.ui.activity.sleep.SleepWelcomeActivity
import com.fentevan.health.ui.fragment.home.HomeFragment

/** Callback for showing/hiding ad placeholders at lifecycle points. */
class AdVisibilityHandler(
    private val target: Any,
    private val kind: Int,
) : AdCallbackAdapter() {

    /**
     * Kinds 3 and 4 show their banner container as soon as the ad is requested, while 10 and 11
     * hide only the placeholder inside their container; other kinds leave their views alone at
     * this point.
     */
    override fun onAdRequested(showType: ShowType?) {
        when (kind) {
            // Only the inner placeholder is hidden on load; the whole adPlaceholder root is hidden
            // later in onAdReleased.
            1 -> (target as ActivityLanSelectBinding).adPlaceholder.placeholderAd.setVisibility(View.GONE)
            3 -> (target as BloodGlucoseRecordDetailsActivity).binding.bannerAd.setVisibility(View.VISIBLE)
            4 -> (target as HeartRateRecordDetailsActivity).binding.bannerAd.setVisibility(View.VISIBLE)
            10 -> (target as SleepHomeActivity).binding.sleepHomeLayout.layoutAdPlaceholder.placeholderAd.setVisibility(View.GONE)
            11 -> (target as SleepWelcomeActivity).binding.layoutAdPlaceholder.placeholderAd.setVisibility(View.GONE)
        }
    }

    /**
     * Hides the whole container root for kinds 0, 1, 2, 6, 10, 11, 12 and 13, so no empty ad area
     * is left behind; the banner kinds 3 and 4 are not listed and keep the visibility set in
     * onAdRequested.
     */
    override fun onAdReleased() {
        when (kind) {
            0 -> (target as ActivityGenderSelectBinding).viewAd.root.setVisibility(View.GONE)
            1 -> (target as ActivityLanSelectBinding).adPlaceholder.root.setVisibility(View.GONE)
            2 -> (target as ActivityNoticeGuideBinding).viewAd.root.setVisibility(View.GONE)
            6 -> {
                val activity = target as TreatmentListActivity
                // For kind 6 the ad view lives in the activity's emptyBinding, not in its main
                // binding.
                activity.emptyBinding.viewAd.root.setVisibility(View.GONE)
            }
            10 -> (target as SleepHomeActivity).binding.sleepHomeLayout.layoutAdPlaceholder.root.setVisibility(View.GONE)
            11 -> (target as SleepWelcomeActivity).binding.layoutAdPlaceholder.root.setVisibility(View.GONE)
            12 -> (target as FragmentHealthBinding).adPlaceholder.root.setVisibility(View.GONE)
            13 -> (target as HomeFragment).nativeView.root.setVisibility(View.GONE)
        }
    }

    /**
     * Unlisted kinds always report. Kinds 3, 4, 5, 7, 8 and 9 need the activity to be neither
     * finishing nor destroyed, and ActivityStack.isForeground(true) must also be true; kinds 10
     * and 11 skip the foreground check. Example: kind 7 with a NewsDetailsActivity whose
     * isFinishing is true gives false, whatever the foreground state.
     */
    override fun shouldReport(): Boolean = when (kind) {
        3 -> {
            val activity = (target as BloodGlucoseRecordDetailsActivity)
            !activity.isFinishing && !activity.isDestroyed && ActivityStack.isForeground(true)
        }
        4 -> {
            val activity = (target as HeartRateRecordDetailsActivity)
            !activity.isFinishing && !activity.isDestroyed && ActivityStack.isForeground(true)
        }
        5 -> {
            val activity = (target as CreateTreatmentActivity)
            !activity.isFinishing && !activity.isDestroyed && ActivityStack.isForeground(true)
        }
        7 -> {
            val activity = (target as NewsDetailsActivity)
            !activity.isFinishing && !activity.isDestroyed && ActivityStack.isForeground(true)
        }
        8 -> {
            val activity = (target as ScienceBaseDetailActivity)
            !activity.isFinishing && !activity.isDestroyed && ActivityStack.isForeground(true)
        }
        9 -> {
            val activity = (target as SleepFaqDetailActivity)
            !activity.isFinishing && !activity.isDestroyed && ActivityStack.isForeground(true)
        }
        // After the first cast, target is smart-cast to the activity type, so isDestroyed needs no
        // second cast; because && short-circuits, isDestroyed is read only when the activity is
        // not finishing.
        10 -> !(target as SleepHomeActivity).isFinishing && !target.isDestroyed
        11 -> !(target as SleepWelcomeActivity).isFinishing && !target.isDestroyed
        else -> true
    }

    /**
     * Kind 2 uses INVISIBLE rather than GONE, so its placeholder keeps its layout space while
     * hidden; every other branch here removes the placeholder from layout.
     */
    override fun onAdShown(platform: Platform, showType: ShowType?, revenue: Double) {
        when (kind) {
            2 -> (target as ActivityNoticeGuideBinding).viewAd.placeholderAd.setVisibility(View.INVISIBLE)
            6 -> {
                val activity = target as TreatmentListActivity
                activity.emptyBinding.viewAd.placeholderAd.setVisibility(View.GONE)
            }
            12 -> {
                val binding = target as FragmentHealthBinding
                binding.adPlaceholder.placeholderAd.setVisibility(View.GONE)
                // Only kind 12 sets this Boolean tag, and only once the ad has been shown; nothing
                // in this handler reads it.
                binding.adPlaceholder.root.setTag(false)
            }
            // For kind 13 the placeholder is itself a binding, so it is hidden through its root
            // view.
            13 -> (target as HomeFragment).nativeView.viewAd.placeholderAd.root.setVisibility(View.GONE)
        }
    }

    /**
     * Only kind 6 reacts to dismissal.
     */
    override fun onAdDismissed() {
        when (kind) {
            6 -> {
                val activity = target as TreatmentListActivity
                // The liveness check keeps showNativeAd from running on a finishing or destroyed
                // list activity.
                if (!activity.isFinishing && !activity.isDestroyed) TreatmentListActivity.showNativeAd(activity)
            }
        }
    }

    /**
     * Kinds 2, 6, 10 and 11 make the ad container visible here, and onAdReleased hides it again;
     * kind 0 only hides its placeholder.
     */
    override fun onAdLoaded(count: Int?) {
        when (kind) {
            0 -> (target as ActivityGenderSelectBinding).viewAd.placeholderAd.setVisibility(View.GONE)
            2 -> (target as ActivityNoticeGuideBinding).viewAd.root.setVisibility(View.VISIBLE)
            6 -> {
                val activity = target as TreatmentListActivity
                activity.emptyBinding.viewAd.root.setVisibility(View.VISIBLE)
            }
            10 -> (target as SleepHomeActivity).binding.sleepHomeLayout.layoutAdPlaceholder.root.setVisibility(View.VISIBLE)
            11 -> (target as SleepWelcomeActivity).binding.layoutAdPlaceholder.root.setVisibility(View.VISIBLE)
        }
    }
}

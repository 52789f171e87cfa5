/*
 * Routes home screen callbacks to actions, with the constructor's type choosing the branch. Param
 * must be a View for types 0 to 3, a LogoutEvent for 4, a ForecastRefreshEvent for 5 and a List
 * for 6 and above; any other param type throws ClassCastException. Types 0, 1 and 3 start a loader
 * off the main thread, 2 logs a click and opens heart rate, 4 to 6 refresh data, and the remaining
 * branch decides whether the native ad is requested.
 */
package app.me.handlers

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ads.base.model.NativeViewType
import com.fentevan.health.ui.adapter.HomeAdapter
import com.fentevan.health.ui.fragment.home.HomeFragment
import app.breath.ActivityNavigator
import app.event.AdUtils
import app.event.LogoutEvent
import forecast.ForecastRefreshEvent
import app.heartrate.callbacks2.TrackerType
import app.onboarding.AdVisibilityHandler
import app.tracking.Analytics
import ads.helper.AdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragmentClickHandler(val fragment: HomeFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                param as View

                // lifecycleScope ties the loader to the fragment's lifecycle, and it is cancelled
                // when that lifecycle is destroyed.
                fragment.lifecycleScope.launch(Dispatchers.IO, block = { BloodPressureCountLoader(fragment).load() })
            }
            1 -> {
                param as View

                fragment.lifecycleScope.launch(Dispatchers.IO, block = { BloodGlucoseCountLoader(fragment).load() })
            }
            2 -> {
                param as View

                Analytics.logEvent("Home_HR_Click", false)
                ActivityNavigator.openHeartRate(fragment.hostActivity, TrackerType.Home)
            }
            3 -> {
                param as View

                fragment.lifecycleScope.launch(Dispatchers.IO, block = { HeartRateCountLoader(fragment).load() })
            }
            4 -> {
                val logoutEvent = param as LogoutEvent

                AdUtils.logDebug("SubscribeEvent == 2", tag = "PressureLog")
                fragment.viewModel.refreshData()
                fragment.nativeView.viewAd.root.visibility = View.GONE
            }
            5 -> {
                val forecastRefreshEvent = param as ForecastRefreshEvent

                fragment.functionView.layoutMainTop?.collectData(fragment.lifecycleScope)
            }
            6 -> {
                val list = param as List<*>

                fragment.adapter.setList(list as List<com.fentevan.health.model.ScienceBean>)
            }
            else -> {
                val list = param as List<*>

                // indexOf(1) looks for the Int 1 among the items. For example, [0, 1, 2] gives 1
                // and goes on, while [0, 2] gives -1 and clears the tag.
                if (list.indexOf(1) != -1) {
                    if (fragment.nativeView.viewAd.root.visibility == View.VISIBLE) {
                        val rect = Rect()
                        fragment.binding?.list?.getHitRect(rect)
                        if (fragment.nativeView.viewAd.root.getLocalVisibleRect(rect)) {
                            // The root's tag acts as a shown flag. The ad is requested only while
                            // the tag is null, so repeated callbacks while the ad stays on screen
                            // do not request it again.
                            if (fragment.nativeView.root.getTag() == null) {
                                fragment.nativeView.root.setTag(true)
                                AdHelper.showNativeMix(fragment.nativeView.viewAd.rlAd, NativeViewType.Native1, "Home", AdVisibilityHandler(fragment, 13))
                            }
                        } else {
                            // Clearing the tag when the ad is off screen lets it be requested
                            // again once it is back in view.
                            fragment.nativeView.root.setTag(null)
                        }
                    }
                } else {
                    fragment.nativeView.root.setTag(null)
                }
            }
        }
    }
}

/*
 * Runs one of several deferred UI jobs, with kind selecting which one. Kind 0 sets
 * HeartRateMainFragment margins from measured view heights. Kind 1 forwards a locale load with a
 * counter raised by one. Kind 2 shows a banner ad in a ViewGroup, and any other kind renders a
 * native ad. The target, value and param fields hold different types depending on the constructor
 * used, and run casts them back to those types. Both ad branches report failure through the ad's
 * onShowFailed, passing an error code, 0 and a message.
 */
package app.heartrate.callbacks

import android.view.View
import android.view.ViewGroup
import app.ads2.AdShowCallback
import app.event.AdUtils
import logging.AppLogger
import app.navigation.ActivityNavigator
import app.ui.fragmentDpToPx
import com.fentevan.health.ui.fragment.heartrate.HeartRateMainFragment
import com.jalvator.ads.optActualAd.ad.ActualAd
import com.jalvator.ads.optActualAd.ad.ActualAdBanner
import com.jalvator.ads.optActualAd.ad.ActualAdNative
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum
import java.util.Locale

class ViewTask : Runnable {
    private val target: Any
    private val value: Int
    private val kind: Int
    private val param: Any

    /**
     * Posted through OneShotPreDrawListener; value is the offset subtracted from heartLayout's top
     * margin.
     */
    constructor(view: View, fragment: HeartRateMainFragment, i: Int) {
        kind = 0
        target = view
        param = fragment
        value = i
    }

    /**
     * kind is taken from i1: 2 selects the banner branch, and any value other than 0, 1 and 2
     * selects the native branch; value is either the banner's background color or the third
     * argument to renderNativeAd.
     */
    constructor(ad: ActualAd, group: ViewGroup, i: Int, i1: Int) {
        kind = i1
        param = ad
        target = group
        value = i
    }

    /**
     * value is a counter that run passes on after adding one.
     */
    constructor(locale: Locale, i: Int, a: AdShowCallback) {
        kind = 1
        target = locale
        value = i
        param = a
    }

    override fun run() {
        when(this.kind) {
            0 -> {
                val fragment: HeartRateMainFragment = param as HeartRateMainFragment
                fragment.binding?.let { b ->
                    val heightValue = b.heightView.height
                    val bottomValue = b.bottomSpace.height
                    AppLogger.log("HeartRateMainFragment refreshUI $value $heightValue $bottomValue")
                    val lp = b.heartLayout.layoutParams as ViewGroup.MarginLayoutParams
                    // The top margin is 16% of heightView's height minus value; for example, a
                    // height of 1000 px and a value of 40 give 160 - 40 = 120 px.
                    val i = (b.heightView.height.toDouble() * 0.16).toInt()
                    lp.topMargin = i - value
                    b.heartLayout.layoutParams = lp
                    val lp2 = b.tipText.layoutParams as ViewGroup.MarginLayoutParams
                    // tipText is placed at heightView's height minus bottomSpace's height minus 80
                    // dp in pixels, for example 1000 - 200 - 80 dp.
                    lp2.topMargin = (b.heightView.height - b.bottomSpace.height) - fragmentDpToPx(fragment, 80)
                    b.tipText.layoutParams = lp2
                }
                return
            }
            1 -> {
                val locale = target as Locale
                val next = value + 1
                val callback = param as AdShowCallback
                ActivityNavigator.loadLocale(locale, next, callback)
                return
            }
            2 -> {
                try {
                    (target as ViewGroup).setBackgroundColor(value)
                    target.visibility = View.VISIBLE
                    val result = (param as ActualAdBanner).platformAd.show(target)
                    // A false result from show and a thrown exception both end in onShowFailed,
                    // with different error codes; both paths pass the enum's message.
                    if (!result) {
                        val callback = param
                        val error = OptAdErrorEnum.ERROR_SHOW_ERROR_CALL_SHOW_ERROR
                        callback.onShowFailed(error.code, 0, error.msg)
                    }
                } catch (ex: Exception) {
                    val callback = param as ActualAdBanner
                    val error = OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_AVAILABLE
                    callback.onShowFailed(error.code, 0, error.msg)
                }
                return
            }
            else -> {
                try {
                    val ad = (param as ActualAdNative).platformAd
                    val container = target as ViewGroup
                    // A false result reports a call-show error; an exception reports not-available
                    // and passes the exception's message instead of the enum's.
                    val nativeAd: Boolean = AdUtils.renderNativeAd(ad, container, value)
                    if (!(nativeAd)) {
                        val adNative = param
                        val error = OptAdErrorEnum.ERROR_SHOW_ERROR_CALL_SHOW_ERROR
                        adNative.onShowFailed(error.code, 0, error.msg)
                    }
                } catch (ex: Exception) {
                    (param as ActualAdNative).onShowFailed(
                        OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_AVAILABLE.code, 0, ex.message
                    )
                }
            }
        }
    }
}

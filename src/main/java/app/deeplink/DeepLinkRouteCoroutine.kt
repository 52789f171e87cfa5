/*
 * Routes a numeric deep-link code to its screen and then records the link as handled. An analytics
 * event named after the code is logged first. Code -1 reports false and returns before anything is
 * stored. Any other code, including ones the when does not list, reports true. The raw link value
 * is then saved to AdLoadController.storedDeepLink and to MMKV.
 */
package app.deeplink

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bloodglucose.DetailsFrom as BloodGlucoseOrigin
import app.connection.AppContext
import app.heartrate.callbacks2.TrackerType
import app.medication.ResultType
import app.kv.MmkvStore
import logging.AppLogger
import app.prilemex.StepSource
import app.water.WaterSource
import bp.ui.pressure.TrackerSource
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateActivity
import app.breath.ActivityNavigator
import app.breath.ScreenLauncher
import com.fentevan.health.ui.activity.pressure.AddPressureActivity
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import com.fentevan.health.ui.activity.sleep.SleepWelcomeActivity
import com.fentevan.health.ui.activity.step.StepActivity
import com.fentevan.health.ui.activity.water.WaterActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV

/**
 * The event name is built from the code, for example 300 gives "DeepLink_300", which then opens
 * HeartRateActivity.
 */
suspend fun routeDeepLink(deepLinkCode: Int, activity: AppCompatActivity, callback: (Boolean) -> Unit, value: String) {
    FirebaseAnalytics.getInstance(AppContext.context()).logEvent("DeepLink_$deepLinkCode", Bundle())
    AppLogger.log("event DeepLink_$deepLinkCode", "AgentReport")
    when (deepLinkCode) {
        -1 -> {
            callback(false)
            return
        }
        100 -> AddPressureActivity.start(activity, TrackerSource.DeepLink, null)
        200 -> BloodGlucoseRecordDetailsActivity.start(activity, BloodGlucoseOrigin.DeepLink)
        300 -> HeartRateActivity.start(activity, TrackerType.DeepLink)
        400 -> ScreenLauncher.startTreatmentList(activity, ResultType.DeepLink, -1L)
        500 -> ActivityNavigator.startWater(activity, WaterSource.DeepLink)
        600 -> ActivityNavigator.startStep(activity, StepSource.DeepLink)
        // Code 700 checks a stored flag that defaults to false: true opens the sleep home screen,
        // and false or missing opens the welcome screen.
        700 -> if (MmkvStore.getBoolean(
                "sleep_welcome_permission_granted",
                false
            )
        ) {
            SleepHomeActivity.start(activity)
        } else {
            SleepWelcomeActivity.start(activity)
        }
    }
    // An unlisted code such as 800 opens nothing, yet still reaches this line and reports true.
    callback(true)
    // Storing the value here makes DeepLinkPrefsListener skip this same link on a later change,
    // because it compares against storedDeepLink.
    AdLoadController.storedDeepLink = value
    // Any exception while persisting is printed and swallowed. The callback has already fired by
    // then, so the result is unchanged.
    try {
        var mmkv = MMKV.defaultMMKV()
        mmkv.r("KEY_DEEPLINK_ROUTER", value)
    } catch (e1: Exception) {
        e1.printStackTrace()
    }
}

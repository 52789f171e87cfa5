/*
 * Receives the outcome of a permission request and routes it by selector. Selector 0 handles
 * ACTIVITY_RECOGNITION for the step screen, and any other value handles the sleep record view.
 * callback is typed as KeyEvent.Callback, which both Activity and View implement; each branch
 * casts it to its concrete type and casts value to StepSource or OpenFrom. On rejection the
 * never-denied preference is written in both branches. On approval the step branch checks the
 * grant again before it starts the step permission flow and the sensor.
 */
package app.prilemex

import android.Manifest
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.breath.StepPermissionFlow
import app.prilemex.StepSource as PermissionSource
import logging.AppLogger
import app.chart.PermissionHelper
import permissions.PermissionCallback as PermissionResultListener
import app.settings.AppPrefs
import app.sleep.OpenFrom
import app.steps.StepCountManager
import app.tracking.Analytics
import com.fentevan.health.ui.fragment.home.view.SleepRecordView
import com.google.firebase.messaging.PermissionRequest
import kotlinx.coroutines.launch

// Permission results for the step screen (selector 0) and the sleep record view.
class PermissionCallback(val callback: KeyEvent.Callback, val value: Enum<*>, val selector: Int) : PermissionResultListener {
    override fun onReject(never: Boolean) {
        when (selector) {
            0 -> {
                AppLogger.logMessage("requestPermission onDenied $never")
                // The old flag is read before it is overwritten below, so settings open only on a
                // second permanent rejection. On the first rejection the stored value is false
                // while never is true, so nothing opens and the flag becomes true. On the next one
                // both are true, so settings open with request code 1025.
                val isNeverDeniedStepPermission = AppPrefs.isNeverDeniedStepPermission
                if (isNeverDeniedStepPermission && never ) {
                    val activity = callback as AppCompatActivity
                    activity.startActivityForResult(
                        PermissionHelper.getSettingsIntent(
                            activity,
                            PermissionHelper.asArrayList(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION))
                        ),
                        1025
                    )
                }
                AppPrefs.setNeverDeniedStepPermission(never)
            }
            else -> {
                // Selectors other than 0 only record the flag and open nothing.
                AppPrefs.setNeverDeniedStepPermission(never)
            }
        }
    }

    override fun onAllow(allGranted: Boolean) {
        when (selector) {
            0 -> {
                AppLogger.log("requestPermission onGranted", "PressureLog")
                val activity = callback as AppCompatActivity
                // If PermissionRequest.isGranted returns false for ACTIVITY_RECOGNITION despite this callback, the flow
                // reruns from a coroutine and nothing below runs.
                if (!PermissionRequest.isGranted(
                        activity,
                        Manifest.permission.ACTIVITY_RECOGNITION
                    )
                ) {
                    AppLogger.log("返回是已授权，但实际是没有授权，在走一次流程", "PressureLog")
                    val from = value as PermissionSource
                    // The retry runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed during the 100 ms wait before the flow reopens.
                    activity.lifecycleScope.launch {
                        retryPermissionRequest(activity, from)
                    }
                    return
                }
                Analytics.logEvent("Sum_HealthPermission_Opened", false)
                StepPermissionFlow.openPermissionFlow(activity, value as PermissionSource)
                // The shared StepCountManager is created on the first grant only. Later grants
                // reuse it and just call initSensor again.
                if (StepCountManager.instance == null) {
                    StepCountManager.instance = StepCountManager(activity)
                }
                val manager = StepCountManager.instance
                manager!!.initSensor()
            }
            else -> {
                // The sleep view rechecks its sleep window using the OpenFrom value it passed in.
                val view = callback as SleepRecordView
                view.checkSleepWindow(value as OpenFrom)
            }
        }
    }

}

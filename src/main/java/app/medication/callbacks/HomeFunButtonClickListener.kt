/*
 * Opens the screen tied to a home function button. Mode 0 opens steps, 1 opens water, 2 opens
 * sleep or a fallback, 3 logs an event and opens treatment creation, 4 opens the treatment list
 * from Health, and any other mode opens it from Home. Both onClick and the static helper end in
 * open(). Modes 0 to 2 cast the context to AppCompatActivity, except the sleep fallback, so a
 * plain Context there throws ClassCastException.
 */
package app.medication.callbacks

import android.content.Context
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.breath.ActivityNavigator
import app.breath.ScreenLauncher
import app.connection.AppContext as ContextProvider
import app.kv.MmkvStore
import app.medication.CreateTreatmentSource
import app.medication.ResultType
import app.prilemex.StepSource
import app.tracking.Analytics
import app.event.FlowEvent
import app.mainflow.EventName
import app.mainflow.ModuleType
import com.common.android.flowbus.postEvent
import com.fentevan.health.ui.widget.Constants
import app.water.WaterSource
import com.fentevan.health.R
import com.fentevan.health.ui.activity.sleep.SleepWelcomeActivity
import com.google.android.gms.common.GoogleApiAvailability

internal class HomeFunButtonClickListener(
    private val context: Context,
    private val mode: Int
) : View.OnClickListener {
    companion object {
        /** A home shortcut: mode is one of [Constants]; from names the same entry. */
        @JvmStatic
        fun legacyEntryPointCompat(context: Context, mode: Int, @Suppress("UNUSED_PARAMETER") from: Int) {
            // Recipe mode is caught here before a listener is built, since open() would otherwise
            // drop it into the else branch and open the treatment list.
            if (mode == Constants.RecipeHomeFunButtonClick) {
                postEvent(FlowEvent(ModuleType.NEWS, EventName.News_Recipe))
            } else {
                HomeFunButtonClickListener(context, mode).open()
            }
        }
    }

    override fun onClick(view: View) = open()

    fun open() {
        when (this.mode) {
            0 -> {
                ActivityNavigator.startStep(this.context as AppCompatActivity, StepSource.Health)
            }
            1 -> {
                ActivityNavigator.startWater(this.context as AppCompatActivity, WaterSource.health)
            }
            2 -> {
                // Sleep needs API 29 or later and a Play services availability result of 0, which
                // is ConnectionResult.SUCCESS.
                val hms = Build.VERSION.SDK_INT >= 29 && GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(ContextProvider.getContext()) == 0
                if (hms) {
                    // The stored flag picks the screen: once it is set the sleep home opens, and
                    // until then the welcome screen opens.
                    if (MmkvStore.getBoolean("sleep_welcome_permission_granted", false)) {
                        ActivityNavigator.startSleepHome(this.context as AppCompatActivity)
                    } else {
                        SleepWelcomeActivity.start(this.context as AppCompatActivity)
                    }
                } else {
                    // On devices that fail the check, this opens ActivityNavigator.startDeveloping
                    // with the sleep title string.
                    ActivityNavigator.startDeveloping(
                        this.context,
                        this.context.getString(R.string.blood_pressure_Sleep)
                    )
                }
            }
            3 -> {
                Analytics.logEvent("Sum_Medcine_Use")
                ScreenLauncher.startCreateTreatment(this.context, 0, CreateTreatmentSource.Health, null)
            }
            4 -> {
                // -1L is passed as the id argument, the same value the else branch uses. Only the
                // ResultType differs.
                ScreenLauncher.startTreatmentList(this.context, ResultType.Health, -1L)
            }
            else -> {
                ScreenLauncher.startTreatmentList(this.context, ResultType.Home, -1L)
            }
        }
    }
}

/*
 * Routes clicks and events of the heart rate main screen to HeartRateMainFragment, with the kind
 * passed at construction choosing one branch of invoke. Kinds 0 and 1 handle clicks, kind 2
 * renders HeartRateViewData, kind 3 schedules a layout adjustment, and any other kind handles a
 * LongIdEvent. Branch 0 sets the fragment's isScanning flag and the last branch consumes it, so a
 * Tracker FlowEvent is posted only after a measurement was started here. The target argument must
 * have the type each branch casts to, or the cast throws.
 */
package app.heartrate.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.concurrent.futures.StringHelpers
import androidx.core.view.OneShotPreDrawListener
import app.torvimex.chat.ActivityStatus
import app.coroutine.HeartRateViewData
import app.event.HeightEvent as AdListFormatter
import app.event.FlowEvent
import app.event.LongIdEvent
import app.heartrate.callbacks2.TrackerType
import heartrate.HowSource as UserInfoStore
import app.breath.ActivityNavigator
import app.mainflow.ModuleType
import app.tracking.Analytics
import com.fentevan.health.R
import com.fentevan.health.ui.activity.heartrate.HeartRateHowActivity
import com.fentevan.health.ui.fragment.heartrate.HeartRateMainFragment
import com.common.android.flowbus.ApplicationScopeViewModelProvider

/**
 * Implements Kotlin's one-argument function type, so one instance can serve as a listener or
 * observer; kind never changes after construction.
 */
class HeartRateMainHandler(
    private val fragment: HeartRateMainFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        when (kind) {
            0 -> {
                val view = target as View
                // Marks that a measurement was launched; the LongIdEvent branch acts only while
                // this flag is set.
                fragment.isScanning = true
                ActivityNavigator.openHeartRate(fragment.hostActivity, TrackerType.Measure)
                Analytics.logEvent("Measure_Measure_Click", false)
            }

            1 -> {
                val view = target as View
                val context = fragment.requireContext()
                val openFrom = UserInfoStore.HOME_MEASURE
                val intent = Intent(context, HeartRateHowActivity::class.java)
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra("extra_key_from", openFrom)
                context.startActivity(intent)
            }

            2 -> {
                val viewData = target as HeartRateViewData
                // The list is shown only when a last measurement exists and hasData is true; if
                // either is missing, the placeholder layout is shown instead.
                if (viewData.last != null && viewData.hasData) {
                    fragment.binding?.recyclerView?.visibility = View.VISIBLE
                    fragment.adapter.setList(viewData.bottomListData)
                    fragment.binding?.tipText?.setText(R.string.blood_pressure_LastMeasure)
                    // INVISIBLE rather than GONE keeps the placeholder's space in the layout.
                    fragment.binding?.lastNoDataBinding?.root?.visibility = View.INVISIBLE
                } else {
                    fragment.binding?.recyclerView?.visibility = View.GONE
                    fragment.binding?.lastNoDataBinding?.root?.visibility = View.VISIBLE
                    val status = fragment.getString(ActivityStatus.SITTING.nameRes)
                    val age = fragment.getString(R.string.blood_pressure_Age1)
                    // Joins the status name and the age label with a space and appends ":00"
                    // directly after the age label.
                    val result = "$status $age:00"
                    fragment.binding?.lastNoDataBinding?.tvAge?.text = result
                    fragment.binding?.tipText?.setText(R.string.blood_pressure_NoData1)
                }
            }

            3 -> {
                val event = target as AdListFormatter
                val offset = event.height
                // Nothing is scheduled once the binding is null.
                fragment.binding?.heightView?.let {
                    // Waits for the next pre-draw so heightView has a measured height; ViewTask
                    // kind 0 then subtracts offset from a margin derived from that height.
                    OneShotPreDrawListener.add(it, ViewTask(it, fragment, offset))
                }
            }

            else -> {
                val event = target as LongIdEvent
                // The flag is cleared before posting, so one scan leads to at most one FlowEvent
                // however many events arrive.
                if (fragment.isScanning) {
                    fragment.isScanning = false
                    val flowEvent = FlowEvent(ModuleType.Tracker)
                    // Post the event on the application-scoped event bus.
                    StringHelpers.postEventByClassName(
                        FlowEvent::class.java,
                        "T::class.java.name",
                        ApplicationScopeViewModelProvider.getEventBusCore(),
                        flowEvent
                    )
                }
            }
        }
    }

}

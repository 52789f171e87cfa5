package trace

import android.app.Activity
import app.heartrate.callbacks2.TrackerType
import com.fentevan.health.ui.activity.heartrate.HeartRateActivity

/** Goes on to the heart-rate measuring screen, marked with where the user came from. */
object TagTraceRecorder {
    @JvmStatic
    fun record(activity: Activity, from: TrackerType) = HeartRateActivity.start(activity, from)
}

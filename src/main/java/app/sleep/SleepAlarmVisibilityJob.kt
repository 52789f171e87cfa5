/*
 * Shows the alarm row when show is true and otherwise removes it from the layout.
 */
package app.sleep

import android.view.View
import com.fentevan.health.databinding.LayoutSleepAnalyzingBinding

fun LayoutSleepAnalyzingBinding.SleepAlarmVisibilityJob(show: Boolean) {
    llAlarm.visibility = if (show) View.VISIBLE else View.GONE
}

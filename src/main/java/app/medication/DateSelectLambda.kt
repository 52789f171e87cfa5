/*
 * Works as a date-picker callback that trims the chosen epoch millis to the start of that day,
 * shows it as yyyy.MM.dd and stores it on the activity; kind 0 sets the end date, and any other
 * kind sets the start date.
 */
package app.medication

import com.fentevan.health.databinding.ActivityCreateTreatmentBinding
import com.fentevan.health.ui.activity.medication.CreateTreatmentActivity
import app.util2.DateUtil
import app.util2.getStartOfDay

class DateSelectLambda(
    val activity: CreateTreatmentActivity,
    val binding: ActivityCreateTreatmentBinding,
    val kind: Int,
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        return when (kind) {
0 -> {
val dateTime = p1
val day = dateTime.getStartOfDay()
                    binding.tvEndTime.text = DateUtil.formatMillis(day, "yyyy.MM.dd")
                    activity.endTime = day
}
else -> {
val dateTime = p1
val day = dateTime.getStartOfDay()
                    binding.tvStartTime.text = DateUtil.formatMillis(day, "yyyy.MM.dd")
                    activity.startTime = day
}
}
    }
}

/*
 * Finds the highest, lowest and average step counts among the stored step entries for the last
 * seven days. It publishes them to the view model as a triple of max entry, min entry and average.
 */
package app.coroutine

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.StepEntity
import com.fentevan.health.ui.viewmodel.StepViewModel
import app.torvimex.MultiPurposeHelper
import app.event.AdUtils
import java.util.Calendar

suspend fun WeeklyStepStats(viewModel: StepViewModel) {
    val oldest = Calendar.getInstance().apply {
        add(Calendar.DATE, -7)
    }.timeInMillis
    val recent = StepViewModel.lastSevenDays(viewModel, System.currentTimeMillis())
    val data = SQLDatabase.getInstance().stepDao().query(recent)
    var maxSteps: StepEntity? = null
    var minSteps: StepEntity? = null
    var sumSteps = 0
    for (entry in data) {
        val max = maxSteps
        if (max != null) {
            if (entry.step > max.step) {
                maxSteps = entry
            }
        } else {
            maxSteps = entry
        }
        val min = minSteps
        if (min != null) {
            // Because of the <=, the last entry wins among equal lowest counts, while for the
            // highest the first one is kept.
            if (entry.step <= min.step) {
                minSteps = entry
            }
        } else {
            minSteps = entry
        }
        sumSteps += entry.step
    }
    val firstEntry = data.getOrNull(0)
    val stepDays = MultiPurposeHelper.countRetentionDays(firstEntry?.currentDayStartTime ?: 0L)
    // With no entries the average is 0 and max and min stay null. Otherwise the total is divided
    // by the day count taken from the first entry's start time, so 7000 steps over a count of 2
    // gives 3500.0, rounded to two places.
    val avgStep = if (data.isNotEmpty()) AdUtils.roundFloat(sumSteps.toFloat() / stepDays, 2) else 0f
    viewModel.weeklyStepStats.value = Triple(maxSteps, minSteps, avgStep)
}

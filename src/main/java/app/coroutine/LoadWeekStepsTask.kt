/*
 * Builds seven days of step data for StepViewModel. Each date from lastSevenDays starts as a
 * zero-step placeholder, and stored rows replace placeholders and add to the total. The total is
 * divided by countRetentionDays and rounded to two places, then set with the per-day entries on
 * sevenDaysSteps.
 */
package app.coroutine

import android.util.ArrayMap
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.StepEntity
import com.fentevan.health.ui.viewmodel.StepViewModel
import app.torvimex.MultiPurposeHelper as DayCounter
import app.util2.DateUtil
import logging.AppLogger.log as logDebug
import app.event.AdUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class LoadWeekStepsTask(private val viewModel: StepViewModel) {
    suspend fun load() {
        val arrayMap = ArrayMap<String, StepEntity>()
        val dates =
            StepViewModel.lastSevenDays(viewModel, System.currentTimeMillis())
        for (day in dates) {
            try {
                val time = SimpleDateFormat("yyyy-MM-dd").parse(day)!!.time
                arrayMap[day] = StepEntity(day, 0, time)
            } catch (e: ParseException) {
                e.printStackTrace()
                // An unparsable date keeps a placeholder with start time -1 rather than failing
                // the load.
                arrayMap[day] = StepEntity(day, 0, -1)
            }
        }
        val stepDao = SQLDatabase.get().stepDao()
        val load = stepDao.query(dates)
        var count = 0
        for (stepEntity in load) {
            // A row is used only when its date string matches its own start time formatted as
            // yyyy-MM-dd.
            if (stepEntity.date == DateUtil.formatDateWithPattern(Date(stepEntity.currentDayStartTime), "yyyy-MM-dd")) {
                arrayMap[stepEntity.date] = stepEntity
                count += stepEntity.step
            }
        }
        logDebug("loadWeekStep " + arrayMap)
        val kept = load.getOrNull(0)
        // With no rows, 0 is passed to countRetentionDays.
        val days = DayCounter.countRetentionDays(kept?.currentDayStartTime ?: 0L)
        val avg = AdUtils.roundFloat(count.toFloat() / days, 2)
        viewModel.sevenDaysSteps.value = Pair(avg, ArrayList(arrayMap.values))
    }
}

/*
 * Holds step LiveData for the step screen: getSevenDaysSteps runs LoadWeekStepsTask and
 * loadWeeklyStepStats builds WeeklyStepStats, each handed this view model inside a viewModelScope
 * coroutine on that scope's default main-thread dispatcher.
 */
package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.LoadWeekStepsTask
import app.coroutine.WeeklyStepStats
import com.fentevan.health.db.entity.StepEntity
import kotlinx.coroutines.launch
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.util2.DateUtil
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class StepViewModel : BaseViewModel() {
    val stepData = MutableLiveData<Any?>()
    val goalData = MutableLiveData<Any?>()

    /** The week's daily average and its seven days, a zero-step day for each day with no record. */
    val sevenDaysSteps = MutableLiveData<Pair<Float, List<StepEntity>>>()

    /** The week's highest and lowest day and its daily average. */
    val weeklyStepStats = MutableLiveData<Triple<StepEntity?, StepEntity?, Float>>()

    fun getSevenDaysSteps() {
        viewModelScope.launch { LoadWeekStepsTask(this@StepViewModel).load() }
    }

    fun loadWeeklyStepStats() {
        viewModelScope.launch { WeeklyStepStats(this@StepViewModel) }
    }

    companion object {
        fun lastSevenDays(viewModel: StepViewModel, timestamp: Long): ArrayList<String> {
            val dates: ArrayList<String> = ArrayList()
            for (i in 0..6) {
                // Steps back whole 24-hour spans from timestamp, so i = 0 gives the timestamp's
                // own day and i = 6 the day six days earlier; the list runs newest first as
                // yyyy-MM-dd strings.
                val previousDay = timestamp - TimeUnit.DAYS.toMillis(1) * i
                val date = Date(previousDay)
                dates.add(DateUtil.formatDateWithPattern(date, "yyyy-MM-dd"))
            }
            return dates
        }
    }
}

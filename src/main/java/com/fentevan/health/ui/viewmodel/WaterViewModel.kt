/*
 * Builds the water screen's week view: loadWaterData reads the last seven days' drink records,
 * finds the highest, lowest and average cups, makes one weekday bar per day and sets waterData on
 * Main. todayCups is shared: loadWaterData and the cups setter write it, and refreshWater and the
 * setter post it to drinkCups.
 */
package com.fentevan.health.ui.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import chart.BarEntry
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.DrinkWaterEntity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.connection.AppContext
import app.util2.DateUtil
import app.torvimex.MultiPurposeHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.coroutine.InsightData
import app.coroutine.drinkWaterCoroutine

class WaterViewModel : BaseViewModel() {
    val waterData = MutableLiveData<Any?>()
    /**
     * Today's cup count; writing this field directly does not notify observers, only the cups
     * setter does.
     */
    var todayCups: Int = 0

    /** Today's cups, for the water screen's progress. */
    val drinkCups = MutableLiveData<Int>()

    /** Set by a drink: today's count, posted to [drinkCups]. */
    var cups: Int
        get() = todayCups
        set(value) {
            todayCups = value
            // postValue lets a drink running on an IO coroutine update the count without switching
            // to Main.
            drinkCups.postValue(value)
        }

    /** Logs one cup toward today's goal (never past it). */
    fun drinkWater() {
        viewModelScope.launch(Dispatchers.IO) { drinkWaterCoroutine(this@WaterViewModel) }
    }

    /** Reloads the week and today's count. */
    fun refreshWater() {
        viewModelScope.launch(Dispatchers.IO) {
            loadWaterData()
            // Posted only after loadWaterData returns, so it carries the count that load just
            // read.
            drinkCups.postValue(todayCups)
        }
    }

    suspend fun loadWaterData() {
        val list = ArrayList<BarEntry>()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        var total = 0
        var max: DrinkWaterEntity? = null
        var min: DrinkWaterEntity? = null
        val timestamp = System.currentTimeMillis()
        val dateList = ArrayList<String>()
        // Day keys from today back six days; i = 0 is today, i = 6 the oldest, and the bars keep
        // this order.
        for (i in 0..6) {
            val previousDate = timestamp - TimeUnit.DAYS.toMillis(1) * i
            val date = Date(previousDate)
            dateList.add(DateUtil.formatDay(date))
        }
        val dao = SQLDatabase.instance().drinkWaterDao()
        val todayEntity = dao.query(DateUtil.formatDay(Date(timestamp)))
        val entities = dao.query(dateList)

        // 统计最近七天的最多、最少杯数及总杯数
        for (entity in entities) {
            // Strict > keeps the first day with the top count, while <= below takes the last with
            // the lowest: for cups 3, 5, 5, 2, 2 in query order, max is the first 5 and min the
            // last 2.
            if (max != null) {
                if (entity.cups > max.cups) {
                    max = entity
                }
            } else {
                max = entity
            }
            if (min != null) {
                if (entity.cups <= min.cups) {
                    min = entity
                }
            } else {
                min = entity
            }
            total += entity.cups
        }

        for ((index, dateStr) in dateList.withIndex()) {
            val entity = entities.find { it.date == dateStr }
            // A day with no record becomes a zero-cup bar, labelled with that day's weekday name
            // in the default locale.
            val cups = (entity?.cups ?: 0).toFloat()
            val color = ContextCompat.getColor(AppContext.get(), R.color.color_water)
            val dateFormat = java.text.SimpleDateFormat("EEE", Locale.getDefault())
            val previousDate = timestamp - TimeUnit.DAYS.toMillis(1) * index
            val label = dateFormat.format(Date(previousDate))
            list.add(BarEntry(cups, label, color))
        }

        // The average divides the week's total by this day count and rounds: 20 cups over 7 days
        // is 2.857, shown as 3; no records give 0.
        val days = MultiPurposeHelper.countRetentionDays(entities.getOrNull(0)?.currentDayStartTime ?: 0L)
        // 日均饮水杯数
        val averageCups = if (entities.isNotEmpty()) {
            (total.toFloat() / days.toFloat()).roundToInt()
        } else {
            0
        }
        todayCups = todayEntity?.cups ?: 0
        val insightData = InsightData(todayCups, max, min, averageCups, list)
        // This runs on IO, so waterData is set on Main by switching context rather than by
        // posting.
        withContext(Dispatchers.Main) { waterData.value = insightData }
    }
}

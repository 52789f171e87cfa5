/*
 * Turns stored heart-rate readings into the record page's data on the IO dispatcher. Both
 * loadBarEntries overloads end in buildBarEntries, which reads the last month's effective
 * readings, picks them or the MeasureCache list, and builds at most maxCount bars. The first
 * overload posts (label, bars) to recordData. The second posts a HeartRateViewData with statistics
 * to barEntriesData.
 */
package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.HeartRateEntity
import com.frame.mvvm.base.viewmodel.BaseViewModel

import chart.BarEntry

import app.event.AdUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.torvimex.chat.ActivityStatus as HeartRateFilter
import app.torvimex.chat.HeartRateZones

import app.cache.MeasureCache

import app.util2.DateUtil

import java.util.ArrayList
import java.util.Calendar
import java.util.TreeSet

import app.coroutine.HeartRateViewData
import app.ui.callbacks.HeartRateListItem
import com.fentevan.health.model.DataType

class HeartRateRecordModel : BaseViewModel() {
    val recordData = MutableLiveData<Any>()

    val detailsData = MutableLiveData<Any>()

    val barEntriesData = MutableLiveData<HeartRateViewData>()

    fun loadBarEntries(
        ignoreSame: HeartRateFilter?,
        label: Int = R.string.blood_pressure_More,
        maxCount: Int = 10,
        isLock: Boolean = false,
        allowUnlocked: Boolean = true,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Arguments go by position: isLock becomes buildBarEntries' allowUnlocked, and
            // allowUnlocked becomes its force.
            recordData.postValue(label to buildBarEntries(ignoreSame, maxCount, isLock, allowUnlocked))
        }
    }

    /**
     * Loads the record page: the readings of [filter] (of every status when null) with their
     * latest, highest, lowest and average, the statuses stored, the list rows and the chart's
     * bars (sample bars while [isLocked]). [isRefresh] marks a reload of the whole page; the list
     * is replaced either way.
     */
    fun loadBarEntries(filter: HeartRateFilter?, isLocked: Boolean, isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val records = SQLDatabase.getInstance().heartRateDao().queryAllEffective().orEmpty()
            // Statuses matching no HeartRateFilter value are dropped, and the TreeSet keeps each
            // status once, in the enum's declaration order.
            val statuses = TreeSet(records.mapNotNull { r -> HeartRateFilter.values().firstOrNull { it.value == r.bmpStatus } })
            val shown = if (filter == null) records else records.filter { it.bmpStatus == filter.value }
            // hasData looks at all readings, not only the filtered ones. With nothing shown, last,
            // max and min are null and the average is 0f.
            barEntriesData.postValue(
                HeartRateViewData(
                    hasData = records.isNotEmpty(),
                    last = shown.maxByOrNull { it.addTimeStamp },
                    max = shown.maxByOrNull { it.bmpValue },
                    min = shown.minByOrNull { it.bmpValue },
                    average = if (shown.isEmpty()) 0f else shown.map { it.bmpValue }.average().toFloat(),
                    statusSet = statuses,
                    bottomListData = shown.map { HeartRateListItem(DataType.Data, it) },
                    barEntryList = buildBarEntries(filter, 10, isLocked, false)
                )
            )
        }
    }

    /** Reloads the page data of every status, as the heart-rate home shows it. */
    fun refreshDailyData() = loadBarEntries(null, isLocked = false, isRefresh = true)

    suspend fun buildBarEntries(
        ignoreSame: HeartRateFilter?,
        maxCount: Int,
        allowUnlocked: Boolean,
        force: Boolean,
    ): ArrayList<BarEntry> {

        val beforeMonth = Calendar.getInstance().run {
            add(Calendar.MONTH, -1)
            timeInMillis
        } // -1个月前

        val dao = SQLDatabase.getInstance().heartRateDao()
        val records = dao.queryGreaterThanByEffective(beforeMonth) ?: arrayListOf()
        return ArrayList<BarEntry>().apply {

            // This chooses the source of the bars. No readings in the last month with force false
            // gives no bars. No readings with force true, or allowUnlocked true, draws from
            // MeasureCache.getHeartRate(). Readings with allowUnlocked false draws the readings
            // themselves.
            AdUtils.logPressureDebug("barEntryList isLock == $allowUnlocked")
            (if ((force || records.isNotEmpty()).not()) arrayListOf<HeartRateEntity>()
            else if (records.isEmpty() || allowUnlocked) MeasureCache.getHeartRate()
            else records).forEach { item ->

                if (size >= maxCount) return@forEach

                // Once maxCount bars exist, every later item is skipped: with maxCount 10 and 15
                // matching readings, only the first 10 in list order become bars. A null filter
                // accepts every status.
                if (ignoreSame == null || ignoreSame.value == item.bmpStatus) {

                    val yValue = HeartRateZones.zoneOf(item.bmpStatus, item.bmpValue)

                    // A reading outside every zone gets colors (0, 0). The pair's second value
                    // goes left and its first goes right, with bmpValue as x.
                    val values = yValue?.colors ?: (0 to 0)

                    val x = item.bmpValue.toFloat()
                    val yLeft = values.second
                    val yRight = values.first
                    val dateText =
                        DateUtil.formatMillis(item.addTimeStamp, "MM-dd")

                    add(BarEntry(yLeft, yRight, dateText, x))
                }
            }
        }.also {
            AdUtils.logPressureDebug("barEntryList== ${it.size}")
        }
    }
}

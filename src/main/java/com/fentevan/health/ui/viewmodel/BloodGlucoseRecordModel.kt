package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.GlucoseViewData
import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.GlucoseMealStatus as DateRangeFilter
import app.util2.DateUtil
import chart.BarEntry
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.TreeSet

class BloodGlucoseRecordModel : BaseViewModel() {

    /** The past month's readings: latest, highest, lowest, average, the statuses seen, the list and the chart bars. */
    val recordsLiveData = MutableLiveData<GlucoseViewData>()

    /**
     * Loads the readings of [status] (every status when null). While the chart is locked
     * ([isLock]) its bars are left empty; the list and figures still show.
     */
    fun loadBloodGlucoseList(status: DateRangeFilter?, isLock: Boolean, force: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            recordsLiveData.postValue(buildViewData(status, isLock))
        }
    }

    /** Reloads every status; [locked] as in loadBloodGlucoseList. */
    /** Builds the unfiltered records view off the main thread and posts it to [recordsLiveData]. */
    fun getRecordListWithEmpty(locked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { recordsLiveData.postValue(buildViewData(null, locked)) }
    }

    suspend fun buildViewData(status: DateRangeFilter?, isLock: Boolean): GlucoseViewData {
        val beforeMonth = Calendar.getInstance().run {
            add(Calendar.MONTH, -1)
            timeInMillis
        }
        // Newest first, as the query returns them.
        val all = SQLDatabase.getInstance().bloodGlucoseDao().queryGreaterThanByEffective(beforeMonth)
        val statusSet = TreeSet<Int>(all.map { it.bloodGlucoseStatus })
        val records = if (status == null) all else all.filter { it.bloodGlucoseStatus == status.code }
        val bars = ArrayList<BarEntry>()
        if (!isLock) {
            // The ten newest readings, oldest bar first.
            records.take(10).asReversed().forEach { entity -> bars.add(barEntry(entity)) }
        }
        return GlucoseViewData(
            hasData = records.isNotEmpty(),
            last = records.firstOrNull(),
            max = records.maxByOrNull { it.bloodGlucoseValue },
            min = records.minByOrNull { it.bloodGlucoseValue },
            average = if (records.isEmpty()) 0f else records.map { it.bloodGlucoseValue }.average().toFloat(),
            statusSet = statusSet,
            bottomListData = records,
            barEntryList = bars
        )
    }

    private fun barEntry(entity: BloodGlucoseEntity): BarEntry {
        val colors = BloodGlucoseHelper.classifyByStatus(entity.bloodGlucoseValue, entity.bloodGlucoseStatus)?.result?.colors
            ?: Pair(0, 0)
        val value = BloodGlucoseHelper.convertValue(entity.bloodGlucoseValue, null).first
        return BarEntry(colors.second, colors.first, DateUtil.formatMillis(entity.addTimeStamp, "MM-dd"), value)
    }
}

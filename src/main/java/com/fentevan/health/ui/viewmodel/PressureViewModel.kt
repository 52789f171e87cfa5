/*
 * Builds the last month's blood-pressure chart entries and starts the pressure list. fetchRecords
 * reads readings since one month ago, picks them or the sample list, classifies each one and turns
 * it into a BarEntry. loadData runs PressureListBuilder with profile -1 on the IO dispatcher.
 * toStatisticType maps a tab index to a statistic.
 */
package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.connection.AppContext

import chart.BarEntry

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodPressureEntity
import com.frame.mvvm.base.viewmodel.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import demo.SamplePressureData

import app.torvimex.chat.PressureLevels

import stats.StatisticType

import app.util2.DateUtil

import app.coroutine.PressureListBuilder

import java.util.Calendar

class PressureViewModel : BaseViewModel() {

    val pressureData = MutableLiveData<Any>()

    val averageData = MutableLiveData<Any>()

    val maxData = MutableLiveData<Any>()

    val minData = MutableLiveData<Any>()

    suspend fun fetchRecords(
        onlySelf: Boolean,
        includeOthers: Boolean,
        profileId: Int,
    ): List<BarEntry> {

        val beforeMonth = Calendar.getInstance().run {
            add(Calendar.MONTH, -1)
            timeInMillis
        } // -1个月前

        val records: List<BloodPressureEntity>
        // A profileId of -1 uses the query without a profile id; any other id goes to the
        // per-profile query.
        if (profileId != -1) {
            val dao = SQLDatabase.getInstance().bloodPressureDao()
            records = dao.queryGreaterThanByEffective(beforeMonth, profileId)
        } else {
            val dao = SQLDatabase.getInstance().bloodPressureDao()
            records = dao.queryGreaterThanByEffective(beforeMonth)
        }

        return mutableListOf<BarEntry>()
            .apply {
                (if (includeOthers || records.isNotEmpty()) {
                    // No readings with includeOthers false gives no bars. Otherwise the sample
                    // list is drawn when there are no readings or onlySelf is true, and the
                    // readings are drawn only when some exist and onlySelf is false.
                    if (records.isEmpty() || onlySelf) SamplePressureData.samplePressureList()
                    else records
                } else arrayListOf<BloodPressureEntity>()).forEachIndexed { index, data ->

                    val (level, color, text) = PressureLevels.classify(data)

                    // The level and color from classify are written back onto the entity itself,
                    // sample rows included.
                    data.level = level

                    data.color = color

                    val x = data.contract.toFloat()
                    val y = data.diastole.toFloat()
                    val colorValue = color
                    val dateText =
                        DateUtil.formatMillis(data.addTimeStamp, "MM-dd")
                    val levelText = PressureLevels.getLevelText(AppContext.get(), level)

                    this.add(BarEntry(x, y, colorValue, text, dateText, levelText))
                }
            }.toList()
    }

    fun loadData(forceReload: Boolean, allowSystem: Boolean) {

        viewModelScope.launch(Dispatchers.IO) {
            PressureListBuilder(-1, this@PressureViewModel, forceReload, allowSystem).build()
        }
    }

    companion object {
        /**
         * Indices 0, 1 and 2 give Latest, Max and Min; any other index, negatives included, gives
         * Aver.
         */
        fun toStatisticType(index: Int): StatisticType = when (index) {
            0 -> StatisticType.Latest

            1 -> StatisticType.Max

            2 -> StatisticType.Min

            else -> StatisticType.Aver
        }
    }
}

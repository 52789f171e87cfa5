/*
 * Holds the treatment being edited, plus helpers that turn a time of day into a
 * MedicationTimeEntity and map a count to a day offset.
 */
package com.fentevan.health.ui.viewmodel

import com.fentevan.health.db.entity.MedicationTimeEntity
import com.fentevan.health.db.entity.TreatmentsWithAll
import com.frame.mvvm.base.viewmodel.BaseViewModel

import app.util2.DateUtil

class CreateTreatmentViewModel : BaseViewModel() {

    var treatment: TreatmentsWithAll? = null

    companion object {
        fun createMedicationTime(timeOfDay: Int): MedicationTimeEntity {

            val numDate = DateUtil.hourMinuteToMillis(timeOfDay, null)
            return MedicationTimeEntity(0L, numDate, true)
        }

        /**
         * Counts run in blocks of 5 or 2 per 7 days. Count 7 with per true gives 7 + 2 = 9, and
         * count 10 gives 14 + (5 - 7) = 12.
         */
        fun computeDayOffset(count: Int, per: Boolean): Int {

            val interval = if (per) 5 else 2
            val remainder = count % interval
            val num = count / interval * 7
            return num + if (remainder == 0) interval - 7 else remainder
        }
    }
}

/*
 * Asks LiveServiceNormal, through AppHelper, to refresh the resident card for one measurement
 * type. It does so only when that type's summary reports a positive allCount; for Pressure that is
 * last month's stats. Types other than the three listed do nothing.
 */
package app.core

import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.HeartRateZones
import app.torvimex.chat.MeasureType
import app.torvimex.chat.PressureLevels
import app.connection.AppContext
import app.util.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncResident(residentType: MeasureType) {
    when (residentType) {
        MeasureType.Pressure -> {
            if (PressureLevels.getStatsForLastMonth(false).allCount > 0) {
                // The stats are loaded on the caller's dispatcher; only the service call switches
                // to Main.
                withContext(Dispatchers.Main) {
                    AppHelper.startResidentUpdate(AppContext.getContext(), residentType)
                }
            }
        }

        MeasureType.HeartRate -> {
            if (HeartRateZones.loadSummary(false).allCount > 0) {
                withContext(Dispatchers.Main) {
                    AppHelper.startResidentUpdate(AppContext.getContext(), residentType)
                }
            }
        }

        MeasureType.Sugar -> {
            if (BloodGlucoseHelper.loadSummary(false).allCount > 0) {
                withContext(Dispatchers.Main) {
                    AppHelper.startResidentUpdate(AppContext.getContext(), residentType)
                }
            }
        }

        else -> {}
    }
}

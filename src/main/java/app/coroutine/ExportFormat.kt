package app.coroutine

import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase

/**
 * The record kinds the Me tab exports to CSV; titleRes names the choice and the file.
 */
enum class ExportFormat(val titleRes: Int) {
    BLOOD_PRESSURE(R.string.blood_pressure_bloodpressure),
    HEART_RATE(R.string.blood_pressure_HeartRateNumber),
    BLOOD_GLUCOSE(R.string.blood_pressure_bloodsugar);

    val nameRes: Int get() = titleRes

    /** Whether at least one effective (not deleted) record of this kind is stored. */
    suspend fun hasData(): Boolean = when (this) {
        BLOOD_PRESSURE -> SQLDatabase.database().bloodPressureDao().queryAllEffective(1).isNotEmpty()
        HEART_RATE -> !SQLDatabase.database().heartRateDao().queryAllEffective(1).isNullOrEmpty()
        BLOOD_GLUCOSE -> SQLDatabase.database().bloodGlucoseDao().queryAllEffective(1).isNotEmpty()
    }
}

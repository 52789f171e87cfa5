package app.coroutine

import com.fentevan.health.R

/**
 * The record kinds the Me tab exports to CSV; titleRes names the choice and the file.
 */
enum class ExportFormat(val titleRes: Int) {
    BLOOD_PRESSURE(R.string.blood_pressure_bloodpressure),
    HEART_RATE(R.string.blood_pressure_HeartRateNumber),
    BLOOD_GLUCOSE(R.string.blood_pressure_bloodsugar);

    val nameRes: Int get() = titleRes
}

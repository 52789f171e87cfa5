package app.network.api

import com.fentevan.health.R

/**
 * The metric the user tracks first. The ordinal is the stored user function: 0 blood pressure,
 * 1 heart rate, 2 blood sugar. titleRes names it on the tracker's tabs.
 */
enum class PrimaryMetric(val titleRes: Int) {
    Pressure(R.string.blood_pressure_bloodpressure),
    HeartRate(R.string.blood_pressure_HeartRateNumber),
    BloodSugar(R.string.blood_pressure_bloodsugar),
}

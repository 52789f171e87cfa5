package model

import com.fentevan.health.R

/** The figure shown on the heart-rate chart card; id is what AppPrefs.lastShowHeartRateRecordDataType keeps. */
enum class HeartRateDataType(val id: Int, val labelRes: Int) {
    Recent(1, R.string.blood_pressure_Latest),
    Max(2, R.string.blood_pressure_Max),
    Min(3, R.string.blood_pressure_Min),
    Average(4, R.string.blood_pressure_Average)
}

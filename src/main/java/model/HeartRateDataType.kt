package model

import com.fentevan.health.R

/**
 * The figure shown on the heart-rate and blood-glucose chart cards; id is what
 * AppPrefs.lastShowHeartRateRecordDataType and lastShowBloodGlucoseRecordDataType keep.
 */
enum class HeartRateDataType(val id: Int, val labelRes: Int) {
    Recent(1, R.string.blood_pressure_Latest),
    Max(2, R.string.blood_pressure_Max),
    Min(3, R.string.blood_pressure_Min),
    Average(4, R.string.blood_pressure_Average);

    val type: Int get() = id

    val titleRes: Int get() = labelRes
}

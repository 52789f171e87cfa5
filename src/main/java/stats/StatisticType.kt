package stats

import com.fentevan.health.R

/** The figure shown on the blood pressure chart card, in the order of its index. */
enum class StatisticType(val titleRes: Int) {
    Latest(R.string.blood_pressure_Latest),
    Max(R.string.blood_pressure_Max),
    Min(R.string.blood_pressure_Min),
    Aver(R.string.blood_pressure_Average)
}

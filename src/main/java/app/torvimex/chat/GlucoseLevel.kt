package app.torvimex.chat

import com.fentevan.health.R

/**
 * Glucose levels; a lower rank is a lower reading. The levels stand in the order of the result
 * scale, whose colours are [BloodGlucoseHelper.colors] and [BloodGlucoseHelper.gradients].
 */
enum class GlucoseLevel(val rank: Int, val labelRes: Int) {
    LOW(0, R.string.blood_pressure_low1),
    NORMAL(1, R.string.blood_pressure_normal),
    PRE_DIABETES(2, R.string.blood_pressure_Sugar_PreDiabetes),
    DIABETES(3, R.string.blood_pressure_Sugar_Diabetes);

    /** Position on the result scale. */
    val levelIndex: Int get() = ordinal

    /** The level's colour. */
    val color: Int get() = BloodGlucoseHelper.colors[ordinal]

    /** The level's gradient (start, end). */
    val colors: Pair<Int, Int> get() = BloodGlucoseHelper.gradients[ordinal]

    val label: Int get() = labelRes
}

package app.torvimex.chat

import com.fentevan.health.R

/**
 * Glucose levels; a lower rank is a lower reading. The levels stand in the order of the result
 * scale, whose colours are [BloodGlucoseHelper.colors] and [BloodGlucoseHelper.gradients].
 * explainResId heads its result and levelValues holds the articles shown one by one.
 */
enum class GlucoseLevel(val rank: Int, val labelRes: Int, val explainResId: Int, val levelValues: List<Int>) {
    LOW(0, R.string.blood_pressure_low1, R.string.sugar_level_low_title, listOf(R.string.sugar_level_low_content)),
    NORMAL(1, R.string.blood_pressure_normal, R.string.sugar_level_normal_title, listOf(R.string.sugar_level_normal_content)),
    PRE_DIABETES(2, R.string.blood_pressure_Sugar_PreDiabetes, R.string.sugar_level_pre_title, listOf(R.string.sugar_level_pre_content)),
    DIABETES(3, R.string.blood_pressure_Sugar_Diabetes, R.string.sugar_level_diabetes_title, listOf(R.string.sugar_level_diabetes_content));

    /** Position on the result scale. */
    val levelIndex: Int get() = ordinal

    /** The level's colour. */
    val color: Int get() = BloodGlucoseHelper.colors[ordinal]

    /** The level's gradient (start, end). */
    val colors: Pair<Int, Int> get() = BloodGlucoseHelper.gradients[ordinal]

    val label: Int get() = labelRes
}

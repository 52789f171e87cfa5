package app.torvimex.chat

import com.fentevan.health.R

/**
 * Blood pressure levels, mildest first; PressureLevels classifies a reading into one. [min]..[max]
 * is the level's stretch of the result screen's 0-100 bar (its colour stops are the levels' max),
 * [stringIds] the texts of its label.
 */
enum class PressureLevel(val min: Int, val max: Int, val stringIds: List<Int>) {
    LOW(0, 10, listOf(R.string.blood_pressure_low_Title)),
    NORMAL(10, 30, listOf(R.string.blood_pressure_normal_Title)),
    HIGH(30, 50, listOf(R.string.blood_pressure_high_Title)),
    HIGH1(50, 70, listOf(R.string.blood_pressure_levelone_Title)),
    HIGH2(70, 90, listOf(R.string.blood_pressure_Secondary_Title)),
    HIGH3(90, 100, listOf(R.string.blood_pressure_severehypertension_Title));

    /** Severity: above NORMAL's 30 counts as high. */
    val rank: Int get() = max
}

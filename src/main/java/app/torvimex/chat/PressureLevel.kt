package app.torvimex.chat

import com.fentevan.health.R

/**
 * Blood pressure levels, mildest first; PressureLevels classifies a reading into one. A rank
 * above NORMAL's is a high reading; [stringIds] are the text segments that name the level.
 */
enum class PressureLevel(val rank: Int, val stringIds: List<Int>) {
    LOW(10, listOf(R.string.blood_pressure_low_Title)),
    NORMAL(30, listOf(R.string.blood_pressure_normal_Title)),
    HIGH(40, listOf(R.string.blood_pressure_high_Title)),
    HIGH1(50, listOf(R.string.blood_pressure_levelone_Title)),
    HIGH2(60, listOf(R.string.blood_pressure_Secondary_Title)),
    HIGH3(70, listOf(R.string.blood_pressure_severehypertension_Title));

    /** Keys stored per level end in this code. */
    val code: Int get() = ordinal
}

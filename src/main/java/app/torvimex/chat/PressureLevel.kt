package app.torvimex.chat

import com.fentevan.health.R

/**
 * Blood pressure levels, mildest first; PressureLevels classifies a reading into one. A rank
 * above NORMAL's is a high reading; [stringIds] are the text segments that name the level.
 * [min]..[max] is the level's stretch of the result screen's 0-100 bar.
 */
enum class PressureLevel(val rank: Int, val stringIds: List<Int>, val min: Int, val max: Int) {
    LOW(10, listOf(R.string.blood_pressure_low_Title), 0, 10),
    NORMAL(30, listOf(R.string.blood_pressure_normal_Title), 10, 30),
    HIGH(40, listOf(R.string.blood_pressure_high_Title), 30, 50),
    HIGH1(50, listOf(R.string.blood_pressure_levelone_Title), 50, 70),
    HIGH2(60, listOf(R.string.blood_pressure_Secondary_Title), 70, 90),
    HIGH3(70, listOf(R.string.blood_pressure_severehypertension_Title), 90, 100);

    /** Keys stored per level end in this code. */
    val code: Int get() = ordinal
}

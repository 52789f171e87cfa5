package demo

import com.fentevan.health.db.entity.BloodPressureEntity

/**
 * Sample blood pressure readings, shown in demo mode and while the user has none of their own:
 * one a day for the past week, oldest first, across the normal to high range.
 */
object SamplePressureData {

    private const val DAY = 24 * 60 * 60 * 1000L

    // systolic, diastolic, pulse
    private val samples = listOf(
        intArrayOf(118, 76, 72),
        intArrayOf(126, 82, 75),
        intArrayOf(135, 88, 78),
        intArrayOf(122, 79, 70),
        intArrayOf(142, 92, 80),
        intArrayOf(119, 77, 68),
        intArrayOf(128, 84, 74),
    )

    @JvmStatic
    fun sampleRecords(): List<BloodPressureEntity> {
        val now = System.currentTimeMillis()
        return samples.mapIndexed { i, s ->
            BloodPressureEntity(contract = s[0], diastole = s[1], pulse = s[2], addTimeStamp = now - (samples.size - 1 - i) * DAY)
        }
    }

    @JvmStatic
    fun samplePressureList(): List<BloodPressureEntity> = sampleRecords()
}

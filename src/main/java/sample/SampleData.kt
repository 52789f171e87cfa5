package sample

import com.fentevan.health.db.entity.HeartRateEntity

/**
 * Sample heart-rate readings, shown while the user has none of their own: one a day for the past
 * week, oldest first, all taken sitting (status 1).
 */
object SampleData {

    private const val DAY = 24 * 60 * 60 * 1000L

    private val bpms = intArrayOf(72, 68, 85, 64, 78, 101, 74)

    @JvmStatic
    fun heartRateList(): List<HeartRateEntity> {
        val now = System.currentTimeMillis()
        return bpms.mapIndexed { i, bpm ->
            HeartRateEntity(bmpValue = bpm, bmpStatus = 1, addTimeStamp = now - (bpms.size - 1 - i) * DAY)
        }
    }
}

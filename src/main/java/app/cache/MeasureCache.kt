package app.cache

import app.torvimex.chat.ActivityStatus
import com.fentevan.health.db.entity.HeartRateEntity

/**
 * Sample heart-rate readings, shown in the demo chart while the user has none of their own: one a
 * day at rest for the past week, newest first.
 */
object MeasureCache {

    private const val DAY = 24 * 60 * 60 * 1000L

    private val samples = intArrayOf(72, 68, 75, 80, 66, 90, 58)

    @JvmStatic
    fun getHeartRate(): ArrayList<HeartRateEntity> {
        val now = System.currentTimeMillis()
        return samples.mapIndexedTo(ArrayList()) { i, bpm ->
            HeartRateEntity(bmpValue = bpm, bmpStatus = ActivityStatus.SITTING.value, addTimeStamp = now - i * DAY)
        }
    }
}

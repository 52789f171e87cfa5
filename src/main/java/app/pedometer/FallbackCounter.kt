package app.pedometer

import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.Sensor
import androidx.core.view.inputmethod.OwnerCallback
import app.steps.StepCountManager
import kotlin.math.sqrt

/**
 * Counts steps from the accelerometer on devices without a step sensor: a step is a rise of the
 * acceleration's magnitude through [THRESHOLD] at least [MIN_INTERVAL] ms after the last one.
 * Each step adds to [startSteps] and hands the total to the owning StepCountManager.
 */
class FallbackCounter {
    var startSteps = 0
    var baseline = 0
    var lastSteps = 0
    var lastTime = 0L
    var ownerRef: OwnerCallback? = null
    private var above = false

    val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val (x, y, z) = event.values
            val magnitude = sqrt(x * x + y * y + z * z)
            val now = System.currentTimeMillis()
            if (magnitude > THRESHOLD && !above && now - lastTime >= MIN_INTERVAL) {
                lastTime = now
                startSteps++
                (ownerRef?.owner as StepCountManager?)?.apply {
                    steps = startSteps
                    pushSteps()
                }
            }
            above = magnitude > THRESHOLD
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    companion object {
        const val THRESHOLD = 11.5f
        const val MIN_INTERVAL = 250L
    }
}

/*
 * Adds one step to the owner for each TYPE_STEP_DETECTOR event whose value is 1.0. It saves the
 * event timestamp through AppPrefs on every event and calls pushSteps, which ignores unchanged
 * counts.
 */
package app.steps

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import logging.AppLogger as AdUtils
import app.settings.AppPrefs

class StepDetectorListener(val owner: StepCountManager) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent) {
        AdUtils.logDebug(
            "onSensorChanged Detector timestamp: ${event.timestamp}",
            owner.tag,
        )
        if (event.values[0] == 1.0f) {
            owner.steps++
        }
        AppPrefs.setLastSaveStepTime(event.timestamp)
        owner.pushSteps()
        AdUtils.logDebug(
            "onSensorChanged Detector: ${owner.steps}",
            owner.tag,
        )
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}

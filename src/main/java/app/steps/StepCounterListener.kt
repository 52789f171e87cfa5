/*
 * Converts TYPE_STEP_COUNTER readings, which count steps since boot, into new steps added to the
 * owner's total, and then calls pushSteps. The first event fixes a baseline, and each later event
 * adds the difference from the previous reading.
 */
package app.steps

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import logging.AppLogger as AdUtils
import app.kv.MmkvStore
import app.settings.AppPrefs
import com.tencent.mmkv.MMKV
import kotlin.math.max

class StepCounterListener(val owner: StepCountManager) : SensorEventListener {
    /**
     * This is fixed at false, so onSensorChanged always takes the baseline branch.
     */
    val useCachedSteps: Boolean = false
    override fun onSensorChanged(event: SensorEvent) {
        AdUtils.logDebug(
            "onSensorChanged Counter timestamp: ${event.timestamp}",
            owner.tag,
        )
        AdUtils.logDebug("onSensorChanged Counter: ${event.values[0]}", owner.tag)
        var counter = event.values[0].toInt()
        if (useCachedSteps) {
            val lastSaveStepTime = AppPrefs.getLastSaveStepTime()
            if (lastSaveStepTime > event.timestamp) {
                AdUtils.logDebug("步数已保存过", owner.tag)
                return
            } else if (lastSaveStepTime != 0L && !owner.baselineSet) {
                owner.baselineSet = true
                AdUtils.logDebug("系统缓存步数累加", owner.tag)
                owner.steps += (counter - AppPrefs.getLastSaveSysStep())
                AppPrefs.setLastSaveStepTime(event.timestamp)
                owner.pushSteps()
            }
            AppPrefs.setLastSaveSysStep(counter)
            try {
                MMKV.defaultMMKV().p(
                    counter,
                    "key_last_save_sys_step"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The first event sets the baseline. On first install, up to 1000 earlier steps are
            // credited: a reading of 5400 gives baseline 4400, currentSteps 1000, and adds 1000.
            // After the stored hasRecord flag is set, the baseline equals the reading, so counting
            // starts from zero.
            if (!owner.baselineSet) {
                owner.baselineSet = true
                val hasRecord = MmkvStore.getBoolean(
                    "StepCountService_hasRecord",
                    false,
                    true
                )
                if (hasRecord) {
                    owner.baseline = counter
                } else {
                    counter = max(0, counter)
                    owner.baseline = if (counter > 1000) counter - 1000 else 0
                    MmkvStore.putObject(
                        true, "StepCountService_hasRecord",
                        true
                    )
                }
            }
            val currentSteps = counter - owner.baseline
            // Only the increase since the last event is added. After 5400, a reading of 5410 adds
            // 10. A reading below the baseline makes newSteps negative.
            val newSteps = currentSteps - owner.lastCounter

            owner.steps += newSteps
            owner.lastCounter = currentSteps

            owner.pushSteps()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}

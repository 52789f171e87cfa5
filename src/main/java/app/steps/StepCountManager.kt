/*
 * Counts the user's steps from the first sensor available: the step counter, then the step
 * detector, and otherwise an accelerometer-driven FallbackCounter. Sensor setup is lazy:
 * initSensor runs only once ACTIVITY_RECOGNITION is granted, and both pushSteps and checkNewDay
 * retry it. The listeners update steps and call pushSteps, which launches AdLoadController only
 * when the count has changed. The companion's lastDate and lastSteps are shared by every instance.
 */
package app.steps

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.core.view.inputmethod.OwnerCallback
import logging.AppLogger as AdUtils
import coroutine.CoroutineLauncher
import app.loading.AppScopes
import app.pedometer.FallbackCounter
import com.google.firebase.messaging.PermissionRequest
import java.text.SimpleDateFormat
import java.util.Date

class StepCountManager(val context: Context) {
    val tag = "StepCountService"
    var steps: Int = 0
    //手机传感器
    var sensorManager: SensorManager? = null

    /**
     * Together these turn the cumulative step-counter reading into new steps. StepCounterListener
     * sets baselineSet and baseline on the first event, and lastCounter holds the previous reading
     * minus the baseline.
     */
    var baselineSet: Boolean = false
    var baseline: Int = 0
    var lastCounter: Int = 0

    var fallbackCounter: FallbackCounter? = null
    companion object {
        @SuppressLint("SimpleDateFormat")
        fun getToday(): String {
            val date = Date(System.currentTimeMillis())
            val format = SimpleDateFormat("yyyy-MM-dd").format(date)
            return format
        }

        var lastDate = ""
        var lastSteps = 0

        var instance: StepCountManager? = null

    }

    init {
        CoroutineLauncher.launch(AppScopes.scope, null, 0, ApiService(this, null), 3)
    }

    /**
     * The caller must set sensorManager before calling, or the !! throws. Only one listener is
     * registered, chosen in the order counter, detector, accelerometer.
     */
    fun registerSensor() {
        val mStepCounter = sensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val mStepDetector = sensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        when {
            mStepCounter != null -> { //Sensor.TYPE_STEP_COUNTER：表示自系统上次重新启动设备以来用户采取的总步数。它被设定在一个开始值。
                sensorManager!!.registerListener(
                    StepCounterListener(this),
                    mStepCounter,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
            mStepDetector != null -> {
                //Sensor.TYPE_STEP_DETECTOR：表示一次用户走动的步幅。只要用户迈出一步，此传感器就会触发，并报告事件的时间戳。
                sensorManager!!.registerListener(
                    StepDetectorListener(this),
                    mStepDetector,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
            else -> {
                // No step sensor: count steps from the accelerometer instead
                fallbackCounter = FallbackCounter()

                fallbackCounter?.apply {
                    startSteps = steps
                    baseline = 0
                    lastSteps = 0
                    lastTime = 0
                    // The owner reached through ownerRef must be a StepCountManager, or the cast
                    // throws.
                    ownerRef?.apply {
                        (owner as StepCountManager).apply {
                            steps = startSteps
                            pushSteps()
                        }
                    }
                }
                val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                // If the device has no accelerometer, the sensor is null and registration returns
                // false. The fallback is then only logged as unusable.
                val canUser = sensorManager!!.registerListener(
                    fallbackCounter!!.listener,
                    sensor, SensorManager.SENSOR_DELAY_UI
                )
                fallbackCounter!!.ownerRef = OwnerCallback(this, 8)

                if (canUser) {
                    AdUtils.logDebug("加速度传感器可以使用", tag)
                } else {
                    //设备缺少计步传感器和加速度传感器
                    AdUtils.logDebug("加速度传感器无法使用", tag)
                }
            }
        }
    }

    /**
     * Launches DayChangeCoroutine when the clock reads 00:00 or when lastDate differs from today's
     * yyyy-MM-dd. Because lastDate starts empty, the first call always launches. At 14:30 with
     * lastDate already equal to today, nothing happens.
     */
    fun checkNewDay() {
        if (sensorManager == null) {
            initSensor()
        }
        val sdf = SimpleDateFormat("HH:mm")
        val dateStr = sdf.format(Date())
        if ("00:00" == dateStr ||
            lastDate != getToday()
        ) {
            CoroutineLauncher.launch(
                AppScopes.scope,
                null,
                0,
                DayChangeCoroutine(this, null),
                3
            )
        }
    }

    fun pushSteps() {
        if (sensorManager == null) {
            initSensor()
        }
        AdUtils.logDebug("当前步数:$steps", tag)
        // Unchanged counts are skipped. Because lastSteps starts at 0, a first call with zero
        // steps launches nothing.
        if (steps == lastSteps) {
            AdUtils.logDebug("步数未变化", tag)
            return
        }
        lastSteps = steps

        CoroutineLauncher.launch(AppScopes.scope, null, 0, AdLoadController(this, null), 3)
    }

    /**
     * Returns early without permission or once sensorManager is set. It is assigned before
     * registerSensor, so a pushSteps call reached from registerSensor does not re-enter setup. If
     * registerSensor throws, the exception is ignored and later calls never retry.
     */
    fun initSensor() {
        val hasPermission = PermissionRequest.isGranted(
            context,
            arrayOf("android.permission.ACTIVITY_RECOGNITION"),
        )
        if (!hasPermission || sensorManager != null) return
        try {
            if (sensorManager != null) {
                sensorManager = null
            }
            val sm = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            sensorManager = sm
            registerSensor()
        } catch (e: Exception) {
        }
    }
}

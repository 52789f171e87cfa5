package app.steps

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.core.AppInitializer
import com.fentevan.health.PressureApp
import com.fentevan.health.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/**
 * Steps from the device's step counter, read by the listener the app's start registers, are counted
 * from a baseline and today's total is saved.
 */
@RunWith(RobolectricTestRunner::class)
class StepCountManagerTest {

    private lateinit var app: PressureApp

    @Before
    fun init() {
        app = RuntimeEnvironment.getApplication() as PressureApp
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun counterReadingsAreCountedFromTheBaselineAndSavedAsTodaysSteps() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val shadow = shadowOf(sensorManager)
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadow.addSensor(counter)

        AppInitializer(app).initialize() // the app's start task that sets up step counting
        val manager = StepCountManager.instance!!
        waitFor("the step listener") { shadow.listeners.any { it is StepCounterListener } }

        // First run ever: the baseline sits 1000 below the counter, so 4500 gives 1000 steps,
        // and the next reading adds only its rise.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(4500f)).build())
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(4520f)).build())
        assertEquals(1020, manager.steps)

        val dao = SQLDatabase.getInstance().stepDao()
        waitFor("today's saved steps") { runBlocking(Dispatchers.IO) { dao.query(StepCountManager.getToday())?.step } == 1020 }
    }
}

package app.deeplink

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import app.guide.GuideFlow
import com.fentevan.health.ui.activity.heartrate.HeartRateActivity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.water.WaterActivity
import com.fentevan.health.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.util.concurrent.LinkedBlockingDeque

/**
 * A deferred deep link, as the main screen hands it on: the server (its stand-in) names the page
 * the link opens, and the water screen is started.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRouteTest {

    private val server = ApiServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun linkIsRoutedToTheWaterScreen() {
        // The API client reads its host once per process: point it at the server, as a start would.
        network.ApiClient.configure(network.ApiClient.machine)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var routed: Boolean? = null
        AdLoadController.startServer(host, "https://example.org/open?to=water", "GG") { routed = it }

        val deadline = System.currentTimeMillis() + 120_000
        while (routed == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, routed)
        assertEquals(WaterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun storedLinkOpensItsPageOnceFromTheMainScreen() {
        network.ApiClient.configure(network.ApiClient.machine)
        RuntimeEnvironment.getApplication().getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0)
            .edit().putString("deeplink", "https://example.org/open?to=heartrate").commit()
        ShadowChoreographer.setPaused(true) // the main screen's endless animations
        val opened = mutableListOf<String?>()
        val heartRate = HeartRateActivity::class.java.name
        for (start in 1..2) {
            // Each start, the splash hands the main screen its start-up steps afresh.
            GuideFlow.stepQueue = LinkedBlockingDeque(GuideFlow.steps.value)
            GuideFlow.currentStep = null
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitFor {
                generateSequence { shadowOf(main).nextStartedActivity }.forEach { opened += it.component?.className }
                GuideFlow.stepQueue!!.isEmpty() && (start == 2 || heartRate in opened)
            }
            assertEquals(1, opened.count { it == heartRate })
            assertTrue(GuideFlow.stepQueue!!.isEmpty()) // and the start-up steps went on past the link
        }
    }
}

package app.deeplink

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import com.fentevan.health.ui.activity.water.WaterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

        val deadline = System.currentTimeMillis() + 10_000
        while (routed == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, routed)
        assertEquals(WaterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}

package push

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import apiserver.ApiServer
import app.msg.JsonParser
import com.fentevan.health.model.PushObject
import com.fentevan.health.model.PushType
import com.fentevan.health.notification.item.MorningNewsPushActivity
import com.fentevan.health.notification.item.NewsPushActivity
import com.fentevan.health.notification.item.SciencePushActivity
import com.fentevan.health.ui.activity.SplashActivity
import com.weather.model.City
import geo.CityLocationManager
import network.ApiClient
import news.network.NewsApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * With no reminder due and no screen of the app open, the push flow (as the FCM service, the
 * keep-alive job and the app's going to the background start it) opens the weather news of the
 * morning, then a news article, then a science article, each in its popup: the popup takes its
 * notification down while it shows and posts it again as it goes, and a tap on the notification
 * opens the splash with the push.
 */
@RunWith(RobolectricTestRunner::class)
class ContentPushTest {

    // The app's clients read the server's address once per run: point them at this test's server.
    private val server = ApiServer.start(0).also {
        NewsApiClient.configure(NewsApiClient.machine)
        ApiClient.configure(ApiClient.machine)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun weatherNewsAndSciencePushesOpenTheirPopups() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A place where it is midday now, so its weather news is the morning one.
        val utcHour = System.currentTimeMillis() / 3_600_000.0 % 24
        val lon = ((24 - utcHour) % 24 - 12) * 15
        CityLocationManager.saveCity(City("1", "EC", 0.0, lon, "Noon", "", "Noon", "", ""), true)
        PushScheduler.notificationManager = null
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // The morning news takes the latest news with a picture, so the health news goes next.
        for ((screen, type) in listOf(
            MorningNewsPushActivity::class.java to PushObject.WEATHER,
            NewsPushActivity::class.java to PushObject.NEWS_HEALTH,
            SciencePushActivity::class.java to PushObject.SCIENCE,
        )) {
            val opened = awaitValue {
                // A run already under way drops this call; it is made again.
                PushScheduler.startPushFlow(app, false, false)
                shadowOf(app).nextStartedActivity
            }
            assertEquals(screen.name, opened.component!!.className)
            // A run under way as the popup opens would post the next push under it, not open it, and
            // count it done: the ones under way end first, later ones hold their push as while it shows.
            PushScheduler.busy = true
            awaitValue { Unit.takeUnless { PushScheduler.processing } }
            val popup = Robolectric.buildActivity(screen, opened).setup()
            assertNull(manager.getNotification(type.notifyId))
            popup.pause().stop()
            awaitValue { manager.getNotification(type.notifyId) }
            popup.destroy()

            val tap = shadowOf(manager.getNotification(type.notifyId).contentIntent).savedIntent
            assertEquals(SplashActivity::class.java.name, tap.component!!.className)
            assertEquals(type.id, JsonParser.getInstance().fromJson(PushType::class.java, tap.getStringExtra("key_push_type")).id)
            assertNotNull(tap.getStringExtra("key_push_content"))
        }
    }

    /** Idles the main looper until [value] gives one, for up to two minutes: pushes fetch their content over the network. */
    private fun <T> awaitValue(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(50)
        }
        throw AssertionError("nothing came within two minutes")
    }
}

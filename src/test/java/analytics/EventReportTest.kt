package analytics

import android.content.Intent
import apiserver.ApiServer
import com.fentevan.health.ui.activity.SplashActivity
import com.fentevan.health.waitFor
import debug.DebugUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's own event reporting: the launcher screen coming to the foreground starts it, and its
 * register, launch and session reports reach the report server (the API stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class EventReportTest {

    @Test
    fun theFirstScreenReportsTheNewSession() {
        val server = ApiServer.start(0)
        try {
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
            waitFor { server.reports().any { it["event"].asString == "session" } }
            val events = server.reports().map { it["event"].asString }
            assertTrue(events.toString(), events.containsAll(listOf("register", "install", "launch", "session")))
            val session = server.reports().first { it["event"].asString == "session" }
            assertEquals("${DebugUtils.getLong("sp_key_session_id", 0)}_n1", session["session_id"].asString)
        } finally {
            server.stop()
        }
    }
}

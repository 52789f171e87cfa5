package ads.helper

import android.os.Looper
import com.fentevan.health.ui.activity.torvimex.TorviMexHomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The AI home screen closes only through its back interstitial's callback: the request runs the
 * mediation against the SDK stand-ins, no ad fills, and the screen still closes.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialOnBackTest {

    @Test
    fun backInterstitialWithoutFillLetsTheScreenClose() {
        val screen = Robolectric.buildActivity(TorviMexHomeActivity::class.java).setup().get()
        screen.onBackPressed()
        val deadline = System.currentTimeMillis() + 15_000
        while (!screen.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        assertTrue(screen.isFinishing)
    }
}

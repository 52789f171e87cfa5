package ads.helper

import ads.manager.InterstitialManager
import com.fentevan.health.closeShownAd
import com.fentevan.health.shownAd
import com.fentevan.health.ui.activity.torvimex.TorviMexHomeActivity
import com.fentevan.health.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The AI home screen closes only through its back interstitial's callback: with the preloaded
 * interstitial filled by the AdMob stand-in, back shows it over the screen, and once the user
 * closes it the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialOnBackTest {

    @Test
    fun backInterstitialShowsThenTheScreenCloses() {
        val screen = Robolectric.buildActivity(TorviMexHomeActivity::class.java).setup().get()
        // The ads the main screen preloads as it opens, ready by the time the user goes back.
        AdHelper.enableGeneralPreload(screen, null)
        waitFor { InterstitialManager.hasAnyReady() }
        screen.onBackPressed()
        waitFor { shownAd() != null }
        assertFalse(screen.isFinishing)

        assertTrue(closeShownAd())
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }
}

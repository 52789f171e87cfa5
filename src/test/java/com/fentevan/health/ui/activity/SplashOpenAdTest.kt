package com.fentevan.health.ui.activity

import android.content.Intent
import app.settings.AppPrefs
import com.fentevan.health.closeShownAd
import com.fentevan.health.shownAd
import com.fentevan.health.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The splash's ad wait runs to its end: the interstitial it preloads for its open ad fills through
 * the AdMob stand-in, the ad task shows it over the splash, and once the user closes it the splash
 * goes on to the new user's notice guide.
 */
@RunWith(RobolectricTestRunner::class)
class SplashOpenAdTest {

    @Test
    fun openAdShowsThenTheNextScreenOpens() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashSecondActivity::class.java, launch).setup().get()
        waitFor { shownAd() != null }
        assertTrue(AppPrefs.lastShowOpenAdTime > 0) // the splash heard its open ad shown
        assertNull(shadowOf(splash).peekNextStartedActivity())

        assertTrue(closeShownAd())
        var next: Intent? = null
        waitFor { shadowOf(splash).nextStartedActivity.also { next = it } != null }
        assertEquals(BPHTNoticeGuideActivity::class.java.name, next!!.component!!.className)
    }
}

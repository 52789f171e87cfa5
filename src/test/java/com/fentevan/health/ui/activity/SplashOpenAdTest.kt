package com.fentevan.health.ui.activity

import android.content.Intent
import ads.manager.InterstitialManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The splash's ad wait runs to its end: the interstitial it waits on loads its waterfall through the
 * stand-ins, the ad task asks the ad layer for a ready open ad or interstitial, none has filled, and
 * the splash goes on to the new user's notice guide.
 */
@RunWith(RobolectricTestRunner::class)
class SplashOpenAdTest {

    @Test
    fun openAdWithoutFillGoesOnToTheNextScreen() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashSecondActivity::class.java, launch).setup().get()
        var next: Intent? = null
        for (i in 0 until 40) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            next = shadowOf(splash).nextStartedActivity
            if (next != null) break
            Thread.sleep(20)
        }
        assertTrue(splash.adResult == true) // the ad task took the foreground path
        // The interstitial the splash waits on ran its waterfall to the end with nothing filled.
        val inter = InterstitialManager.interstitialsByPlacement["IAD_PUB_1003903"]!!
        assertTrue(inter.isLoadComplete && inter.isReady() == null)
        assertEquals(BPHTNoticeGuideActivity::class.java.name, next!!.component!!.className)
    }
}

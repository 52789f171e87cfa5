package com.fentevan.health.ui.activity.breath

import com.fentevan.health.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

/** A breathing session started from the ready screen runs its timed steps and ends on the over screen. */
@RunWith(RobolectricTestRunner::class)
class BreatheReadyActivityTest {

    @Test
    fun aStartedSessionRunsToTheOverScreen() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val ready = Robolectric.buildActivity(BreatheReadyActivity::class.java).setup().get()
        ready.findViewById<android.view.View>(R.id.tv_start).performClick()
        val goIntent = shadowOf(ready).nextStartedActivity
        assertEquals(BreatheGoActivity::class.java.name, goIntent.component?.className)
        val go = Robolectric.buildActivity(BreatheGoActivity::class.java, goIntent).setup().get()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(null, shadowOf(go).nextStartedActivity)
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES)
        assertEquals(BreatheOverActivity::class.java.name, shadowOf(go).nextStartedActivity?.component?.className)
        assertTrue(go.isFinishing)
    }
}

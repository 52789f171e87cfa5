package com.fentevan.health.ui.activity.sleep

import android.provider.Settings
import android.view.View
import com.fentevan.health.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Without the activity-recognition permission or Play services, the tip's start opens the app's system settings to grant it. */
@RunWith(RobolectricTestRunner::class)
class SleepTipActivityTest {

    @Test
    fun startWithoutPermissionOpensTheAppSettings() {
        val tip = Robolectric.buildActivity(SleepTipActivity::class.java).setup().get()
        tip.findViewById<View>(R.id.btn_start).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(tip).nextStartedActivity.action)
    }
}

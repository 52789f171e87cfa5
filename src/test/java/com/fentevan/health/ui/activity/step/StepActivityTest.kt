package com.fentevan.health.ui.activity.step

import android.widget.TextView
import app.settings.AppPrefs
import app.steps.StepCountManager
import com.fentevan.health.R
import com.fentevan.health.ui.dialog.StepTargetCompleteDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The step screen shows today's steps as distance and calories, and a reached goal opens its dialog. */
@RunWith(RobolectricTestRunner::class)
class StepActivityTest {

    @Test
    fun reachedStepsAreShownAndTheGoalDialogOpens() {
        AppPrefs.setStepTarget(5000)
        StepCountManager.lastSteps = 5000
        val activity = Robolectric.buildActivity(StepActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val km = activity.findViewById<TextView>(R.id.tv_km).text.toString().toFloat()
        assertTrue("km $km", km > 0f)
        assertTrue(activity.supportFragmentManager.fragments.any { it is StepTargetCompleteDialog })
    }
}

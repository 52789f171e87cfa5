package com.fentevan.health.ui.activity.step

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.settings.AppPrefs
import app.steps.StepCountManager
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.StepEntity
import com.fentevan.health.ui.dialog.StepTargetCompleteDialog
import com.fentevan.health.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The step screen shows today's steps as distance and calories, and a reached goal opens its dialog; a goal tapped in its settings becomes the goal. */
@RunWith(RobolectricTestRunner::class)
class StepActivityTest {

    @Test
    fun reachedStepsAreShownAndTheGoalDialogOpens() {
        AppPrefs.setStepTarget(5000)
        // Today's saved steps, taken up as step counting starts as the app's start task starts it (which resets a count set by hand).
        runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().stepDao().insertOrUpdate(StepEntity(StepCountManager.getToday(), 5000, System.currentTimeMillis())) }
        StepCountManager.instance = StepCountManager(RuntimeEnvironment.getApplication())
        waitFor { StepCountManager.lastSteps == 5000 }
        // Notifications are allowed: on resume the reminder row refreshes the push token.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(StepActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val km = activity.findViewById<TextView>(R.id.tv_km).text.toString().toFloat()
        assertTrue("km $km", km > 0f)
        assertTrue(activity.supportFragmentManager.fragments.any { it is StepTargetCompleteDialog })
        // Its settings list the goals; the one tapped becomes the goal.
        activity.findViewById<View>(R.id.iv_set).performClick()
        val set = Robolectric.buildActivity(StepSetActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val goals = set.binding.recyclerTarget.children.toList()
        assertEquals(listOf(2000, 4000, 6000, 8000, 10000, 12000, 15000, 18000).map { "$it" },
            goals.map { it.findViewById<TextView>(R.id.tv_step).text.toString() })
        goals[3].performClick()
        assertEquals(8000, AppPrefs.getStepTarget())
    }
}

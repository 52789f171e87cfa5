package com.fentevan.health.ui.dialog

import android.view.View
import apiserver.ApiServer
import app.guide.GuideFlow
import app.settings.AppPrefs
import com.fentevan.health.PressureApp
import com.fentevan.health.R
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.waitFor
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.LinkedBlockingDeque

/**
 * The subscribe guide, the main screen's last start-up step: a user who has not subscribed sees it
 * on a later launch, once a day.
 */
@RunWith(RobolectricTestRunner::class)
class GuideSubscribeTest {

    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }

    @After
    fun stop() = server.stop()

    /** A launch: the main screen runs its start-up steps (the user closes the rating sheets); whether the guide shows. */
    private fun launchShowsGuide(): Boolean {
        GuideFlow.stepQueue = LinkedBlockingDeque(GuideFlow.steps.value)
        GuideFlow.currentStep = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fragments = main.get().supportFragmentManager
        waitFor {
            fragments.fragments.filter { it is ScoreGuideDialog || it is ScoreGuideThreeDialog }
                .forEach { it.view?.findViewById<View>(R.id.iv_close)?.performClick() }
            !PressureApp.initialized // each path of the last step clears it
        }
        ShadowLooper.idleMainLooper()
        return fragments.fragments.any { it is GuideSubscribeDialog && it.dialog?.isShowing == true }
            .also { main.pause().stop().destroy() }
    }

    @Test
    fun shownOnTheSecondLaunchNotAgainThatDay() {
        ShadowChoreographer.setPaused(true) // the main screen's endless animations
        AppPrefs.launcherAppCount = 1L // the first launch has been
        assertTrue(launchShowsGuide())
        PressureApp.initialized = true // the app starts again, as its onCreate does
        assertFalse(launchShowsGuide())
    }
}

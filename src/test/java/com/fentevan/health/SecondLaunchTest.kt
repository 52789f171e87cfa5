package com.fentevan.health

import android.Manifest
import android.view.View
import apiserver.ApiServer
import app.guide.GuideFlow
import app.network.api.UserSession
import app.settings.AppPrefs
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.dialog.ScoreGuideDialog
import com.fentevan.health.ui.dialog.ScoreGuideThreeDialog
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A second launch the same day: the user signed in by the first, the splash refreshes the push token
 * and hands on to the main screen, which runs its start-up steps.
 */
@RunWith(RobolectricTestRunner::class)
class SecondLaunchTest {

    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }

    @After
    fun stop() = server.stop()

    @Test
    fun secondLaunchTheSameDayReachesMain() {
        // The first launch today signed the user in (the server stand-in's login) and was counted; notifications are allowed.
        UserSession.refreshUser()
        waitFor { UserSession.isLoggedIn() }
        AppPrefs.launcherAppCount = 1L
        AppPrefs.launcherAppTime = System.currentTimeMillis()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (path, main) = launchFromLauncher(MainActivity::class.java)
        assertEquals(listOf("SplashActivity", "SplashSecondActivity", "MainActivity"), path)
        // The user closes the rating sheets; each path of the last start-up step clears the start's flag.
        waitFor {
            (main as MainActivity).supportFragmentManager.fragments.filter { it is ScoreGuideDialog || it is ScoreGuideThreeDialog }
                .forEach { it.view?.findViewById<View>(R.id.iv_close)?.performClick() }
            !PressureApp.initialized
        }
        assertTrue(GuideFlow.stepQueue!!.isEmpty() && !PressureApp.initialized)
    }
}

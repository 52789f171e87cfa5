package com.fentevan.health.ui.dialog

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import apiserver.ApiServer
import com.fentevan.health.R
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.waitFor
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The rating sheet on the home screen: five stars lead to the store-rating sheet, whose Ok opens the
 * store's page; fewer stars lead to the feedback sheet, whose Send reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class ScoreGuideDialogTest {

    // The feedback goes to the API stand-in.
    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }
    private lateinit var main: MainActivity

    @After
    fun stop() = server.stop()

    /** The user taps [star] on the rating sheet; returns the sheet that follows, its stars shown. */
    private inline fun <reified T : Fragment> tapStar(star: Int): T {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves (endless animations)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showScoreGuide()
        main.supportFragmentManager.executePendingTransactions()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ScoreGuideDialog>().single()
        sheet.requireView().findViewById<View>(star).performClick()
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS)
        main.supportFragmentManager.executePendingTransactions()
        val next = main.supportFragmentManager.fragments.filterIsInstance<T>().single()
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS)
        return next
    }

    @Test
    fun fiveStarsOpenTheStorePage() {
        val ok = tapStar<ScoreGuideSecondDialog>(R.id.iv_star_5).requireView().findViewById<View>(R.id.tv_ok)
        assertTrue(ok.isEnabled)
        ok.performClick()
        assertEquals("market://details?id=" + main.packageName, shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun fewerStarsSendTheTextToTheServer() {
        val sheet = tapStar<ScoreGuideThreeDialog>(R.id.iv_star_2).requireView()
        sheet.findViewById<EditText>(R.id.et_view).setText("Too many steps to save a reading")
        sheet.findViewById<View>(R.id.tv_ok).performClick()
        waitFor { server.feedback().isNotEmpty() }
        assertEquals("Too many steps to save a reading", server.feedback().single().get("content").asString)
        assertEquals(main.getString(R.string.Rating_Toast), ShadowToast.getTextOfLatestToast())
    }
}

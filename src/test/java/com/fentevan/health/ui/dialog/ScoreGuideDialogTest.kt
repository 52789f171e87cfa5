package com.fentevan.health.ui.dialog

import com.fentevan.health.R
import com.fentevan.health.ui.activity.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The rating sheet on the home screen: five stars close it and open the store-rating step. */
@RunWith(RobolectricTestRunner::class)
class ScoreGuideDialogTest {

    @Test
    fun fiveStarsOpenTheNextRatingStep() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves (endless animations)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showScoreGuide()
        main.supportFragmentManager.executePendingTransactions()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ScoreGuideDialog>().single()
        sheet.requireView().findViewById<android.view.View>(R.id.iv_star_5).performClick()
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS)
        main.supportFragmentManager.executePendingTransactions()
        assertTrue(main.supportFragmentManager.fragments.any { it is ScoreGuideSecondDialog })
    }
}

package com.fentevan.health.ui.activity.quiz

import android.content.Intent
import android.view.View
import apiserver.ApiServer
import com.fentevan.health.R
import com.fentevan.health.ui.activity.quiz.fragment.QuizingFragment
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 15: the quiz list and its questions come from the API; the answers picked give the result's score and type. */
@RunWith(RobolectricTestRunner::class)
class HealthQuizTest {

    // The app's client reads the server's address once per run: point it at this test's server.
    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }

    @After
    fun stop() = server.stop()

    private fun idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(100)
    }

    @Test
    fun answersGiveTheScoreAndType() {
        // The quiz page lists the quizzes from the API; the one tapped opens its topic page, whose start opens it.
        val quizzes = Robolectric.buildActivity(HealthQuizActivity::class.java).setup().get()
        waitFor { (quizzes.binding.viewSleepQuiz.adapter?.itemCount ?: 0) > 0 }
        idle() // the list lays out its rows
        quizzes.binding.viewSleepQuiz.binding.rvSleepQuiz.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val topic = Robolectric.buildActivity(HealthQuizTopicInfoActivity::class.java, shadowOf(quizzes).nextStartedActivity).setup().get()
        topic.binding.startText.performClick()
        val activity = Robolectric.buildActivity(HealthQuizingActivity::class.java, shadowOf(topic).nextStartedActivity).setup().get()
        waitFor { activity.viewModel.stateHolder.questionLiveData.value != null }
        var page: QuizingFragment? = null
        for (index in 0 until 2) {
            activity.binding.contentPager.currentItem = index // the user swipes to the question
            idle()
            page = activity.supportFragmentManager.fragments.filterIsInstance<QuizingFragment>()
                .first { it.arguments?.getInt(QuizingFragment.KEY_INDEX) == index }
            // "More than half the days": 2 points each
            page.binding!!.optionList.findViewHolderForAdapterPosition(2)!!.itemView
                .findViewById<View>(R.id.clyOption).performClick()
            idle()
        }
        // Previous on the second question shows the first, its answer still picked.
        page!!.binding!!.previousLayout.performClick()
        idle()
        assertEquals(0, activity.binding.contentPager.currentItem)
        val first = activity.supportFragmentManager.fragments.filterIsInstance<QuizingFragment>()
            .first { it.arguments?.getInt(QuizingFragment.KEY_INDEX) == 0 }
        assertTrue(first.binding!!.optionList.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.clyOption).isSelected)
        page.binding!!.submitText.performClick()
        var next: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        val result = Robolectric.buildActivity(HealthQuizResultActivity::class.java, next).setup().get()
        waitFor { result.binding.typeText.text.toString() == "Moderate" } // its layout's placeholder text is not empty
        assertEquals("04", result.binding.scoreText.text.toString())
        assertEquals("Moderate", result.binding.typeText.text.toString())
    }
}

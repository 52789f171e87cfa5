package com.fentevan.health.ui.activity.quiz

import android.content.Intent
import android.view.View
import apiserver.ApiServer
import com.fentevan.health.R
import com.fentevan.health.network.entity.resp.QuizModuleList
import com.fentevan.health.ui.activity.quiz.fragment.QuizingFragment
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 15: the questions of a quiz come from the API; the answers picked give the result's score and type. */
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
        val mood = QuizModuleList(1, QuizModuleList.QUIZ_TYPE_DEPRESSION, null, null, "Mood", null, null, 2, 2, 1200, 0)
        val intent = Intent(RuntimeEnvironment.getApplication(), HealthQuizingActivity::class.java)
            .putExtra(HealthQuizingActivity.INTENT_KEY_QUIZ_MODULE_INFO, mood)
        val activity = Robolectric.buildActivity(HealthQuizingActivity::class.java, intent).setup().get()
        for (i in 0 until 50) if (activity.viewModel.stateHolder.questionLiveData.value == null) idle()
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
        page!!.binding!!.submitText.performClick()
        var next: Intent? = null
        for (i in 0 until 50) {
            next = shadowOf(activity).nextStartedActivity ?: next
            if (next != null) break
            idle()
        }
        val result = Robolectric.buildActivity(HealthQuizResultActivity::class.java, next).setup().get()
        for (i in 0 until 20) if (result.binding.typeText.text.isEmpty()) idle()
        assertEquals("04", result.binding.scoreText.text.toString())
        assertEquals("Moderate", result.binding.typeText.text.toString())
    }
}

/*
 * Handles clicks and result display for the general quiz result activity. The constructor index
 * picks the branch, and the argument must match it: a View for 0 to 3, a Boolean for 4, and a
 * UiEvent for anything else. Index 4 fills the binding from the view model's quiz result. The
 * click branches log an analytics event and then open the source dialog, finish the activity or
 * start the retest flow. Indices 0 and 2 behave identically.
 */
package app.quiz2

import com.fentevan.health.ui.activity.quiz.QuizTestUtil
import android.view.View
import app.event.AdUtils
import app.event.UiEvent
import app.news2.DelayedAction
import app.tracking.Analytics
import com.fentevan.health.databinding.ActivityHealthQuizResultBinding
import com.fentevan.health.network.entity.resp.QuizResult
import com.fentevan.health.ui.activity.quiz.HealthQuizResultActivity
import com.fentevan.health.ui.activity.quiz.dialog.HealthQuizSourceDialog
import com.bumptech.glide.Glide
import ads.helper.AdHelper

class QuizResultClickHandler(
    private val activity: HealthQuizResultActivity,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val v: View = p1 as View
                Analytics.logEvent("HealthTest_Result_Source_Click", false)
                val quote: String? = activity.getViewModel().quizTopicInfo.quote
                QuizTestUtil.showSourceDialog(activity.getSupportFragmentManager(), quote ?: "")
                return Unit
            }
            1 -> {
                val v: View = p1 as View
                Analytics.logEvent("HealthTest_Result_Back_Click", false)
                activity.finish()
                return Unit
            }
            2 -> {
                val v: View = p1 as View
                Analytics.logEvent("HealthTest_Result_Source_Click", false)
                val quote: String? = activity.getViewModel().quizTopicInfo.quote
                QuizTestUtil.showSourceDialog(activity.getSupportFragmentManager(), quote ?: "")
                return Unit
            }
            3 -> {
                val v: View = p1 as View
                Analytics.logEvent("HealthTest_Result_Retest_Click", false)
                // The delayed action wraps QuizResultAction index 3, which navigates to the quiz
                // topic.
                val delayedAction: app.news2.DelayedAction = DelayedAction(1, QuizResultAction(activity, 3))
                AdHelper.showSupplementInterstitial(activity, "SleepTest_Restart", true, delayedAction)
                return Unit
            }
            4 -> {
                val show = p1 as Boolean
                if (show) {
                    // "HealthTest_Result_Show" event parameters; nothing is sent from here
                    val pairs = arrayOf(Pair("from", activity.from), Pair("style", activity.getViewModel().quizTopicInfo.getAgentStyle()))
                }
                // Must run only after the view model holds a result; the !! throws otherwise.
                val testResult: QuizResult = activity.getViewModel().quizResult!!
                val binding: ActivityHealthQuizResultBinding = activity.getBinding()
                AdUtils.logPressureDebug("imgUrl=====================" + testResult.imgUrl)
                Glide.with(binding.typeImage).load(testResult.imgUrl).into(binding.typeImage)
                try {
                    // The score is shown padded, so "7" becomes "07" while "0" and "12" stay as
                    // they are. A null or non-integer score such as "7.5" throws, and the catch
                    // leaves scoreText as it was. The lines below still run.
                    val score: Int = Integer.parseInt(testResult.score)
                    // Single-digit scores are shown with a leading zero
                    binding.scoreText.setText(if (score == 0 || score >= 10) testResult.score else "0" + testResult.score)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.typeText.setText(testResult.testConclusion)
                binding.contentText.setText(testResult.testDesc)
                // The record view is shown only for topics where isAssessment() is true.
                val clySleepRecord: View = activity.getBinding().recordView
                clySleepRecord.visibility =
                    if (!activity.getViewModel().quizTopicInfo.isAssessment()) View.GONE else View.VISIBLE
                return Unit
            }
            else -> {
                // The cast only checks the type; the activity finishes regardless of the event's
                // contents.
                val it = p1 as UiEvent
                activity.finish()
                return Unit
            }
        }
    }
}

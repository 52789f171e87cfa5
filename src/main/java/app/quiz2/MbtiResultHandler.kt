/*
 * Drives the MBTI quiz result screen: the index fixed at construction picks one of five branches,
 * and the single untyped argument must have the type that branch expects. Index 0 takes a Boolean
 * and fills the binding and the two adapters from the view model's quiz result. Index 1 takes a
 * UiEvent and closes the screen. Indices 2, 3 and any other value take the clicked View and log an
 * analytics event before finishing, opening the source dialog or starting the retest flow. Every
 * branch casts p1 without a check, so pairing an index with the wrong argument type throws
 * ClassCastException.
 */
package app.quiz2

import com.fentevan.health.ui.activity.quiz.QuizTestUtil
import android.view.View
import app.event.UiEvent
import app.news2.DelayedAction
import app.tracking.Analytics
import com.fentevan.health.databinding.ActivityHealthQuizResultMbtiBinding
import com.fentevan.health.network.entity.resp.QuizResult
import com.fentevan.health.ui.activity.quiz.HealthQuizResultMBTIActivity
import com.fentevan.health.ui.activity.quiz.dialog.HealthQuizSourceDialog
import com.bumptech.glide.Glide
import ads.helper.AdHelper

/**
 * Any index other than 0 to 3, negatives included, falls through to the retest branch.
 */
class MbtiResultHandler(
    private val activity: HealthQuizResultMBTIActivity,
    private val index: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Every branch returns Unit, and the Any? return type exists only to satisfy Function1.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val show = p1 as Boolean
                if (show) {
                    // "HealthTest_Result_Show" event parameters; nothing is sent from here
                    val pairs = arrayOf(Pair("from", activity.from), Pair("style", activity
                            .getViewModel().quizTopicInfo
                            .getAgentStyle()))
                }
                // The !! means this branch must run only once the view model holds a result;
                // otherwise it throws NullPointerException before any view is touched.
                val testResult: QuizResult = activity.getViewModel().quizResult!!
                val binding: ActivityHealthQuizResultMbtiBinding = activity.getBinding()
                Glide.with((binding.typeImage)).load(testResult.imgUrl).into(binding.typeImage)
                binding.scoreText.setText(testResult.score)
                binding.personalityText.setText(testResult.personality)
                binding.conclusionText.setText(testResult.testConclusion)
                binding.introductionText.setText(testResult.testDesc)
                // A null analysis list leaves whatever the type adapter already held.
                if (testResult.analysis != null) {
                    activity.typeAdapter.setList(testResult.analysis)
                }
                val featureText: String? = testResult.feature
                // Null or blank feature text leaves the feature adapter unchanged. Only one
                // leading "#" is removed per line, so "#Calm\n##Bold" becomes ["Calm", "#Bold"].
                if (featureText != null && !featureText.isBlank()) {
                    // One feature per line; a leading "#" is dropped
                    val featureTexts: MutableList<String> = ArrayList()
                    if (featureText.contains("\n")) {
                        // The split keeps empty pieces, so "a\n" yields ["a", ""] and adds an
                        // empty row.
                        val split: List<String> = featureText.split("\n")
                        for (s in split) {
                            featureTexts.add(if (s.startsWith("#")) s.substring(1) else s)
                        }
                    } else if (featureText.startsWith("#")) {
                        featureTexts.add(featureText.substring(1))
                    } else {
                        featureTexts.add(featureText)
                    }
                    activity.featureAdapter.setList(featureTexts)
                }
                return Unit
            }
            1 -> {
                // The cast only checks the type; the activity finishes whatever the event holds.
                val event = p1 as UiEvent
                activity.finish()
                return Unit
            }
            2 -> {
                val v: View = p1 as View
                Analytics.logEvent("HealthTest_Result_Back_Click", false)
                activity.finish()
                return Unit
            }
            3 -> {
                val v: View = p1 as View
                Analytics.logEvent("HealthTest_Result_Source_Click", false)
                val quote: String? = activity.getViewModel().quizTopicInfo.quote
                // A null quote still opens the dialog, with an empty string.
                QuizTestUtil.showSourceDialog(activity.getSupportFragmentManager(), quote ?: "")
                return Unit
            }
            else -> {
                val v: View = p1 as View
                Analytics.logEvent("HealthTest_Result_Retest_Click", false)
                // Wraps QuizResultLambda at index 4 in a DelayedAction and passes it to the
                // interstitial helper under the "SleepTest_Restart" placement. When it runs is
                // decided by AdHelper and DelayedAction.
                val delayedAction: app.news2.DelayedAction = DelayedAction(3, QuizResultLambda(activity, 4))
                AdHelper.showSupplementInterstitial(activity, "SleepTest_Restart", true, delayedAction)
                return Unit
            }
        }
    }
}

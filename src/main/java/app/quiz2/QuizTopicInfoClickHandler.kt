/*
 * One callback class serves every event of the quiz topic info screen, with kind choosing both the
 * branch and the type the argument is cast to. Kind 1 finishes the screen, 2 goes back, 0 reveals
 * the last-result text, 3 opens the source dialog, 4 opens the last result, and any other kind
 * starts the quiz.
 */
package app.quiz2

import android.content.Intent
import android.view.View
import com.fentevan.health.ui.activity.quiz.HealthQuizResultMBTIActivity
import com.fentevan.health.ui.activity.quiz.HealthQuizTopicInfoActivity
import app.event.UiEvent
import app.breath.ActivityNavigator
import com.fentevan.health.ui.activity.quiz.QuizTestUtil as Companion
import app.tracking.Analytics

/**
 * Each instance needs the kind that matches the source it is registered on, since a mismatched
 * argument fails its cast with a ClassCastException.
 */
class QuizTopicInfoClickHandler(
    @JvmField val activity: HealthQuizTopicInfoActivity, @JvmField val kind: Int
) : (Any?) -> Unit {

    override operator fun invoke(it: Any?) {
        when (kind) {
            1 -> {
                it as UiEvent
                activity.finish()
            }
            3 -> {
                it as View
                Analytics.logEvent("HealthTest_QuizHome_Source_Click", false)
                var c=activity.viewModel
                // A null quote is passed on as an empty string.
                Companion.showSourceDialog(activity.supportFragmentManager, c.quizTopicInfo.quote?:"")
            }
            4 -> {
                it as View
                Analytics.logEvent("HealthTest_QuizHome_LastResult_Click", false)
                var c=activity.viewModel
                // MBTI topics open their own result screen, and other topics open the result for
                // their topic type.
                if (c.quizTopicInfo.isMBTI()) {
                    var intent = Intent(activity, HealthQuizResultMBTIActivity::class.java)
                    intent.putExtra("from", "Test_QuizHome")
                    activity.startActivity(intent)
                } else {
                    Companion.startResult(activity, "Test_QuizHome", c.quizTopicInfo.type)
                }
            }
            2 -> {
                it as View
                activity.onBackPressed()
            }
            0 -> {
                it as Unit
                var binding = activity.binding
                binding.lookResultText.visibility = View.VISIBLE
            }
            else -> {
                it as View
                Analytics.logEvent("HealthTest_QuizHome_Start_Click", false)
                var v=activity.viewModel
                ActivityNavigator.startQuizing(activity,v.quizTopicInfo)
            }
        }
    }

}

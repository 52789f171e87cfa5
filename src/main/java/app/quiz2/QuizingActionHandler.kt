/*
 * Dispatches the quizzing screen's events by kind: 0 fills the pager from a loaded question list,
 * 1 steps the pager and progress bar together, 2 closes and opens the result, 3 shows the network
 * error view, 4 asks the model to reset the quiz, and other kinds open the source dialog. Each
 * kind expects its own argument type, cast without checks.
 */
package app.quiz2

import android.content.Intent
import android.view.View
import com.fentevan.health.network.entity.resp.Question
import com.fentevan.health.network.entity.resp.QuestionList
import com.fentevan.health.ui.activity.quiz.HealthQuizResultMBTIActivity
import com.fentevan.health.ui.activity.quiz.HealthQuizingActivity
import app.event.QuizPageSwitchEvent
import com.fentevan.health.ui.activity.quiz.QuizTestUtil as Companion
import ui.pager.ViewPagerExt
import app.tracking.Analytics

class QuizingActionHandler(
    @JvmField val activity: HealthQuizingActivity, @JvmField val kind: Int
) : (Any?) -> Unit {

    override operator fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val questionList = it as QuestionList
                var binding = activity.binding
                binding.netErrorBinding.root.visibility=View.GONE
                // A null list leaves the pager without an adapter, though the error view is still
                // hidden.
                if (questionList.list != null) {
                    var c: List<Question> = questionList.list
                    // Progress counts steps between pages, so ten questions give a max of 9,
                    // matching the last page index.
                    binding.progressBar.max = c.size - 1
                    var w = binding.contentPager
                    ViewPagerExt.widenTouchSlop(w)
                    // Swiping is turned off, so pages move only through the switch events of kind
                    // 1.
                    w.isUserInputEnabled = false
                    w.offscreenPageLimit = 4
                    w.adapter = QuizPagerAdapter(activity, c)
                }
            }
            1 -> {
                val event = it as QuizPageSwitchEvent
                val isNext = event.isNext
                var binding = activity.binding
                var v = binding.progressBar
                var w = binding.contentPager
                // Progress and the current item move by one together so that they stay in step.
                if (isNext) {
                    v.progress = v.progress + 1
                    w.currentItem = w.currentItem + 1
                } else {
                    v.progress = v.progress - 1
                    w.currentItem = w.currentItem - 1
                }
                w.requestLayout()
            }
            2 -> {
                it as Unit
                // Finishing takes the quiz screen off the back stack, so leaving the result does
                // not return to the answers.
                activity.finish()

                var c = activity.viewModel
                if (c.quizTopicInfo.isMBTI()) {
                    var intent = Intent(activity, HealthQuizResultMBTIActivity::class.java)
                    intent.putExtra("from", "Test_Answering")
                    activity.startActivity(intent)
                } else {
                    Companion.startResult(activity, "Test_Answering", c.quizTopicInfo.type)
                }
            }
            4 -> {
                it as View
                var c=activity.viewModel
                c.launchQuizReset()
            }
            3 -> {
                it as Boolean
                var binding = activity.binding
                binding.netErrorBinding.root.visibility=View.VISIBLE
            }
            else -> {
                it as View
                Analytics.logEvent("HealthTest_Answering_Source_Click", false)
                var c1=activity.viewModel
                Companion.showSourceDialog(activity.supportFragmentManager, c1.quizTopicInfo.quote?:"")
            }
        }
    }

}

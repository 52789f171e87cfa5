/*
 * Click handler usable wherever a (View) -> Unit is expected. It logs
 * Home_HealthTestList_More_Click and opens HealthQuizActivity. Type 0 and every other value take
 * identical steps.
 */
package quiz.ui

import android.content.Context
import android.view.View
import com.fentevan.health.ui.activity.quiz.HealthQuizActivity
import app.tracking.Analytics

class QuizMoreClickListener(val context: Context, val type: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                Analytics.logEvent("Home_HealthTestList_More_Click", false)
                HealthQuizActivity.start(context)
            }

           else -> {
                Analytics.logEvent("Home_HealthTestList_More_Click", false)
                HealthQuizActivity.start(context)
            }
        }
    }

}

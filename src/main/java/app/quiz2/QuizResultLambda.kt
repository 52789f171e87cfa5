package app.quiz2

import app.breath.ActivityNavigator
import com.fentevan.health.ui.activity.quiz.HealthQuizResultMBTIActivity

/**
 * The MBTI result screen's deferred action: like QuizResultAction's retest branch, it opens the
 * quiz topic again.
 */
class QuizResultLambda(
    private val activity: HealthQuizResultMBTIActivity,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        ActivityNavigator.navigateToQuizTopic(activity, activity.getViewModel().quizTopicInfo)
        return Unit
    }
}

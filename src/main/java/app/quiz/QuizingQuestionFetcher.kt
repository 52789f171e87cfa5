/*
 * Requests the question list for the view model's topic id through getQuestionList and returns the
 * service's response unchanged.
 */
package app.quiz

import network.ApiService
import com.fentevan.health.network.entity.req.QuestionListReq
import com.fentevan.health.ui.activity.quiz.viewmodel.HealthQuizingViewModel

class QuizingQuestionFetcher(
    private val scope: ApiService,
    private val viewModel: HealthQuizingViewModel
) {
    suspend fun fetch() = run {
        val questionListReq = QuestionListReq(viewModel.quizTopicInfo.id)
        scope.getQuestionList(questionListReq)
    }
}

/*
 * Builds one Answer per question in the quizzing view model and sends them with the topic id
 * through answerQuestion, returning that call's result. A null question list sends an empty answer
 * list.
 */
package app.quiz

import network.ApiService
import com.fentevan.health.network.entity.req.Answer
import com.fentevan.health.network.entity.req.AnswerList
import com.fentevan.health.ui.activity.quiz.viewmodel.HealthQuizingViewModel

class QuizingAnswersSubmitter(
    private val scope: ApiService,
    private val viewModel: HealthQuizingViewModel
) {
    suspend fun submit() = run {
        val list = mutableListOf<Answer>()
        viewModel.questionList.list?.forEach {
            // Without a selected option the answer defaults to index 1
            var select = 1
            it.list.forEach { option ->
                if (option.isSelect) {
                    // If several options are selected, the last one in list order wins.
                    select = option.idx
                }
            }
            list.add(Answer(it.id, select))
        }

        val answerList = AnswerList(viewModel.quizTopicInfo.id, list)
        scope.answerQuestion(answerList)
    }
}

/*
 * Builds answers for the result view model the same way QuizingAnswersSubmitter does, with one
 * Answer per question. Here questionList itself may be null, and then an empty answer list is sent
 * with the topic id through answerQuestion.
 */
package app.quiz

import network.ApiService
import com.fentevan.health.network.entity.req.Answer
import com.fentevan.health.network.entity.req.AnswerList
import com.fentevan.health.ui.activity.quiz.viewmodel.HealthQuizResultViewModel

class ResultAnswersSubmitter(
    private val scope: ApiService,
    private val viewModel: HealthQuizResultViewModel
) {
    suspend fun submit() = run {
        val list = mutableListOf<Answer>()
        viewModel.questionList?.list?.forEach {
            // Without a selected option the answer defaults to index 1
            var select = 1
            // When several options are selected, the last one in list order is sent.
            it.list.forEach { option ->
                if (option.isSelect) {
                    select = option.idx
                }
            }
            list.add(Answer(it.id, select))
        }

        val answerList = AnswerList(viewModel.quizTopicInfo.id, list)
        scope.answerQuestion(answerList)
    }
}

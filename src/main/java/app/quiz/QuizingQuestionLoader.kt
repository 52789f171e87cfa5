/*
 * Loads the questions for a quizzing screen and routes the outcome to the view model's live data.
 * The class is also a suspend block of CoroutineScope, and the scope it receives goes unused.
 */
package app.quiz

import kotlinx.coroutines.CoroutineScope
import network.ApiClient
import com.fentevan.health.ui.activity.quiz.viewmodel.HealthQuizingViewModel
import coroutine.CoroutineLauncher
import com.fentevan.health.network.entity.resp.QuestionList
import kotlinx.coroutines.Dispatchers
import network.ActivityNavigator

class QuizingQuestionLoader(
    private val viewModel: HealthQuizingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val result = ActivityNavigator.apiCall(ApiClient) { service ->
            QuizingQuestionFetcher(service, viewModel).fetch()
        }
        result.error ?: let {
            // A success value that is not a QuestionList posts nothing, and since error is null
            // the error path below is skipped too.
            val questionList = result.value as? QuestionList ?: return@let
            viewModel.loadingChange.hideLoading.postValue(false)
            viewModel.questionList = questionList
            viewModel.stateHolder.questionLiveData.postValue(viewModel.questionList)
        }
        // The success block does not leave load, so this check is what limits the lines below to
        // the error case.
        result.error ?: return
        viewModel.loadingChange.hideLoading.postValue(false)
        viewModel.stateHolder.errorLiveData.postValue(false)
        CoroutineLauncher.runInContext(
            ShowErrorAction(),
            Dispatchers.Main
        )
    }
}

/*
 * Submits the quizzing answers, and on a QuizResultResp caches topic info, questions, result and
 * the current language code under the topic type, then posts null to resultLiveData. These are the
 * keys QuizResultCacheLoader reads, so its language check matches until the app language changes.
 * Like QuizingQuestionLoader, it can be passed as a suspend block of CoroutineScope, and the scope
 * goes unused.
 */
package app.quiz

import kotlinx.coroutines.CoroutineScope
import network.ApiClient
import com.fentevan.health.ui.activity.quiz.viewmodel.HealthQuizingViewModel
import coroutine.CoroutineLauncher
import com.fentevan.health.network.entity.resp.QuizResultResp
import kotlinx.coroutines.Dispatchers
import app.kv.MmkvStore
import app.language.LanguageUtils
import network.ActivityNavigator

class QuizingResultSubmitter(
    private val viewModel: HealthQuizingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        val result = ActivityNavigator.apiCall(ApiClient) { service ->
            QuizingAnswersSubmitter(service, viewModel).submit()
        }
        result.error ?: let {
            // A success of another type ends the block silently, and no error handling runs
            // because error is null.
            val resp = result.value as? QuizResultResp ?: return@let
            viewModel.loadingChange.hideLoading.postValue(false)
            MmkvStore.putObject(
                viewModel.quizTopicInfo,
                "key_quiz_topic_info_${viewModel.quizTopicInfo.type}",
                false
            )
            MmkvStore.putObject(
                viewModel.questionList,
                "key_quiz_question_${viewModel.quizTopicInfo.type}",
                false
            )
            MmkvStore.putObject(
                resp.result,
                "key_quiz_result_${viewModel.quizTopicInfo.type}",
                false
            )
            MmkvStore.putString(
                "key_quiz_lang_${viewModel.quizTopicInfo.type}",
                LanguageUtils.getLanguageCode(),
                false
            )
            // Null carries no data here. Observers only learn that the submit finished after the
            // cache writes.
            viewModel.stateHolder.resultLiveData.postValue(null)
        }
        // Error path only: hides loading, then runs ShowErrorAction on the main dispatcher.
        result.error ?: return
        viewModel.loadingChange.hideLoading.postValue(false)
        CoroutineLauncher.runInContext(ShowErrorAction(), Dispatchers.Main)
    }
}

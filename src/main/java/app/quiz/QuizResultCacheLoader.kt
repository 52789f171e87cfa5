/*
 * Restores a quiz result screen for one topic type, using the MMKV cache first and resubmitting
 * the answers otherwise. load reads topic info, questions and result in that order, and copies
 * each one that parses into the view model, skipping any that fail. If the stored language code
 * equals the current one, it posts notifyOnLoad and stops. Otherwise it submits the restored
 * answers through ResultAnswersSubmitter, rewrites all four cache entries and posts notifyOnLoad.
 * Nothing is posted when that call fails or returns another type.
 */
package app.quiz

import network.ApiClient
import com.fentevan.health.network.entity.resp.QuestionList
import com.fentevan.health.network.entity.resp.QuizModuleList
import com.fentevan.health.network.entity.resp.QuizResult
import com.fentevan.health.network.entity.resp.QuizResultResp
import com.fentevan.health.ui.activity.quiz.viewmodel.HealthQuizResultViewModel
import com.tencent.mmkv.MMKV
import app.msg.JsonParser
import app.kv.MmkvStore
import app.language.LanguageUtils
import network.ActivityNavigator

class QuizResultCacheLoader(
    private val topicType: Int,
    private val viewModel: HealthQuizResultViewModel,
    private val notifyOnLoad: Boolean,
) {
    suspend fun load() {
        val keyQuizTopicInfo = "key_quiz_topic_info_$topicType"
        val topicInfo = try {
            var topicInfoJson = try {
                (MmkvStore.kvInstance ?: MMKV.defaultMMKV()).decodeString(keyQuizTopicInfo) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            JsonParser.instance.fromJson(
                QuizModuleList::class.java, topicInfoJson
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A null parse keeps the view model's previous topic info, and the language key and every
        // cache write below take their type from it.
        topicInfo?.let {
            viewModel.quizTopicInfo = it
        }
        val keyQuizQuestion = "key_quiz_question_$topicType"
        val questionList = try {
            var questionJson = try {
                (MmkvStore.kvInstance ?: MMKV.defaultMMKV()).decodeString(keyQuizQuestion) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""

            }
            JsonParser.instance.fromJson(
                QuestionList::class.java, questionJson
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        questionList?.let {
            viewModel.questionList = it
        }
        val keyQuizResult = "key_quiz_result_$topicType"
        val result = try {
            var resultJson = try {
                (MmkvStore.kvInstance ?: MMKV.defaultMMKV()).decodeString(keyQuizResult) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            JsonParser.instance.fromJson(
                QuizResult::class.java, resultJson
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        result?.let {
            viewModel.quizResult = it
        }
        // Unlike the three keys above, this one uses viewModel.quizTopicInfo.type, which equals
        // topicType only if the cached topic info loaded and carries that type.
        val keyQuizLang = "key_quiz_lang_${viewModel.quizTopicInfo.type}"
        val lang = try {
            (MmkvStore.kvInstance ?: MMKV.defaultMMKV()).decodeString(keyQuizLang) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // The cached result is only reused when it was stored for the current language
        if (lang == LanguageUtils.getLanguageCode()) {
            viewModel.lazyValue.value.liveData.postValue(notifyOnLoad)
            return
        }
        // The answers come from viewModel.questionList, so a question list restored above sends
        // its selected options with the request.
        val result1 = ActivityNavigator.apiCall(ApiClient) { service ->
            ResultAnswersSubmitter(service, viewModel).submit()
        }
        result1.error ?: let {
            // A success value of any other type ends the block with no cache writes and no post.
            val resp = result1.value as? QuizResultResp ?: return@let
            // The four writes keep topic info, questions, result and language together under one
            // type, so the next load with an unchanged language takes the early return.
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
            viewModel.quizResult = resp.result
            viewModel.lazyValue.value.liveData.postValue(notifyOnLoad)
        }
    }
}

/*
 * Reads the cached quiz result for the view model's topic type from MMKV and, if it parses,
 * signals on the view model's liveData. A read error falls back to an empty string and a parse
 * error to null, and both are printed rather than thrown, so check never fails.
 */
package app.quiz

import com.fentevan.health.network.entity.resp.QuizResult
import com.fentevan.health.ui.activity.quiz.viewmodel.HealthQuizTopicInfoViewModel
import com.tencent.mmkv.MMKV
import app.msg.JsonParser
import app.kv.MmkvStore

class QuizResultCacheCheck(
    private val viewModel: HealthQuizTopicInfoViewModel
) {
    suspend fun check() {
        // This key matches the key_quiz_result_ entry that QuizingResultSubmitter and
        // QuizResultCacheLoader write for the same type.
        val keyQuizResult = "key_quiz_result_${viewModel.quizTopicInfo.type}"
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
        // True is posted when a result is cached. Nothing is posted when reading or parsing fails.
        result?.let { viewModel.liveData.postValue(true) }
    }
}

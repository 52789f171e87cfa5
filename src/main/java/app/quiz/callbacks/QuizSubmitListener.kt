/*
 * In mode 0 it handles the submit click: it logs the click, adds the quiz id to the read list,
 * saves that list under a key for the language, shows a loading dialog and starts the result
 * submitter on the IO dispatcher. Any other mode marks loading and slides the submit layout into
 * view if it is hidden.
 */
package app.quiz.callbacks

import android.view.View
import android.view.animation.TranslateAnimation
import androidx.lifecycle.viewModelScope
import app.torvimex.chat.QuizConstants
import app.connection.AppContext
import app.kv.MmkvStore
import app.language.LanguageUtils
import app.quiz.QuizingResultSubmitter
import app.tracking.Analytics
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentHealthQuizingBinding
import com.fentevan.health.ui.activity.quiz.fragment.QuizingFragment
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class QuizSubmitListener(
    private val fragment: QuizingFragment,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val view = it as View
                Analytics.trackEvent("HealthTest_Answering_Submit_Click", false)
                val model = fragment.quizViewModel
                val id = model.quizTopicInfo.id.toString()
                // Mark the current quiz as read and persist the read ids for the current language
                val repository = QuizConstants.repository
                // A copy is built and assigned back, so the repository gets a new list. The id is
                // appended without a duplicate check, so resubmitting adds it again.
                val readIds = ArrayList(repository.readItems)
                readIds.add(id)
                repository.readItems = readIds
                val language = LanguageUtils.getLanguageCode()
                // For a cacheName of "quiz" and language "en", the key is
                // "quiz_Repository_Read_en".
                MmkvStore.putList("${repository.cacheName}_Repository_Read_$language", readIds, true)
                model.loadingChange.showDialog.value =
                    AppContext.get().applicationContext.getString(R.string.blood_pressure_Calculate2)
                // The dialog text is set first, so the loading dialog is already showing while
                // QuizingResultSubmitter runs.
                model.viewModelScope.launch(Dispatchers.IO, block = QuizingResultSubmitter(model))
            }
            else -> {
                // The value must be Unit, or this cast throws.
                val event = it as Unit
                // loading is set even when the binding is absent and nothing is animated.
                fragment.quizViewModel.loading = true
                (fragment.binding as? FragmentHealthQuizingBinding)?.let {
                    val show = it.submitLayout.visibility == View.VISIBLE
                    if (!show) {
                        // Type 1 is Animation.RELATIVE_TO_SELF, so the layout slides up from one
                        // full height below to its place.
                        fragment.animation = TranslateAnimation(
                            1, 0.0f, 1, 0.0f,
                            1, 1.0f, 1, 0.0f
                        ).apply {
                            duration = 500L
                        }
                        it.submitLayout.visibility = View.VISIBLE
                        // The animation is kept on the fragment, and the reveal runs only while
                        // the layout is hidden, so repeat calls do not restart it.
                        it.submitLayout.startAnimation(fragment.animation)
                    }
                }
            }
        }
    }
}

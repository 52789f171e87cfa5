/*
 * Drives a quiz in progress. launchQuizReset shows the loading dialog and runs
 * QuizingQuestionLoader on the IO dispatcher. doAnswerWithIndex marks answers, and
 * checkAnswerEnabled submits through QuizingResultSubmitter once every question has a selection.
 * The submit job is kept so that cancelSubmitting can stop it and reset loading and
 * stateHolder.loadingLiveData.
 */
package com.fentevan.health.ui.activity.quiz.viewmodel

import androidx.lifecycle.viewModelScope
import quiz.QuizStateHolder
import app.quiz.QuizingQuestionLoader
import com.fentevan.health.network.entity.resp.QuestionList
import com.fentevan.health.network.entity.resp.QuizModuleList
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.quiz.QuizingResultSubmitter

class HealthQuizingViewModel : BaseViewModel() {

    lateinit var quizTopicInfo: QuizModuleList
    lateinit var questionList: QuestionList
    var loading = false

    val stateHolder by lazy { QuizStateHolder() }

    fun launchQuizReset() {
        loadingChange.showDialog.value = ""
        viewModelScope.launch(Dispatchers.IO, block = QuizingQuestionLoader(this))
    }

    private var submitJob: Job? = null

    /** Records [option] as the only chosen answer of question [index]. */
    fun doAnswerWithIndex(index: Int, option: Any?) {
        // Options are compared by identity, so option must be one of that question's own objects;
        // a null option clears every selection, and an out-of-range index changes nothing.
        questionList.list?.getOrNull(index)?.list?.forEach { it.isSelect = it === option }
    }

    /** Submits the answers once every question has a chosen option. */
    fun checkAnswerEnabled(index: Int) {
        val questions = questionList.list ?: return
        // A question whose option list is empty also counts as unanswered, so it blocks
        // submission.
        if (questions.any { question -> question.list.none { it.isSelect } }) return
        loading = true
        stateHolder.loadingLiveData.value = index
        submitJob = viewModelScope.launch(Dispatchers.IO, block = QuizingResultSubmitter(this))
    }

    /** Stops a pending submission and clears the loading state. */
    fun cancelSubmitting() {
        submitJob?.cancel()
        submitJob = null
        loading = false
        stateHolder.loadingLiveData.value = null
    }

}

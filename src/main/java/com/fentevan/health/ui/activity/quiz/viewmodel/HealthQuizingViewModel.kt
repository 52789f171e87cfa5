package com.fentevan.health.ui.activity.quiz.viewmodel

import androidx.lifecycle.viewModelScope
import quiz.QuizStateHolder
import app.quiz.QuizingQuestionLoader
import com.fentevan.health.network.entity.resp.QuestionList
import com.fentevan.health.network.entity.resp.QuizModuleList
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import qh.q0_2

class HealthQuizingViewModel : BaseViewModel() {

    /**
     * Both lateinit fields must be set before any read, or access throws.
     */
    lateinit var quizTopicInfo: QuizModuleList
    lateinit var questionList: QuestionList
    var loading = false

    val stateHolder by lazy { QuizStateHolder() }

    fun launchQuizReset() {
        loadingChange.showDialog.value = ""
        // Runs in viewModelScope, so the load is cancelled when this view model is cleared.
        viewModelScope.launch(q0_2.b, block = QuizingQuestionLoader(this))
    }

}

package com.fentevan.health.ui.activity.quiz.viewmodel

import app.onboarding.LazyValueProvider
import com.fentevan.health.network.entity.resp.QuestionList
import com.fentevan.health.network.entity.resp.QuizModuleList
import com.fentevan.health.network.entity.resp.QuizResult
import com.frame.mvvm.base.viewmodel.BaseViewModel

class HealthQuizResultViewModel : BaseViewModel(){

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var quizTopicInfo: QuizModuleList
    var questionList: QuestionList? = null
    var quizResult: QuizResult? = null

    /**
     * Created on first access, then kept for this view model's lifetime.
     */
    val lazyValue by lazy { LazyValueProvider() }
}

/*
 * Keeps a quiz result screen's state: its topic, questions and result. initResultList hands this
 * view model to QuizResultCacheLoader on the IO dispatcher in viewModelScope, so clearing the view
 * model cancels the load. quizTopicInfo is lateinit and throws if it is read before being set.
 */
package com.fentevan.health.ui.activity.quiz.viewmodel

import app.onboarding.LazyValueProvider
import app.quiz.callbacks.LiveDataHolder
import app.quiz.QuizResultCacheLoader
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.fentevan.health.network.entity.resp.QuestionList
import com.fentevan.health.network.entity.resp.QuizModuleList
import com.fentevan.health.network.entity.resp.QuizResult
import com.frame.mvvm.base.viewmodel.BaseViewModel

class HealthQuizResultViewModel : BaseViewModel(){

    lateinit var quizTopicInfo: QuizModuleList
    var questionList: QuestionList? = null
    var quizResult: QuizResult? = null

    /**
     * This is a Lazy, not a delegate: callers reach the holder through lazyValue.value, which
     * builds it on the first read.
     */
    val lazyValue = lazy { LazyValueProvider(20)() as LiveDataHolder }

    /** Loads the cached result of quiz [type] (or a fresh one), then posts [notify] to [lazyValue]. */
    fun initResultList(type: Int, notify: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { QuizResultCacheLoader(type, this@HealthQuizResultViewModel, notify).load() }
    }
}

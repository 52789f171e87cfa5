/*
 * Keeps the topic for a quiz info screen. On invokeCheck it runs QuizResultCacheCheck with this
 * view model on the IO dispatcher in viewModelScope, which cancels the check when the view model
 * is cleared. quizTopicInfo is lateinit and throws if it is read unset.
 */
package com.fentevan.health.ui.activity.quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.quiz.QuizResultCacheCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.fentevan.health.network.entity.resp.QuizModuleList
import com.frame.mvvm.base.viewmodel.BaseViewModel

class HealthQuizTopicInfoViewModel : BaseViewModel() {
    lateinit var quizTopicInfo: QuizModuleList
    val liveData = MutableLiveData<Boolean>()

    /** Tells the screen, through [liveData], whether a result of this topic is cached. */
    fun invokeCheck() {
        viewModelScope.launch(Dispatchers.IO) { QuizResultCacheCheck(this@HealthQuizTopicInfoViewModel).check() }
    }
}

package com.fentevan.health.ui.activity.quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fentevan.health.network.entity.resp.QuizModuleList
import com.frame.mvvm.base.viewmodel.BaseViewModel

class HealthQuizTopicInfoViewModel : BaseViewModel() {
    /**
     * Assign before reading, or lateinit access throws.
     */
    lateinit var quizTopicInfo: QuizModuleList
    val liveData = MutableLiveData<Any>()
}

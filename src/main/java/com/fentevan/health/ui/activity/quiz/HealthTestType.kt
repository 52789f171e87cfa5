package com.fentevan.health.ui.activity.quiz

import com.fentevan.health.network.entity.resp.QuizModuleList

/** The quiz whose sources a screen shows: MBTI is that quiz's type; HEALTH stands for the health quizzes in general. */
object HealthTestType {
    const val HEALTH = 0
    const val MBTI = QuizModuleList.QUIZ_TYPE_MBTI
}

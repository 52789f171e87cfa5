/*
 * Shows the home view's quiz title and hands its adapter at most four items; a null or empty list
 * changes nothing.
 */
package com.fentevan.health.ui.activity.quiz.view

import android.view.View

suspend fun updateQuizTitle(items: List<Any>?, homeView: HealthQuizHomeView) {
    if (items.isNullOrEmpty()) return

    homeView.binding.llyQuizTitle.visibility = View.VISIBLE
    val newItems = items.take(4)
    homeView.quizAdapter?.D(newItems)
}

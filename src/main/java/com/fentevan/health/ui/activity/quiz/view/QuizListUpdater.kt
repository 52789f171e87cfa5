/*
 * Feeds a HealthQuizView's adapter: mode 1 shows the title and passes at most four items, ignoring
 * empty input; other modes pass the whole list, first running callback when it is empty.
 */
package com.fentevan.health.ui.activity.quiz.view

import android.view.View

suspend fun updateQuizList(mode: Int, items: List<Any>?, quizView: HealthQuizView, callback: (() -> Unit)?) {
    if (mode == 1) {
        if (items.isNullOrEmpty()) return

        quizView.binding.llyQuizTitle.visibility = View.VISIBLE
        val newItems = items.take(4)
        quizView.quizAdapter?.D(newItems)
    } else {
        if (items.isNullOrEmpty()) {
            callback?.invoke()
        }
        quizView.quizAdapter?.D(items)
    }
}

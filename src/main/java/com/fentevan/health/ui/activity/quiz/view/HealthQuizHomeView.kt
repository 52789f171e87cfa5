package com.fentevan.health.ui.activity.quiz.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.room.LazyInitializer
import com.fentevan.health.databinding.LayoutHealthQuizHomeViewBinding
import com.fentevan.health.ui.activity.quiz.HealthQuizActivity
import app.loading.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The home page's health quiz card: the first quizzes, and "more" for the quiz page. */
class HealthQuizHomeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = LayoutHealthQuizHomeViewBinding.inflate(LayoutInflater.from(context), this, true)
    var quizAdapter: HealthQuizAdapter? = HealthQuizAdapter()

    init {
        binding.rvSleepQuiz.adapter = quizAdapter
        binding.tvMore.setDebouncedClickListener { HealthQuizActivity.start(context) }
    }

    /** Loads the quizzes from the server; the card shows the first four, or stays as it is with none. */
    fun requestData(scope: LifecycleCoroutineScope) {
        scope.launch {
            val list = withContext(Dispatchers.IO) {
                try {
                    LazyInitializer(20).invoke() as List<Any>
                } catch (e: Exception) {
                    emptyList()
                }
            }
            updateQuizTitle(list, this@HealthQuizHomeView)
        }
    }
}

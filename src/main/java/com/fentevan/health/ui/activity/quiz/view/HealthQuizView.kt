package com.fentevan.health.ui.activity.quiz.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.room.LazyInitializer
import androidx.room.BoundLazyInitializer
import app.update.CheckUpdateCallback
import com.fentevan.health.databinding.LayoutHealthQuizViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Every health quiz, as the quiz page lists them. */
class HealthQuizView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = LayoutHealthQuizViewBinding.inflate(LayoutInflater.from(context), this, true)
    var quizAdapter: HealthQuizAdapter? = HealthQuizAdapter()

    /** The list's adapter, for redrawing the rows (such as a quiz's done state). */
    val adapter: RecyclerView.Adapter<*>?
        get() = binding.rvSleepQuiz.adapter

    init {
        binding.rvSleepQuiz.adapter = quizAdapter
    }

    /**
     * Loads the quizzes from the server into the list. With none, the quiz page (this view's
     * activity) shows its empty view and [onEmpty] runs.
     */
    fun getQuizList(scope: LifecycleCoroutineScope, onEmpty: () -> Unit) {
        scope.launch {
            val list = withContext(Dispatchers.IO) {
                try {
                    LazyInitializer(20).invoke() as List<Any>
                } catch (e: Exception) {
                    emptyList()
                }
            }
            if (list.isEmpty()) onEmpty()
            CheckUpdateCallback(scope, this@HealthQuizView, BoundLazyInitializer(context, 22)).invoke(list)
        }
    }
}

package app.quiz2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fentevan.health.network.entity.resp.Question
import com.fentevan.health.ui.activity.quiz.fragment.QuizingFragment

/** One QuizingFragment page per question; each page reads its question by index from the shared view model. */
class QuizPagerAdapter(activity: FragmentActivity, private val questions: List<Question>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = questions.size

    override fun createFragment(position: Int): Fragment =
        QuizingFragment().apply { arguments = Bundle().apply { putInt(QuizingFragment.KEY_INDEX, position) } }
}

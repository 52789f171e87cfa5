/*
 * Supplies no-argument actions for the general quiz result screen, chosen by the constructor
 * index. Indices 0 and 1 build new objects for the caller to attach: layout params and a source
 * icon view. Index 2 handles closing, and every other index reopens the quiz topic; those branches
 * return Unit.
 */
package app.quiz2

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.breath.ActivityNavigator
import app.loading.ViewLoadingHelper.setDebouncedClickListener
import app.event.UiEvent
import app.ui.dpToPx
import app.ui.viewDpToPx
import app.util4.AdUtils.tintImageView
import com.fentevan.health.R
import com.fentevan.health.ui.activity.quiz.HealthQuizResultActivity
import com.common.android.flowbus.ApplicationScopeViewModelProvider

class QuizResultAction(
    private val activity: HealthQuizResultActivity,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // Gives a 46 dp square with a 10 dp trailing gap, converted to pixels by dpToPx
                // for this activity.
                val params: ViewGroup.MarginLayoutParams =
                    LinearLayout.LayoutParams(dpToPx(activity, 46), dpToPx(activity, 46))
                params.setMargins(0, 0, dpToPx(activity, 10), 0)
                return params
            }
            1 -> {
                val ivClose: AppCompatImageView = AppCompatImageView(activity)
                // The 13 dp padding on every side shrinks the drawn icon inside the touch area.
                val padding: Int = viewDpToPx(ivClose, 13)
                ivClose.setPadding(padding, padding, padding, padding)
                ivClose.setImageResource(R.drawable.svg_quiz_source)
                ivClose.isClickable = true
                ivClose.setBackgroundResource(R.drawable.ripple_c4_mask_oval)
                tintImageView(ivClose, ContextCompat.getColor(ivClose.context, R.color.t3));
                // A debounced click goes to QuizResultClickHandler index 0, which logs the source
                // click and shows the source dialog.
                setDebouncedClickListener(ivClose, QuizResultClickHandler(activity, 0));
                return ivClose
            }
            2 -> {
                // When the screen was opened from "Test_Answering", it posts a UiEvent keyed by
                // its class name through the application-scope provider instead of finishing. Any
                // other source finishes the activity directly.
                if (activity.from == "Test_Answering") {
                    val event = UiEvent()
                    val core = ApplicationScopeViewModelProvider.a()
                    core.d(UiEvent::class.java.name, event)
                } else {
                    activity.finish()
                }
                return Unit
            }
            else -> {
                // This branch is reached for 3 and for any other index outside 0 to 2.
                ActivityNavigator.navigateToQuizTopic(activity, activity.getViewModel().quizTopicInfo)
                return Unit
            }
        }
    }
}

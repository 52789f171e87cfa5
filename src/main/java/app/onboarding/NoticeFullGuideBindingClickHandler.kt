/*
 * Forwards every click to binding.tvNext through performClick, so both types run whatever listener
 * is attached to the Next view, and type makes no difference.
 */
package app.onboarding

import android.view.View
import com.fentevan.health.databinding.ActivityNoticeGuideFullBinding

class NoticeFullGuideBindingClickHandler(val binding: ActivityNoticeGuideFullBinding, val type: Int) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                view.also {
                    binding.tvNext.performClick()
                }
            }
            else -> {
                view.also {
                    binding.tvNext.performClick()
                }
            }
        }
    }
}

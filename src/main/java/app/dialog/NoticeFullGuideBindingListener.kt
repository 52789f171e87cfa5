package app.dialog

import android.view.View
import com.fentevan.health.databinding.DialogGuideFullNotifyPerBinding

internal class NoticeFullGuideBindingListener(
    private val binding: DialogGuideFullNotifyPerBinding,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Every kind forwards the tap to tvOpen and reuses its click handler.
        when (kind) {
            else -> binding.tvOpen.performClick()
        }
    }
}

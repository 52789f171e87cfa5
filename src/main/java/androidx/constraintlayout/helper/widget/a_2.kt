package androidx.constraintlayout.helper.widget

import android.view.View
import com.fentevan.health.ui.activity.news.NewsDetailsActivity
import com.fentevan.health.ui.activity.pressure.AddPressureActivity

/**
 * One Runnable for several screens' posted steps: kind picks the step and fixes what target must
 * be. Only the kinds whose callers are written so far are here; any other kind does nothing.
 */
class a_2(private val target: Any?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // The blood pressure add screen closes once its reminder guide is answered or dismissed.
            26 -> (target as AddPressureActivity).finish()
            // The news detail's voice bar leaves the layout once its fade-out has run.
            24 -> (target as NewsDetailsActivity).getBinding().flVoice.visibility = View.GONE
        }
    }
}

package app.onboarding

import android.content.Intent
import app.ads2.AdDisplayCallback
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.ui.activity.LangSelectActivity
import com.fentevan.health.ui.activity.main.MainActivity

/**
 * The splash ad after a language pick: when it closes or fails, the main screen opens in the new
 * language and the picker closes. [type] names the caller.
 */
class LangSelectAdCallback(
    private val activity: LangSelectActivity,
    private val type: Int
) : AdDisplayCallback {

    override fun onError(code: Int, message: String) = openMain()

    override fun onAdShow(showType: ShowType?) {}

    override fun onClick(platform: Platform) {}

    override fun onShown(platform: Platform, revenue: Double) {}

    override fun onClose() = openMain()

    private fun openMain() {
        if (activity.isFinishing) return
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}

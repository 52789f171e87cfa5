/*
 * Handles clicks on the breathing question screen, with the behaviour fixed by the branch given at
 * construction.
 */
package app.breath

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import com.fentevan.health.ui.activity.breath.BreatheAskActivity

internal class BreatheAskClickListener(
    private val host: BreatheAskActivity,
    private val branch: Int,
) : (@ParameterName(name = "it") View) -> kotlin.Unit {
    public override fun invoke(view: View) {
        when (branch) {
            0 -> {
                host.finish()
            }
            else -> {
                // Tells the caller to start breathing right away
                val data = Intent()
                // BreatheReadyResultCallback's branch 0 starts breathing only when this extra
                // equals 1001; branch 0 here finishes with no result, so nothing starts.
                data.putExtra("KEY_FINISH", 1001)
                host.setResult(RESULT_OK, data)
                host.finish()
            }
        }
    }
}

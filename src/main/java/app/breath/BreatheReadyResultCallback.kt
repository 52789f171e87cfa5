/*
 * Handles results returned to the ready screen: branch 0 starts breathing when the question screen
 * asked for it, and any other branch reloads the breathing type chosen on the settings screen.
 */
package app.breath

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.fentevan.health.ui.activity.breath.BreatheReadyActivity
import app.torvimex.chat.BreatherSettings

internal class BreatheReadyResultCallback(
    private val host: BreatheReadyActivity,
    private val branch: Int,
) : ActivityResultCallback<ActivityResult> {
    public override fun onActivityResult(result: ActivityResult) {
        when (branch) {
            0 -> {
                if (result.resultCode == RESULT_OK) {
                    val returnedIntent = result.data
                    // A missing intent gives null and a missing extra gives 0, neither equal to
                    // 1001, so breathing starts only on the exact value BreatheAskClickListener
                    // sets.
                    val value = returnedIntent?.getIntExtra("KEY_FINISH", 0)
                    if (value == 1001) {
                        host.startBreathing()
                    }
                }
            }
            else -> {
                if (result.resultCode == RESULT_OK) {
                    host.curBreatherType = BreatherSettings.breatherType
                    val binding = host.getBinding()
                    binding.tvSelect.setText(host.getString(host.curBreatherType.labelRes))
                    binding.tvType.setText(host.getString(host.curBreatherType.labelRes))
                }
            }
        }
    }
}

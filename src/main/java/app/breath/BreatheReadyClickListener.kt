/*
 * Handles clicks on the breathing ready screen, picked by branch: close, open the settings or
 * question screen for a result, start breathing, switch breathing type, or pick one of three
 * durations.
 */
package app.breath

import android.content.Intent
import android.view.View
import com.fentevan.health.ui.activity.breath.BreatheAskActivity
import com.fentevan.health.ui.activity.breath.BreatheReadyActivity
import com.fentevan.health.ui.activity.breath.BreatheSettingActivity
import app.torvimex.chat.BreatherType
import breathing.DurationType

internal class BreatheReadyClickListener(
    private val host: BreatheReadyActivity,
    private val branch: Int,
) : (@ParameterName(name = "it") View) -> kotlin.Unit {
    public override fun invoke(view: View) {
        when (branch) {
            0 -> {
                host.finish()
            }
            1 -> {
                // Opens the settings screen through askLauncher; the result goes to whichever
                // callback that launcher was registered with.
                host.askLauncher.launch(Intent(host, BreatheSettingActivity::class.java))
            }
            2 -> {
                // Opens the question screen, whose non-zero branch returns KEY_FINISH 1001 to
                // request an immediate start.
                host.settingLauncher.launch(Intent(host, BreatheAskActivity::class.java))
            }
            3 -> {
                host.startBreathing()
            }
            4 -> {
                // Switches between the two breathing types
                if (host.curBreatherType == BreatherType.TYPE_BALANCE) {
                    host.curBreatherType = BreatherType.TYPE_FSE
                } else if (host.curBreatherType == BreatherType.TYPE_FSE) {
                    host.curBreatherType = BreatherType.TYPE_BALANCE
                }
                val binding = host.getBinding()
                binding.tvSelect.setText(host.getString(host.curBreatherType.labelRes))
                binding.tvType.setText(host.getString(host.curBreatherType.labelRes))
            }
            5 -> {
                host.durType = DurationType.DUR1
                host.updateDurationSelection()
            }
            6 -> {
                host.durType = DurationType.DUR2
                host.updateDurationSelection()
            }
            else -> {
                // This branch catches every branch value outside 0 to 6, so any unexpected value
                // selects DUR3.
                host.durType = DurationType.DUR3
                host.updateDurationSelection()
            }
        }
    }
}

/*
 * Copies the current BreatherSettings values onto the settings screen: one type mark is made
 * visible, and the switches match the sound, vibration and screen flags.
 */
package app.breath

import android.view.View
import com.fentevan.health.ui.activity.breath.BreatheSettingActivity
import app.torvimex.chat.BreatherSettings
import app.torvimex.chat.BreatherType

internal fun BreatheSettingActivity.syncSettingsUi() {
    var binding = this.getBinding()
    // The two marks use separate checks, so a type that is neither balance nor FSE hides both.
    binding.ivBalance.setVisibility(if (BreatherSettings.breatherType == BreatherType.TYPE_BALANCE) View.VISIBLE else View.GONE)
    binding = this.getBinding()
    binding.ivFse.setVisibility(if (BreatherSettings.breatherType == BreatherType.TYPE_FSE) View.VISIBLE else View.GONE)
    binding = this.getBinding()
    binding.switchSound.setChecked(BreatherSettings.soundEnabled)
    binding = this.getBinding()
    binding.switchVibration.setChecked(BreatherSettings.vibrationEnabled)
    binding = this.getBinding()
    binding.switchScreen.setChecked(BreatherSettings.screenEnabled)
}

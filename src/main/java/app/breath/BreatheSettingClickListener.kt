/*
 * Handles taps on the breathing settings screen: branch 0 closes it, branches 1 and 2 pick the
 * balance or FSE type and show only that type's mark, and the rest flip sound, vibration or screen
 * flags in BreatherSettings, store them in MMKV and redraw the matching switch.
 */
package app.breath

import android.view.View
import com.fentevan.health.ui.activity.breath.BreatheSettingActivity
import com.tencent.mmkv.MMKV
import app.torvimex.chat.BreatherSettings
import app.torvimex.chat.BreatherType
import app.kv.MmkvStore

internal class BreatheSettingClickListener(
    private val host: BreatheSettingActivity,
    private val branch: Int,
) : (@ParameterName(name = "it") View) -> kotlin.Unit {
    public override fun invoke(view: View) {
        when (branch) {
            0 -> {
                host.finish()
            }
            1 -> {
                val binding = host.getBinding()
                // The type is kept only in BreatherSettings here; it is not written to MMKV as the
                // three toggles are.
                binding.ivBalance.setVisibility(View.VISIBLE)
                host.getBinding().ivFse.setVisibility(View.GONE)
                BreatherSettings.breatherType = BreatherType.TYPE_BALANCE
            }
            2 -> {
                val binding = host.getBinding()
                binding.ivBalance.setVisibility(View.GONE)
                host.getBinding().ivFse.setVisibility(View.VISIBLE)
                BreatherSettings.breatherType = BreatherType.TYPE_FSE
            }
            3 -> {
                // The in-memory flag flips before the write: for example, sound true becomes
                // false, and false is encoded under BREATHER_SOUND.
                BreatherSettings.soundEnabled = !BreatherSettings.soundEnabled
                val isChecked = BreatherSettings.soundEnabled
                try {
                    // MmkvStore.mmkv is used when set; otherwise the default MMKV instance is
                    // used.
                    val kv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    kv.encode("BREATHER_SOUND", isChecked)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The switch is set from BreatherSettings rather than from the view's own state,
                // so it mirrors the in-memory flag.
                host.getBinding().switchSound.setChecked(BreatherSettings.soundEnabled)
            }
            4 -> {
                BreatherSettings.vibrationEnabled = !BreatherSettings.vibrationEnabled
                val isChecked = BreatherSettings.vibrationEnabled
                try {
                    val kv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    kv.encode("BREATHER_VIBRATION", isChecked)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                host.getBinding().switchVibration.setChecked(BreatherSettings.vibrationEnabled)
            }
            else -> {
                // Every branch value outside 0 to 4 toggles the screen flag.
                BreatherSettings.screenEnabled = !BreatherSettings.screenEnabled
                val isChecked = BreatherSettings.screenEnabled
                try {
                    val kv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    kv.encode("BREATHER_SCREEN", isChecked)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                host.getBinding().switchScreen.setChecked(BreatherSettings.screenEnabled)
            }
        }
    }
}

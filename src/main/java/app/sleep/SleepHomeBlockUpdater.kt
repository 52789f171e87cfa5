package app.sleep

import android.view.View
import app.settings.AppPrefs
import com.fentevan.health.databinding.LayoutSleepHomeBinding

class SleepHomeBlockUpdater(
    private val binding: LayoutSleepHomeBinding,
    private val visible: Boolean,
) {
    fun update() {
        // Both views follow one flag, the alarm row only while the wake-up alarm is on; GONE also
        // removes them from layout.
        binding.ivSetting.visibility = if (visible) View.VISIBLE else View.GONE
        binding.llAlarm.visibility = if (visible && AppPrefs.sleepWakeAlarmOn) View.VISIBLE else View.GONE
    }
}

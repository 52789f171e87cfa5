package app.sleep

import android.view.View
import com.fentevan.health.databinding.LayoutSleepHomeBinding

class SleepHomeBlockUpdater(
    private val binding: LayoutSleepHomeBinding,
    private val visible: Boolean,
) {
    fun update() {
        // Both views follow one flag; GONE also removes them from layout.
        binding.ivSetting.visibility = if (visible) View.VISIBLE else View.GONE
        binding.llAlarm.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

package reminder

import app.settings.AppPrefs
import push.PushScheduler

object ReminderHelper {
    /**
     * Once notifications are allowed, every measurement reminder is switched on and the push
     * schedule is built again from the reminder times.
     */
    fun completeReminderAllSetting() {
        AppPrefs.setPressureMeasureSwitch(true)
        AppPrefs.setSugarMeasureSwitch(true)
        AppPrefs.setHeartMeasureSwitch(true)
        PushScheduler.needInit = true
    }
}

package reminder

import push.PushScheduler

object WaterReminderScheduler {

    /** Has the push schedule, water reminders included, built again on its next run. */
    fun refresh() {
        PushScheduler.needInit = true
    }
}

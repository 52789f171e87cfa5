package app.settings

/**
 * One entry of a stored alarm week list (sleep_wakeup_alarm_week / sleep_sleep_alarm_week), read
 * back from its JSON.
 */
class ecAlarmDao

package scheduleconfig

/** How one priority's uploads are scheduled: the delay, the longest allowed delay and the job flags. */
data class ScheduleConfigValue(val delta: Long?, val maxAllowedDelay: Long?, val flags: Set<*>?)

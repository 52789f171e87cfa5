package app.event

/** Posted when the wake-up time ends a monitored sleep. */
class SleepWakeupEvent

package app.event

/** Posted when sleep monitoring ends at the wake-up time. */
class SleepWakeupEvent

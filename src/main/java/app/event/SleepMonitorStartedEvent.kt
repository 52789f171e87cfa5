package app.event

/** Posted when sleep monitoring has started. */
class SleepMonitorStartedEvent

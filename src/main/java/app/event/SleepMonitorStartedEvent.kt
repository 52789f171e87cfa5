package app.event

/** Posted when sleep monitoring starts. */
class SleepMonitorStartedEvent

package app.event

/** Posted when the daily step target changes, so the step screen redraws its goal. */
class EventBroadcast

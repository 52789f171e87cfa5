package app.event

/** Carries a time of day as shown, e.g. the wake-up alarm's "07:30". */
class TimeEvent(val text: String)

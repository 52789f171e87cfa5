package app.event

/** Asks a screen to finish; [value] is the flag the sender passes along. */
class FinishEvent(val value: Boolean)

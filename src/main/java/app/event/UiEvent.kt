package app.event

/** Asks the open quiz screens to close. */
class UiEvent

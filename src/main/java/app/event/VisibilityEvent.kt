package app.event

/** Shows ([visible]) or hides the view that listens for it. */
class VisibilityEvent(val visible: Boolean)

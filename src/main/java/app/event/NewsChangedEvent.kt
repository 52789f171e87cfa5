package app.event

/** Posted when the news being played changes. */
class NewsChangedEvent

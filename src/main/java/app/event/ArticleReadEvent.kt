package app.event

/** Posted when an article has been opened and counts as read. */
class ArticleReadEvent

package app.event

/** Posted after the user has signed out. */
class LogoutEvent

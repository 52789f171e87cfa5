package app.util

/** Posted on the event bus when an activity of the app comes back to the foreground. */
class AppForegroundEvent

package app.state

/** Posted on the event bus when the app's last activity leaves the foreground. */
class AppBackgroundEvent(val source: Any?)

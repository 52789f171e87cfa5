package messages

import app.connection.AppContext

/**
 * The app-wide messages that screens observe through [AppContext.state]; a screen compares each
 * new one with the latest it has seen.
 */
object AppMessages {

    /** The latest message posted, or null before the first. */
    @JvmStatic
    fun latest(): Any? = AppContext.state.value
}

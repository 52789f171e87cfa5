package ext

import app.connection.AppContext

/** The app's text for this string resource. */
val Int.string: String
    get() = AppContext.getApp().getString(this)

package app.event

/** What a login event reports. */
enum class LoginAction { LOGIN, LOGOUT }

package app.event

/** Posted after the user has signed in (or the profile set-up finished). */
class LoginEvent(val action: LoginAction = LoginAction.LOGIN, val success: Boolean = true)

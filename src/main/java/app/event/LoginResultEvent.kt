package app.event

/** Posted when a login or logout attempt ends, with whether it succeeded. */
class LoginResultEvent(val action: LoginAction, val isSuccess: Boolean)

package app.event

/** Posted when a login or logout attempt ends, with whether it succeeded. */
class LoginEvent2(val action: LoginAction, val isSuccess: Boolean)

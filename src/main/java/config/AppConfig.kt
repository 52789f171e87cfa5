package config

import app.network.api.UserSession

/** App-wide switches read by the screens. */
object AppConfig {
    /** A VIP sees no ads. */
    val adsRemoved: Boolean
        get() = UserSession.isAdFree()
}

package source

/** Who opened the Health Connect screen; "KEY_SOURCE" holds the ordinal, GUIDE by default. */
enum class HealthConnectSource {
    ME,
    GUIDE
}

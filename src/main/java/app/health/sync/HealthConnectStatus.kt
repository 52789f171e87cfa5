package app.health.sync

/** Whether Health Connect can be used on this device: installed, installable (API 28+), or not supported. */
enum class HealthConnectStatus {
    INSTALLED,
    NOT_INSTALLED,
    NOT_SUPPORTED
}

package settings

/** What a crash-settings request sends about the app, the device and this install. */
data class CrashReporterData(
    val googleAppId: String?,
    val deviceModel: String?,
    val osBuildVersion: String?,
    val osDisplayVersion: String?,
    val installIdProvider: Any?,
    val buildVersion: String?,
    val displayVersion: String?,
    val source: Int,
    val instanceId: String?
)

package settings

/** The crash-report settings in force; the defaults until the app fetches others. */
class SettingsSource {
    @Volatile
    private var settings = z8.UploadLimits(10.0, 1.2, 60)

    fun currentSettings(): z8.UploadLimits = settings

    fun update(settings: z8.UploadLimits) {
        this.settings = settings
    }
}

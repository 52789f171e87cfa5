package app.dialog

/**
 * Sleep-music timer choices. The name is what AppPrefs stores as the music timer type, so a
 * stored "MIN15" reads back as MIN15.
 */
enum class MusicTimerOption {
    CANCEL,
    MIN15,
    MIN30,
    MIN60
}

package app.service

/** What a start of LiveServiceNormal asks it to do (extra "key_action"). */
enum class ClickAction {
    NONE,
    Update,
    START_FOREGROUND,
    CLEAN_MEASURE,
    CLEAN_MEDICINE,
    HEALTH_CONNECT,
}

package app.heartrate.callbacks2

/** Where the heart-rate measuring screen was opened from; its name is logged as the "From" of the event. */
enum class TrackerType {
    Home,
    MORE,
    Tracker,
    LIST,
    Measure,
    Result,
    AddGuide,
    DeepLink,
    BreatheResult,
    /** The heart-rate guide, once the camera is allowed there. */
    GUID
}

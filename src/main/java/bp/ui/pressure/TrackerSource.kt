package bp.ui.pressure

/** Where the add-pressure screen was opened from; its name is logged as the "From" of the event. */
enum class TrackerSource {
    Home,
    More,
    Tracker,
    Result,
    AddGuide,
    DeepLink
}

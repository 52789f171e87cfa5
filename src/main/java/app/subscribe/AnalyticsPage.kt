package app.subscribe

/** Where the subscribe page was opened from; its name is the "Source" of the subscribe events. */
enum class AnalyticsPage {
    Home,
    Dialog,
    Me
}

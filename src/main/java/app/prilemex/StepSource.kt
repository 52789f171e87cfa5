package app.prilemex

/** Where the step screen was opened from. */
enum class StepSource {
    Health,
    DeepLink
}

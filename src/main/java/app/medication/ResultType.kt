package app.medication

/** Where the medication reminder list was opened from. */
enum class ResultType {
    Home,
    Health,
    Result,
    Create,
    DeepLink
}

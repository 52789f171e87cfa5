package heartrate

/** Where the "how to measure" heart-rate screen was opened from. */
enum class HowSource {
    CLICK,
    HOME_MEASURE
}

package heartrate

/** Where the heart-rate history screen was opened from. */
enum class HistorySource {
    LIST_BOTTOM_MORE,
    MeasureResult
}

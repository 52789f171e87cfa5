package heartrate

/** Where the heart-rate record details screen was opened from: a new measurement or the list. */
enum class RecordSource {
    Measure,
    LIST
}

package app.torvimex.chat

/**
 * The kinds of record a reminder, push or guide is about.
 */
enum class MeasureType {
    Pressure, Sugar, HeartRate, Medicine
}

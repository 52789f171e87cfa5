package app.torvimex.chat

/**
 * Which record chart the daily report shows; NULL when there is none. Push extras carry the
 * ordinal.
 */
enum class ChartType {
    NULL,
    BLOOD_PRESSURE,
    PULSE,
    BLOOD_GLUCOSE,
}

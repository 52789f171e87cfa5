package app.dialog

/** Which wheels DateSelectDialog shows: year-month-day, or hour and minute. */
enum class TimePattern {
    Date,
    Time_HHMM
}

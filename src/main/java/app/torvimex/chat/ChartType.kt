package app.torvimex.chat

/** Which measurement the daily report's chart shows; NULL before one was drawn. */
enum class ChartType {
    NULL, Pressure, HeartRate, BloodSugar
}

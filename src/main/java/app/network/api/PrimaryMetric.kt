package app.network.api

/**
 * The metric the user tracks first. The ordinal is the stored user function: 0 blood pressure,
 * 1 heart rate, 2 blood sugar.
 */
enum class PrimaryMetric {
    Pressure,
    HeartRate,
    BloodSugar,
}

package app.torvimex.chat

/**
 * Blood pressure levels, mildest first; PressureLevels classifies a reading into one.
 */
enum class PressureLevel {
    LOW, NORMAL, HIGH, HIGH1, HIGH2, HIGH3
}

package app.torvimex.chat

/**
 * One band of readings in mg/dL, lower bound inclusive and upper exclusive, for a meal status.
 */
data class GlucoseRange(
    val status: GlucoseMealStatus,
    val values: Pair<Int, Int>,
    val result: GlucoseLevel,
)

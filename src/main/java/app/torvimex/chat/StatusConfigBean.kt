/*
 * Pairs a meal status with two float values and a glucose level.
 */
package app.torvimex.chat

data class StatusConfigBean(
    val status: GlucoseMealStatus,
    val values: Pair<Float, Float>,
    val result: GlucoseLevel,
)

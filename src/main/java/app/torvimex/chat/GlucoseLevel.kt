package app.torvimex.chat

/**
 * Glucose levels; a lower rank is a lower reading.
 */
enum class GlucoseLevel(val rank: Int) {
    LOW(0),
    NORMAL(1),
    PRE_DIABETES(2),
    DIABETES(3);

    /** The level's chart gradient (start, end), from BloodGlucoseHelper.gradients by rank. */
    val colors: Pair<Int, Int> get() = BloodGlucoseHelper.gradients[rank]
}

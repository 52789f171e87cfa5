package app.torvimex.chat

/**
 * Heart-rate zones, slowest first at rest, then the exercise zones by strength.
 */
enum class HeartRateZone(val code: Int) {
    REST_SLOW(0),
    REST_NORMAL(1),
    REST_QUICK(2),
    SPORTS_WARMUP(3),
    SPORTS_TRAINING(4),
    SPORTS_HIGH_STRENGTH(5),
    SPORTS_EXTREME_EXERCISE(6),
}

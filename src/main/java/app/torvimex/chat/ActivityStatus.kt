package app.torvimex.chat

/**
 * What the user was doing during a heart-rate reading; code is the status stored with it.
 */
enum class ActivityStatus(val code: Int) {
    REST_NORMAL(0),
    REST_QUICK(1),
    REST_SLOW(2),
    SLEEP(3),
    SPORTS_WARMUP(4),
    SPORTS_TRAINING(5),
    SPORTS_HIGH_STRENGTH(6),
    SPORTS_EXTREME_EXERCISE(7),
}

package app.torvimex.chat

/**
 * When a glucose reading was taken; id is the status stored with the reading.
 */
enum class GlucoseMealStatus(val id: Int) {
    BEFORE_MEAL(0),
    AFTER_MEAL_1(1),
    AFTER_MEAL_2(2),
    SLEEP(3),
    BEFORE_EXERCISE(4),
    AFTER_EXERCISE(5),
}

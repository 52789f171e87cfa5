package app.torvimex.chat

import com.fentevan.health.R

/**
 * When a glucose reading was taken; code is the status stored with the reading, nameRes its label.
 * The glucose screens pick and filter readings by it under the name DateRangeFilter.
 */
enum class GlucoseMealStatus(val code: Int, val nameRes: Int) {
    BEFORE_MEAL(0, R.string.blood_sugar_status_before_meal),
    AFTER_MEAL_1(1, R.string.blood_sugar_status_after_meal_1),
    AFTER_MEAL_2(2, R.string.blood_sugar_status_after_meal_2),
    SLEEP(3, R.string.blood_sugar_status_sleep),
    BEFORE_EXERCISE(4, R.string.blood_sugar_status_before_exercise),
    AFTER_EXERCISE(5, R.string.blood_sugar_status_after_exercise);

    val statusCode: Int get() = code

    val labelRes: Int get() = nameRes
}

typealias DateRangeFilter = GlucoseMealStatus

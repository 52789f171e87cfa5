package app.torvimex.chat

import com.fentevan.health.R

/**
 * When a glucose reading was taken; id is the status stored with the reading. The glucose screens
 * pick and filter readings by it under the name DateRangeFilter.
 */
enum class GlucoseMealStatus(val id: Int, val labelRes: Int) {
    BEFORE_MEAL(0, R.string.blood_pressure_Sugar_BeforeMeal),
    AFTER_MEAL_1(1, R.string.blood_pressure_Sugar_AfterMeal1),
    AFTER_MEAL_2(2, R.string.blood_pressure_Sugar_AfterMeal2),
    SLEEP(3, R.string.blood_pressure_Sleep),
    BEFORE_EXERCISE(4, R.string.blood_pressure_Sugar_BeforeExercise),
    AFTER_EXERCISE(5, R.string.blood_pressure_Sugar_AfterExercise);

    val code: Int get() = id

    val statusCode: Int get() = id

    val nameRes: Int get() = labelRes
}

typealias DateRangeFilter = GlucoseMealStatus

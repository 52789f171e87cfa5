package app.torvimex.chat

import com.fentevan.health.R

/**
 * What the user was doing during a heart-rate reading; value is the status stored with it. The
 * first four are at rest (THIRD_DATA: imported from another app), the rest exercise.
 */
enum class ActivityStatus(val value: Int, val nameRes: Int) {
    SITTING(1, R.string.heart_rate_status_sitting),
    STANDING(2, R.string.heart_rate_status_standing),
    LAYING(3, R.string.heart_rate_status_laying),
    WALK(4, R.string.heart_rate_status_walk),
    RUNNING(5, R.string.heart_rate_status_running),
    SWIM(6, R.string.heart_rate_status_swim),
    JUMP(7, R.string.heart_rate_status_jump),
    THIRD_DATA(8, R.string.heart_rate_status_third_data),
}

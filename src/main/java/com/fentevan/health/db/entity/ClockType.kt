/*
 * Kinds of check-in kept in ClockEntity.type, covering health readings and daily habits.
 */
package com.fentevan.health.db.entity

/**
 *打卡类型
 */
enum class ClockType {
    /**
     * 心率打卡
     */
    HEART_RATE_TRACK,

    /**
     * 血压打卡
     */
    BLOOD_PRESSURE_TRACK,

    /**
     * 血糖打卡
     */
    BLOOD_SUGAR_TRACK,
    DRINK_WATER,
    SLEEP,
    WAKE,
    WALK
}

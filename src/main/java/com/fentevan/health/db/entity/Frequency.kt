/*
 * Repeat schedules: daily, interval, workdays or weekends.
 */
package com.fentevan.health.db.entity

enum class Frequency {
    EVERY_DAY,
    INTERVAL,
    WORKDAY,
    WEEKEND;
}

package com.fentevan.health.model

/**
 *自定义闹钟
 */
data class DrinkWaterTime(
        var time: Long,
        var isOn: Boolean
)

package com.fentevan.health.db.entity

/**
 * A stored state only applies on the day it was marked.
 */
enum class MarkState {
    MARK,//打卡
    OUT_OF_DATE//超时
}

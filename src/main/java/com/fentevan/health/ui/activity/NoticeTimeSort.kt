package com.fentevan.health.ui.activity

import com.fentevan.health.model.NoticeTime
import java.util.Calendar

/** Reminder times of the edit screen, sorted in place by time of day (the date part is ignored). */
private fun sortByTimeOfDay(list: ArrayList<Any>) {
    list.sortBy { item ->
        Calendar.getInstance().apply { timeInMillis = (item as NoticeTime).time }
            .let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
    }
}

object PressureUtil {
    @JvmStatic
    fun publicSort(list: ArrayList<Any>) = sortByTimeOfDay(list)
}

object SugarUtil {
    @JvmStatic
    fun publicSort(list: ArrayList<Any>) = sortByTimeOfDay(list)
}

object HeartUtil {
    @JvmStatic
    fun publicSort(list: ArrayList<Any>) = sortByTimeOfDay(list)
}

/** The sugar status a newly added reminder time starts with. */
enum class SugarInterval(val value: Int) {
    DEFAULT(0)
}

/** The pressure status a newly added reminder time starts with. */
enum class PressureInterval(val value: Int) {
    DEFAULT(0)
}

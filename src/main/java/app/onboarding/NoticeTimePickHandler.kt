/*
 * Adds notification times on NoticeSetEditActivity in two steps. Cases 0 and 1 take a View click,
 * log the add click and open a DateSelectDialog. The dialog's callback runs a new handler with
 * case 2 or 3 and the picked value. Those cases append an enabled NoticeTime to the measure or
 * take list, save the list, set PushScheduler.needInit, refresh the matching adapter and log
 * success.
 */
package app.onboarding

import android.view.View
import com.fentevan.health.model.NoticeTime
import com.fentevan.health.ui.activity.NoticeSetEditActivity
import com.fentevan.health.ui.dialog.DateSelectDialog
import app.dialog.TimePattern
import push.PushScheduler

class NoticeTimePickHandler(val activity: NoticeSetEditActivity, val caseIndex: Int) :
    (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val x = p as View
                NoticeSetEditActivity.trackAddClick(activity.noticeType, false)
                // The picker starts at the current time with the Time_HHMM pattern. The value
                // passed to its callback must be a Long, or the cast in case 2 throws.
                DateSelectDialog(
                    System.currentTimeMillis(),
                    TimePattern.Time_HHMM,
                    { NoticeTimePickHandler(activity, 2)(it) }
                ).showSafely(activity.supportFragmentManager)
                Unit
            }
            1 -> {
                val x = p as View
                NoticeSetEditActivity.trackAddClick(activity.noticeType, true)
                DateSelectDialog(
                    System.currentTimeMillis(),
                    TimePattern.Time_HHMM,
                    { NoticeTimePickHandler(activity, 3)(it) }
                ).showSafely(activity.supportFragmentManager)
                Unit
            }
            2 -> {
                val x = p as Long
                // The list is changed in place, so reading measureTimeLazy again returns the same
                // list with the new entry already in it. That is why the saved and displayed data
                // include the addition.
                val noticeTimes = activity.measureTimeLazy as ArrayList<NoticeTime>
                noticeTimes.apply {
                    add(NoticeTime(x, true))
                }
                val lazy = activity.measureTimeLazy
                activity.saveMeasureTimes(lazy)
                PushScheduler.needInit = true
                val value = activity.measureAdapter
                value.apply {
                    setNewData(lazy as ArrayList<NoticeTime>)
                }
                NoticeSetEditActivity.trackAddSuccess(activity.noticeType, false)
                Unit
            }
            else -> {
                val x = p as Long
                val value = activity.takeTimeLazy as ArrayList<NoticeTime>
                value.apply {
                    add(NoticeTime(x, true))
                }
                val lazy = activity.takeTimeLazy
                activity.saveTakeTimes(lazy)
                PushScheduler.needInit = true
                val adapter = activity.takeAdapter
                adapter.apply {
                    setNewData(lazy as ArrayList<NoticeTime>)
                }
                NoticeSetEditActivity.trackAddSuccess(activity.noticeType, true)
                Unit
            }
        }
    }
}

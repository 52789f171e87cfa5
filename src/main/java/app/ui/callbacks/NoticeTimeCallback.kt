/*
 * Handles a notice-time row in two roles chosen by kind. The row click (kind 0) opens a
 * DateSelectDialog seeded with the row's time and passes a kind-1 copy of itself as the dialog's
 * callback. That copy receives the picked millis, updates the row, stores the new list through the
 * listener's activity and flags pushes for re-initialisation.
 */
package app.ui.callbacks

import androidx.appcompat.app.AppCompatActivity
import logging.logPressureDebug
import app.dialog.TimePattern
import app.onboarding.NoticeTimeListener
import timeutil.formatTime as dateTimeFormat
import com.fentevan.health.R
import com.fentevan.health.model.NoticeTime
import com.fentevan.health.ui.activity.NoticeSetEditActivity
import com.fentevan.health.ui.adapter.NoticeTimeAdapter
import com.fentevan.health.ui.dialog.DateSelectDialog
import com.fentevan.health.ui.dialog.NoticeGuideDialog
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import push.PushScheduler

// kind 0：点击时间后弹出选择框；kind 1：处理选择框返回的时间
class NoticeTimeCallback(
    private val kind: Int,
    private val noticeTime: NoticeTime,
    private val adapter: NoticeTimeAdapter,
    private val holder: BaseViewHolder,
    private val position: Int
) : (Any?) -> Unit {

    /** A row's click: kind 0. */
    constructor(noticeTime: NoticeTime, adapter: NoticeTimeAdapter, holder: BaseViewHolder, position: Int) :
        this(0, noticeTime, adapter, holder, position)

    override fun invoke(value: Any?) {
        if (kind != 0) {
            // The dialog value must be a Long; any other type fails this cast.
            val millis = value as Long
            noticeTime.time = millis
            // The bound NoticeTime and the visible row text change even when no listener is set.
            holder.setText(R.id.tv_time, millis.dateTimeFormat("HH:mm"))
            val extra = adapter.listener
            // Persisting only happens through the listener; without it the new time stays in
            // memory only.
            if (extra != null) {
                extra as NoticeTimeListener
                val parent = extra.adapter
                val activity = extra.activity
                // The listener's position picks the list: 0 saves measure times, and any other
                // value saves take times.
                when (extra.position) {
                    0 -> {
                        // The entry is replaced by a new NoticeTime rather than edited, keeping
                        // the switch state the row had before.
                        parent.data[position] = NoticeTime(
                            time = millis,
                            switch = parent.getItem(position).switch
                        )
                        val saveValues = parent.data as ArrayList<Any>
                        NoticeSetEditActivity.defaultValue
                        activity.saveMeasureTimes(saveValues)
                        // Both branches flag PushScheduler for re-initialisation and show the
                        // guide dialog for the activity's notice type.
                        PushScheduler.needInit = true
                        NoticeGuideDialog.show(activity, activity.noticeType)
                    }

                    else -> {
                        parent.data[position] = NoticeTime(
                            time = millis,
                            switch = parent.getItem(position).switch
                        )
                        val saveValues = parent.data as ArrayList<Any>
                        NoticeSetEditActivity.defaultValue
                        activity.saveTakeTimes(saveValues)
                        PushScheduler.needInit = true
                        NoticeGuideDialog.show(activity, activity.noticeType)
                    }
                }
            }
        } else {
            logPressureDebug("NoticeTimeAdapter click ${noticeTime.time}")
            // The kind-1 callback carries the same row references, so the picked time is applied
            // to this exact row.
            DateSelectDialog(
                defaultMillis = noticeTime.time,
                showType = TimePattern.Time_HHMM,
                onClick = NoticeTimeCallback(
                    kind = 1,
                    noticeTime = noticeTime,
                    adapter = adapter,
                    holder = holder,
                    position = position
                )
            ).showSafely((adapter.context as AppCompatActivity).supportFragmentManager)
        }
    }
}

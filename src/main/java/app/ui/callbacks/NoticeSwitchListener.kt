package app.ui.callbacks

import android.widget.CompoundButton
import app.onboarding.NoticeTimeListener
import com.fentevan.health.model.NoticeTime
import com.fentevan.health.ui.adapter.NoticeTimeAdapter
import push.PushScheduler

/**
 * A reminder time's on/off switch: the row's entry takes the new state and the list is saved as
 * NoticeTimeCallback saves a changed time (position 0 of the listener: measure times, else take
 * times), so the reminders are scheduled again.
 */
class NoticeSwitchListener(
    private val noticeTime: NoticeTime,
    private val adapter: NoticeTimeAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        noticeTime.switch = isChecked
        val listener = adapter.listener as? NoticeTimeListener ?: return
        @Suppress("UNCHECKED_CAST")
        val saveValues = adapter.data as ArrayList<Any>
        if (listener.position == 0) {
            listener.activity.saveMeasureTimes(saveValues)
        } else {
            listener.activity.saveTakeTimes(saveValues)
        }
        PushScheduler.needInit = true
    }
}

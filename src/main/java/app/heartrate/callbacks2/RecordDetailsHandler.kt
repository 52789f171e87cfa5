/*
 * Runs two follow-ups on the heart-rate record details screen, chosen by kind. Both start the
 * heart-rate live wallpaper and post a LongIdEvent. Kind 0 takes the loaded entity and shows a
 * notice guide dialog. Any other kind takes a new cid and closes the screen. invoke always returns
 * Unit.
 */
package app.heartrate.callbacks2

import app.torvimex.chat.MeasureType
import app.bloodglucose.callbacks.DismissCallback
import app.bloodglucose.callbacks.RunnableFunction
import app.event.LongIdEvent
import com.fentevan.health.db.entity.HeartRateEntity
import com.fentevan.health.service.LiveServiceNormal
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.fentevan.health.ui.dialog.NoticeGuideDialog
import com.common.android.flowbus.postEvent

internal class RecordDetailsHandler(
    private val activity: HeartRateRecordDetailsActivity,
    private val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val entity = arg as HeartRateEntity?
                val type = MeasureType.HeartRate
                LiveServiceNormal.startLiveWallpaper(activity, type)
                // A null entity posts id 0, but the entity itself, possibly null, still goes into
                // the runnable below.
                val cid = entity?.cid ?: 0L
                postEvent(LongIdEvent(cid))
                val action = androidx.browser.trusted.DeferredCallbackRunnable(17, entity, activity)
                // The dialog's two callbacks wrap the same runnable with different codes, 2 and 1.
                NoticeGuideDialog.show(activity, type, RunnableFunction(action, 2), DismissCallback(action, 1))
            }

            else -> {
                val newCid = arg as Long?
                LiveServiceNormal.startLiveWallpaper(activity, MeasureType.HeartRate)
                // Unlike kind 0, a null cid is posted as it is.
                postEvent(LongIdEvent(newCid))
                // The screen closes only after the event has been posted.
                activity.finish()
            }
        }
        return Unit
    }
}

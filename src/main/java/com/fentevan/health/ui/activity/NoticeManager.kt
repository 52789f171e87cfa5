package com.fentevan.health.ui.activity

import android.app.NotificationManager
import android.content.Context
import app.connection.AppContext
import app.settings.AppPrefs
import app.torvimex.chat.MeasureType
import com.fentevan.health.model.PushType
import com.fentevan.health.model.PushObject
import push.PushScheduler

/**
 * Applies the reminder settings of NoticeSetActivity. The reminders themselves are posted by
 * PushScheduler from the saved times and switches; a change here makes it rebuild its schedule,
 * and a reminder of a switched-off kind that is still on screen is taken away.
 */
object NoticeManager {

    @JvmStatic
    fun initPressure(isNewSettingOpen: Boolean) =
        reschedule(isNewSettingOpen, AppPrefs.pressureMeasureSwitch, PushObject.MEASURE_PRESSURE)

    @JvmStatic
    fun initSugar(isNewSettingOpen: Boolean) =
        reschedule(isNewSettingOpen, AppPrefs.sugarMeasureSwitch, PushObject.MEASURE_SUGAR)

    @JvmStatic
    fun initHeart(isNewSettingOpen: Boolean) =
        reschedule(isNewSettingOpen, AppPrefs.heartMeasureSwitch, PushObject.MEASURE_HEART_RATE)

    /** The pressure medicine reminder that is on screen goes away. */
    @JvmStatic
    fun cancelPressureTake(context: Context) = cancel(context, PushObject.TAKE_MEDICINE)

    /**
     * With its own reminder switched on, the other reminders of the same kind (the retention
     * pushes that ask to measure it) are closed.
     */
    @JvmStatic
    fun allOtherNoticeClose(type: MeasureType) {
        val retention = when (type) {
            MeasureType.Pressure -> PushObject.RETENTION_MEASURE_BP
            MeasureType.Sugar -> PushObject.RETENTION_MEASURE_BS
            MeasureType.HeartRate -> PushObject.RETENTION_MEASURE_HR
            else -> PushObject.RETENTION_TAKE
        }
        cancel(AppContext.context, retention)
    }

    /** Changed settings rebuild the push schedule; an off switch also clears its shown reminder. */
    private fun reschedule(isNewSettingOpen: Boolean, switchOpen: Boolean, pushType: PushType) {
        if (isNewSettingOpen) PushScheduler.needInit = true
        if (!switchOpen) cancel(AppContext.context, pushType)
    }

    private fun cancel(context: Context, pushType: PushType) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(pushType.notifyId)
    }
}

/*
 * Handles clicks and switch toggles on NoticeSetActivity; caseIndex picks the branch, and p
 * carries either the clicked View or the new Boolean switch state. The View cases open
 * NoticeSetEditActivity with key_type 1, 3 or 2, which NoticeTimeListProvider case 0 turns back
 * into Pressure, Sugar or HeartRate. The measure and take switch cases store the state in
 * AppPrefs, repeat it through an MMKV call inside a try block and mark the notice as acted on.
 * They then either show NoticeGuideDialog when switched on or log the close. The sleep and wake
 * switches instead post an event on the application-scoped EventBusCore and set
 * PushScheduler.needInit.
 */
package app.onboarding

import android.content.Intent
import android.view.View
import com.fentevan.health.ui.activity.NoticeSetActivity
import com.fentevan.health.ui.activity.NoticeSetEditActivity
import com.fentevan.health.ui.dialog.NoticeGuideDialog
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.tencent.mmkv.MMKV
import app.event.ImageTransition
import event.WakeupEvent
import app.torvimex.chat.MeasureType
import push.PushScheduler
import app.settings.AppPrefs

/**
 * p must match the branch: a View for cases 0, 3 and 5, and a Boolean for every other case. A null
 * or wrongly typed p makes the cast at the top of the branch throw.
 */
class NoticeSwitchHandler(val activity: NoticeSetActivity, val caseIndex: Int) :
    (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val x = p as View
                val tab = MeasureType.Pressure
                activity.startActivity(Intent(activity, NoticeSetEditActivity::class.java).apply {
                    putExtra("key_type", 1)
                })
                Unit
            }
            1 -> {
                // The cast smart-casts p to Boolean, which lets the lines below assign and test p
                // directly.
                val x = p as Boolean
                AppPrefs.pressureMeasureSwitch = p
                // A failure in this MMKV call is only printed. The AppPrefs value set above, the
                // notice-action mark and the dialog or tracking call below all still run.
                try {
                    MMKV.defaultMMKV().s("key_pressure_measure_switch", p)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AppPrefs.markPressureNoticeAction()
                if (p) {
                    NoticeGuideDialog.show(activity, MeasureType.Pressure, null, null)
                } else {
                    // The second argument of trackSwitchClose is false for the measure switches
                    // and true only for the take switch in case 2.
                    NoticeSetActivity.trackSwitchClose(MeasureType.Pressure,false)
                }
                Unit
            }
            2 -> {
                val x = p as Boolean
                AppPrefs.pressureTakeSwitch = p
                try {
                    MMKV.defaultMMKV().s("key_pressure_take_switch", p)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AppPrefs.markPressureNoticeAction()
                if (p) {
                    NoticeGuideDialog.show(activity, MeasureType.Pressure, null, null)
                } else {
                    NoticeSetActivity.trackSwitchClose(MeasureType.Pressure, true)
                }
                Unit
            }
            3 -> {
                val x = p as View
                val tab = MeasureType.Sugar
                activity.startActivity(Intent(activity, NoticeSetEditActivity::class.java).apply {
                    putExtra(
                        "key_type",
                        3
                    )
                })
                Unit
            }
            4 -> {
                val x = p as Boolean
                AppPrefs.sugarMeasureSwitch = p
                try {
                    MMKV.defaultMMKV().s("key_sugar_measure_switch", p)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AppPrefs.markSugarNoticeAction()
                if (p) {
                    NoticeGuideDialog.show(activity, MeasureType.Sugar, null, null)
                } else {
                    NoticeSetActivity.trackSwitchClose(MeasureType.Sugar,false)
                }
                Unit
            }
            5 -> {
                val x = p as View
                val tab = MeasureType.HeartRate
                activity.startActivity(Intent(activity, NoticeSetEditActivity::class.java).apply {
                    putExtra(
                        "key_type",
                        2
                    )
                })
                Unit
            }
            6 -> {
                val x = p as Boolean
                AppPrefs.heartMeasureSwitch = p
                try {
                    MMKV.defaultMMKV().s("key_HEART_measure_switch", p)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Unlike the pressure and sugar cases, this case calls no AppPrefs mark method. It
                // passes true under key_heart_notice_action to MMKV in its own try block, so this
                // runs even if the call above threw.
                try {
                    MMKV.defaultMMKV().s("key_heart_notice_action", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (p) {
                    NoticeGuideDialog.show(activity, MeasureType.HeartRate, null, null)
                } else {
                    NoticeSetActivity.trackSwitchClose(MeasureType.HeartRate,false)
                }
                Unit
            }
            7 -> {
                val x = p as Boolean
                AppPrefs.setSleepSleepAlarmOn(p)
                val imageTransition = ImageTransition(p)
                // The bus is fetched from ApplicationScopeViewModelProvider and cast on every
                // toggle. The event is handed over together with the ImageTransition class name.
                val eventBusCore = ApplicationScopeViewModelProvider.a() as EventBusCore
                eventBusCore.d(ImageTransition::class.java.name, imageTransition)
                // This is the same flag NoticeTimePickHandler sets after saving new times; here it
                // is set after the preference and the event.
                PushScheduler.needInit = true
                Unit
            }
            else -> {
                // else covers the wake switch and also any caseIndex above 7 or below 0.
                val x = p as Boolean
                AppPrefs.setSleepWakeAlarmOn(p)
                val wakeupEvent = WakeupEvent(p)
                val eventBusCore = ApplicationScopeViewModelProvider.a() as EventBusCore
                eventBusCore.d(WakeupEvent::class.java.name, wakeupEvent)
                PushScheduler.needInit = true
                Unit
            }
        }
    }
}

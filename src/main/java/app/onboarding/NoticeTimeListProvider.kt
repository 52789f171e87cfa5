/*
 * Supplies the values NoticeSetEditActivity works with, chosen by caseIndex. These are the measure
 * type decoded from the launching intent, the scheduled measure times for that type, the take
 * times with defaults seeded on first use, and two NoticeTimeAdapter instances bound to those
 * lists. The adapters read activity.measureTimeLazy and activity.takeTimeLazy, so those must hold
 * ArrayList values when the adapters are built. Each adapter gets a NoticeTimeListener tagged 0
 * for measure times or 1 for take times.
 */
package app.onboarding

import com.fentevan.health.model.NoticeTime
import com.fentevan.health.ui.activity.NoticeSetEditActivity
import com.fentevan.health.ui.adapter.NoticeTimeAdapter
import app.util2.DateUtil
import app.kv.MmkvStore
import app.torvimex.chat.MeasureType
import push.PushScheduler
import app.settings.AppPrefs

class NoticeTimeListProvider(val activity: NoticeSetEditActivity, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                val tab: MeasureType
                // A missing key_type defaults to 1. For example, 1 gives Pressure, 3 gives Sugar,
                // and 2 or any other number such as 0 gives HeartRate.
                val type = activity.intent.getIntExtra("key_type", 1)
                tab = if (type == 1) {
                    MeasureType.Pressure
                } else {
                    if (type == 3) {
                        MeasureType.Sugar
                    } else {
                        MeasureType.HeartRate
                    }
                }
                tab
            }
            1 -> {
                PushScheduler.getNoticeTimes(activity.noticeType)
            }
            2 -> {
                // Only Pressure is matched here; Sugar and HeartRate both read and seed the sugar
                // take times.
                when (activity.noticeType) {
                    MeasureType.Pressure -> {
                        val pressureTakeTimes = AppPrefs.pressureTakeTimes ?: ArrayList()
                        // A null preference becomes a new empty list. An empty list gets two
                        // enabled entries at hourToMillis(7) and hourToMillis(13), which are
                        // written to AppPrefs and synchronously to MmkvStore, so seeding repeats
                        // only while the stored list is empty.
                        if (pressureTakeTimes.isEmpty()) {
                            pressureTakeTimes.add(
                                NoticeTime(
                                    DateUtil.hourToMillis(7),
                                    true
                                )
                            )
                            pressureTakeTimes.add(
                                NoticeTime(
                                    DateUtil.hourToMillis(
                                        13
                                    ), true
                                )
                            )
                            AppPrefs.pressureTakeTimes = pressureTakeTimes
                            MmkvStore.putObjectSync(pressureTakeTimes, "key_pressure_take_times", false)
                        }
                        // A non-empty stored list is returned unchanged, so existing entries are
                        // not replaced by the defaults.
                        pressureTakeTimes
                    }
                    else -> {
                        val mSaveList = AppPrefs.sugarTakeTimes ?: ArrayList()
                        if (mSaveList.isEmpty()) {
                            mSaveList.add(
                                NoticeTime(
                                    DateUtil.hourToMillis(7),
                                    true
                                )
                            )
                            mSaveList.add(
                                NoticeTime(
                                    DateUtil.hourToMillis(
                                        13
                                    ), true
                                )
                            )
                            AppPrefs.sugarTakeTimes = mSaveList
                            MmkvStore.putObjectSync(mSaveList, "key_sugar_take_times", false)
                        }
                        mSaveList
                    }
                }
            }
            3 -> {
                NoticeTimeAdapter().apply {
                    listener = NoticeTimeListener(this, activity, 0)
                    // The cast throws if measureTimeLazy does not hold an ArrayList; the else
                    // branch casts takeTimeLazy the same way.
                    setNewData(activity.measureTimeLazy as ArrayList<NoticeTime>)
                }
            }
            else -> {
                NoticeTimeAdapter().apply {
                    listener = NoticeTimeListener(this, activity, 1)
                    setNewData(activity.takeTimeLazy as ArrayList<NoticeTime>)
                }
            }
        }
    }
}

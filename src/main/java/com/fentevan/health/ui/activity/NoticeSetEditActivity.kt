/*
 * Edits the list of reminder times for one measurement type, chosen by the "type" extra. The type
 * decides which stored time lists are loaded into lazy properties, and the adapters wrap those
 * same list instances. Adding a time opens DateTimePickDialog with a preset time. The picked time
 * is appended to the measure list, sorted by the type's util, saved to both AppPrefs and
 * MmkvStore, and handed back to the measure adapter. The medicine-time section is hidden.
 */
package com.fentevan.health.ui.activity

import android.os.Bundle
import android.view.View
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityNoticeEditBinding
import com.fentevan.health.ui.adapter.NoticeTimeAdapter
import com.fentevan.health.ui.base.ToolbarActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV
import app.loading.setDebouncedClickListener
import java.util.Calendar
import app.kv.MmkvStore
import app.torvimex.chat.MeasureType
import nav.ActivityNavigator
import app.settings.AppPrefs
import com.fentevan.health.model.NoticeTime as TimeInfoModel

class NoticeSetEditActivity : ToolbarActivity<BaseViewModel, ActivityNoticeEditBinding>() {

    /**
     * Lazy, so the intent is read on first use, after the activity has it. A missing extra, or a
     * value that is not a MeasureType, falls back to Pressure.
     */
    val noticeType: MeasureType by lazy {
        intent.getSerializableExtra("type") as? MeasureType ?: MeasureType.Pressure
    }

    /**
     * This list is loaded once and kept. showDateDialog adds to this same list, so it is the
     * page's working copy of the measure times. Types other than pressure, sugar and heart rate
     * get a fresh empty list.
     */
    val measureTimeLazy: ArrayList<Any> by lazy {
        val result = when (noticeType) {
            MeasureType.Pressure -> {
                AppPrefs.getPressureMeasureTime()
            }

            MeasureType.Sugar -> {
                AppPrefs.getSugarMeasureTime()
            }

            MeasureType.HeartRate -> {
                AppPrefs.getHeartMeasureTime()
            }

            else -> {
                ArrayList()
            }
        }
        result
    }

    /**
     * Only pressure and sugar have medicine times; heart rate and any other type get an empty
     * list.
     */
    val takeTimeLazy: ArrayList<Any> by lazy {
        val result = when (noticeType) {
            MeasureType.Pressure -> {
                AppPrefs.getPressureTakeTime()
            }

            MeasureType.Sugar -> {
                AppPrefs.getSugarTakeTime()
            }

            else -> {
                ArrayList()
            }
        }
        result
    }
    val measureAdapter by lazy {
        // The constructor flag is true only for Pressure with the medicine switch open, while
        // setBottomOpen follows the switch for every type. Example: Sugar with the switch open
        // passes false, then true.
        NoticeTimeAdapter((noticeType == MeasureType.Pressure) && AppPrefs.isPressureMedicineSwitchOpen()).apply {
            setDataList(measureTimeLazy)
            setBottomOpen(AppPrefs.isPressureMedicineSwitchOpen())
            setEdit(false)
        }
    }
    val takeAdapter by lazy {
        NoticeTimeAdapter(false).apply {
            setDataList(takeTimeLazy)
            setBottomOpen(false)
            setEdit(false)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        setTitle2(getString(R.string.blood_pressure_Edite))
        binding.clTake.visibility = View.GONE

        binding.viewListMeasure.adapter = measureAdapter
        // The medicine list gets its adapter only while clTake is visible. With clTake hidden just
        // above, takeAdapter and takeTimeLazy stay uncreated.
        if (binding.clTake.visibility == View.VISIBLE) {

            binding.viewListTake.adapter = takeAdapter
        }

        binding.ivAddBg.setDebouncedClickListener {
            trackAddClick(noticeType, true)
            showDateDialog()
        }

        binding.ivTakeAddBg.setDebouncedClickListener {
        }
    }


    private fun showDateDialog() {
        val m = noticeType

        val measureManager = DateTimePickDialog()

        measureManager.setOnTimeCallBack { data ->
            trackAddSuccess(m, true)
            val item = TimeInfoModel().apply {
                this.valueTime = data.time
                this.sugarMeasureStatus =
                    SugarInterval.DEFAULT.value
                this.pressureMeasureStatus =
                    PressureInterval.DEFAULT.value
            }
            // measureCodeList and codeList are the same object as measureTimeLazy, so the add, the
            // sort, the save and the adapter update all act on the page's working list.
            val measureCodeList = measureTimeLazy
            measureCodeList.add(item)
            val codeList = measureCodeList
            // The sort is picked by type: Pressure and Sugar use their own utils, and heart rate
            // and any other type fall to HeartUtil.
            when (m) {
                MeasureType.Pressure -> {
                    PressureUtil.publicSort(codeList)
                }

                MeasureType.Sugar -> {
                    SugarUtil.publicSort(codeList)
                }

                else -> {
                    HeartUtil.publicSort(codeList)
                }
            }


            saveMeasureTimes(measureCodeList)


            measureAdapter.setDataList(measureCodeList)
        }

        val measureCodeList = measureTimeLazy
        val calendar: Calendar = Calendar.getInstance()
        // Setting the hour and minute to their current values keeps the calendar at now, seconds
        // and milliseconds included. That is the preset for every type except Sugar.
        calendar.set(
            Calendar.HOUR_OF_DAY,
            calendar.get(Calendar.HOUR_OF_DAY)
        )
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))
        var time = 0L
        if (m == MeasureType.Sugar) {
            // Sugar starts at 7:00:00.000 today and moves up an hour while an entry with that
            // exact time exists. Example: entries at 7:00 and 8:00 give 9:00. Hours past 23 roll
            // into the next day, since Calendar is lenient by default.
            var defaultTime = 7
            while (true) {
                calendar.set(Calendar.HOUR_OF_DAY, defaultTime)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                var isExist = false
                measureCodeList.forEach {
                    // Matches compare exact milliseconds, with seconds and milliseconds cleared.
                    // Every element must be a TimeInfoModel, or the cast throws.
                    if (calendar.timeInMillis == (it as TimeInfoModel).valueTime) {
                        isExist = true
                    }
                }
                if (isExist.not()) {
                    time = calendar.timeInMillis
                    break
                } else {
                    //如果存在就 继续
                    ++defaultTime
                }
            }
        } else {
            time = calendar.timeInMillis
        }
        // The preset reaches the dialog as a pair keyed "time", in epoch milliseconds.
        measureManager.show("time" to time)
    }

    fun saveMeasureTimes(arrayList: ArrayList<Any>) {
        // Each type's list goes both to AppPrefs and to MmkvStore under its own key. Heart rate
        // also sets a flag through MMKV.defaultMMKV().s, and a failure there is only printed;
        // pressure and sugar mark their notice action instead. Sugar and any other type share the
        // last branch.
        if (noticeType == MeasureType.HeartRate) {
            AppPrefs.setHeartMeasureTime(arrayList)
            MmkvStore.putObjectSync(arrayList, "key_heart_measure_times", false)
            try {
                MMKV.defaultMMKV().s(
                    "key_heart_notice_action", true
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (noticeType == MeasureType.Pressure) {
            AppPrefs.setPressureMeasureTime(arrayList)
            MmkvStore.putObjectSync(arrayList, "key_pressure_measure_times", false)
            AppPrefs.markPressureNoticeAction()
        } else {
            AppPrefs.markSugarNoticeAction()
            AppPrefs.setSugarMeasureTime(arrayList)
            MmkvStore.putObjectSync(arrayList, "key_sugar_measure_times", false)
        }
    }

    fun saveTakeTimes(arrayList: ArrayList<Any>) {
        // Pressure writes the pressure medicine keys; every other type, heart rate included,
        // writes the sugar ones.
        if (noticeType == MeasureType.Pressure) {
            AppPrefs.setPressureTakeTime(arrayList)
            MmkvStore.putObjectSync(arrayList, "key_pressure_take_times", false)
            AppPrefs.markPressureNoticeAction()
        } else {
            AppPrefs.markSugarNoticeAction()
            AppPrefs.setSugarTakeTime(arrayList)
            MmkvStore.putObjectSync(arrayList, "key_sugar_take_times", false)
        }
    }

    companion object {
        @JvmStatic
        fun trackAddClick(type: MeasureType, isChecked: Boolean) {
            if (isChecked) {
                reportEvent(
                    "Me_NotcieSetting_Add_Click",
                    Pair("Function", ActivityNavigator.checkedFunctionName(type))
                )
            } else {
                reportEvent(
                    "Me_NotcieSetting_Add_Click",
                    Pair("Function", ActivityNavigator.uncheckedFunctionName(type))
                )
            }
        }

        @JvmStatic
        fun trackAddSuccess(type: MeasureType, isChecked: Boolean) {
            if (isChecked) {
                reportEvent(
                    "Me_NotcieSetting_Add_ClickSuceess",
                    Pair("Function", ActivityNavigator.checkedFunctionName(type))
                )
            } else {
                reportEvent(
                    "Me_NotcieSetting_Add_ClickSuceess",
                    Pair("Function", ActivityNavigator.uncheckedFunctionName(type))
                )
            }
        }

        // 事件上报为空实现
        private fun reportEvent(eventId: String, vararg pairs: Pair<String, Any?>) {
        }

        const val defaultValue = 0
    }

}

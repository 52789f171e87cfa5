/*
 * One callable class serves several behaviours selected by id, fixed at construction; receiver,
 * target and index hold the values the callback closes over, and obj is the argument passed at
 * call time. Id 1 inserts a database row. Ids 2 and 3 apply a picked time to the medication or
 * water reminder list. Id 4 merges loaded science articles into the home list or hands them to a
 * background loader. Any other id handles a unit menu choice on a weather screen. Each field means
 * something different per id, so the constructor and id used must match the casts in invoke.
 */
package androidx.room.paging

import android.content.ContentValues
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.sqlite.db.SupportSQLiteDatabase
import coroutine.CoroutineLauncher
import com.fentevan.health.R
import com.fentevan.health.db.entity.MedicationTimeEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.DrinkWaterTime
import com.fentevan.health.model.ScienceBean
import adapter.ListItem
import com.fentevan.health.ui.activity.medication.CreateTreatmentActivity
import com.fentevan.health.ui.activity.water.WaterSetActivity
import com.fentevan.health.ui.viewmodel.WaterSetViewModel
import com.fentevan.health.viewmodel.HomeModel
import com.weather.network.rsp.weather.WeatherInfo
import app.home.articles.HomeScienceListLoader
import ui.popup.MenuPopup
import push.PushScheduler
import kotlinx.coroutines.Dispatchers
import app.msg.ToastUtil
import weather.WeatherBinding
import app.weather.binding.WeatherDetailBinding

/**
 * Shared one-argument callback; [id] selects the behaviour, the other fields hold its captured values.
 */
class CallbackDispatcher : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke; it never changes after construction.
     */
    @JvmField
    val id: Int

    /**
     * Holds the conflict algorithm for id 1, the list position for ids 2 and 3 (negative means add
     * a new item), the minimum loaded size for id 4, and the unit choice for any other id.
     */
    @JvmField
    val index: Int

    @JvmField
    val receiver: Any?

    @JvmField
    val target: Any?

    constructor(index: Int, receiver: HomeModel, target: ArrayList<*>) {
        id = 4
        this.index = index
        this.receiver = receiver
        this.target = target
    }

    /**
     * This constructor and the next set the same four fields and differ only in the order of their
     * parameters.
     */
    constructor(receiver: Any?, index: Int, target: Any?, id: Int) {
        this.id = id
        this.receiver = receiver
        this.index = index
        this.target = target
    }

    constructor(receiver: Any?, target: Any?, index: Int, id: Int) {
        this.id = id
        this.receiver = receiver
        this.target = target
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (id) {
            0 -> return null // room-paging's own lambda, built by no file here: CallbackDispatcherLibraryCopies.kt
            // obj is the database, receiver the table name and index the conflict algorithm; the
            // result is the value returned by insert.
            1 -> return (obj as SupportSQLiteDatabase).insert(receiver as String, index,
                target as ContentValues)
            2 -> {
                val mMedicationTime = receiver as MedicationTimeEntity?
                val activity = target as CreateTreatmentActivity
                val time = obj as Long
                // The passed entity is updated in place before branching, so editing an existing
                // row (index 0 or above) only needs notifyItemChanged.
                if (mMedicationTime != null) {
                    mMedicationTime.time = time
                }
                if (index < 0) {
                    // Times within the same minute count as already present
                    for (next in activity.medicationTimeAdapter.data) {
                        // Whole-minute division makes 30000 ms and 59000 ms both equal 0, so the
                        // second time is treated as a duplicate: a toast is shown and nothing is
                        // added.
                        if (time / 60000 == next.time / 60000) {
                            ToastUtil.show(R.string.blood_pressure_Setting_Complete)
                            return Unit
                        }
                    }
                    // With no entity passed in, a new one is created with id 0L, the picked time
                    // and true.
                    val entity = mMedicationTime ?: MedicationTimeEntity(0L, time, true)
                    activity.medicationTimeAdapter.addData(entity)
                    ToastUtil.show(R.string.blood_pressure_RecordNotice_AddSuccess)
                    return Unit
                }
                activity.medicationTimeAdapter.notifyItemChanged(index)
                return Unit
            }
            3 -> {
                val mDrinkWaterTime = receiver as DrinkWaterTime?
                val activity = target as WaterSetActivity
                val time = obj as Long
                if (mDrinkWaterTime != null) {
                    mDrinkWaterTime.time = time
                }
                // Set before the duplicate check, so even a rejected or edited time flags the push
                // schedule for re-initialization.
                PushScheduler.needInit = true
                if (index < 0) {
                    // Times within the same minute count as already present
                    for (next in activity.timeAdapter.data) {
                        if (time / 60000 == next.time / 60000) {
                            ToastUtil.show(R.string.blood_pressure_Setting_Complete)
                            return Unit
                        }
                    }
                    val drinkWaterTime = mDrinkWaterTime ?: DrinkWaterTime(time, true)
                    val adapter = activity.timeAdapter
                    adapter.addData(drinkWaterTime)
                    activity.getViewModel()
                    // After an add, the adapter's whole list is passed to setUserWaterTimes, not
                    // just the new time.
                    WaterSetViewModel.setUserWaterTimes(adapter.data)
                    ToastUtil.show(R.string.blood_pressure_RecordNotice_AddSuccess)
                    return Unit
                }
                activity.timeAdapter.notifyItemChanged(index)
                return Unit
            }
            4 -> {
                val model = receiver as HomeModel
                val newsList = target as ArrayList<Any?>
                val loaded = obj as ArrayList<*>?
                if (!(loaded == null || loaded.isEmpty()) && loaded.size >= index) {
                    newsList.add(ScienceBean(DataType.Data_Science_Title))
                    newsList.addAll(loaded)
                    model.refreshList(newsList as ArrayList<ListItem>, index)
                } else {
                    CoroutineLauncher.launch(model.viewModelScope, Dispatchers.IO, 0, HomeScienceListLoader(loaded, newsList, model, null), 2)
                }
                return Unit
            }
            else -> {
                val mMenuPop = receiver as MenuPopup
                val weatherBinding = target as WeatherBinding?
                obj as View
                // The popup is always dismissed first; the unit changes only when a binding is
                // present and its activity is not finishing, and only for index 0 or 1, with that
                // same value passed to the binding's callback.
                mMenuPop.dismissIfShowing()
                if (weatherBinding != null) {
                    val weatherDetailBinding = weatherBinding as WeatherDetailBinding
                    if (!weatherDetailBinding.activity.isFinishing) {
                        val callback = weatherDetailBinding.callback
                        if (index != 0) {
                            if (index == 1) {
                                WeatherInfo.changeUnit(1)
                                callback.invoke(1)
                            }
                        } else {
                            WeatherInfo.changeUnit(0)
                            callback.invoke(0)
                        }
                    }
                }
                return Unit
            }
        }
    }
}

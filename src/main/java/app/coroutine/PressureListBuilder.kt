/*
 * Builds the blood pressure list and summary for the last month. build queries records newer than
 * one month ago, filtered by typeId when given, and reports emptiness on Main. It then walks the
 * list once to classify each record, collect up to ten display rows with ad slots, track per-field
 * minimum and maximum, and sum the readings. It then adds trailing ad and More rows, fetches
 * records from the view model, and hands everything to PressureStatsUpdate on Main.
 */
package app.coroutine

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.PressureBean
import com.fentevan.health.ui.viewmodel.PressureViewModel
import app.torvimex.chat.PressureLevels
import java.util.Calendar
import ads.helper.AdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.IdGenerator
import kotlin.jvm.internal.Ref

class PressureListBuilder(
    private val typeId: Int,
    private val viewModel: PressureViewModel,
    private val compact: Boolean,
    private val detailed: Boolean
) {
    /**
     * Ad placement key checked by every AdHelper.canShowNative call here.
     */
    private val name = "BloodPressureList_"
    suspend fun build() {
        // 转换为 Calendar 实例
        val calendar = Calendar.getInstance()
        // 减去一个月
        calendar.add(Calendar.MONTH, -1)

        // 获取减去一个月后的时间戳（毫秒）
        val oneMonthAgoTimestamp: Long = calendar.timeInMillis
        // A typeId of -1 means no type filter.
        val list = if (typeId != -1) {
            SQLDatabase.get().bloodPressureDao().queryGreaterThanByEffective(oneMonthAgoTimestamp, typeId)
        } else {
            SQLDatabase.get().bloodPressureDao().queryGreaterThanByEffective(oneMonthAgoTimestamp)
        }
        withContext(Dispatchers.Main) {
            pressureEmptyState(viewModel, Ref.ObjectRef<List<*>?>().apply { element = list })
        }
        val data = arrayListOf<PressureBean>()
        var latest: BloodPressureEntity? = null
        var max: BloodPressureEntity? = null
        var min: BloodPressureEntity? = null
        // Zero accumulator. Only contract, diastole and pulse are added into it.
        var statisticSum = BloodPressureEntity(IdGenerator.nextId(), 0L, 0, 0, 0, 0L)

        // This is a copy of the first row, so the query's order decides which record counts as
        // latest.
        latest = list.firstOrNull()?.copy()
        var count = 0

        list.forEachIndexed { index, room ->
            room.apply {
                val info = PressureLevels.classify(room)
                level = info.first
                color = info.second
            }
            // Only the first ten records become rows. When ads are allowed, an ad follows indexes
            // 0, 3, 6 and 9, giving r0, ad, r1, r2, r3, ad, and so on. count numbers the ads from
            // 1.
            if (index < 10) {
                data.add(PressureBean(room))

                // 在第一条之后以及每隔三条插入广告位
                if (AdHelper.canShowNative(name)) {
                    if (index == 0) {
                        data.add(PressureBean(++count))
                    } else {
                        if (index % 3 == 0) {
                            data.add(PressureBean(++count))
                        }
                    }
                }
            }


            // min and max start as copies of the first record. Each field is then tracked on its
            // own, so one result can mix values from different records.
            if (min == null) {
                min = room.copy()
            }
            if (max == null) {
                max = room.copy()
            }
            statisticSum.contract += room.contract
            statisticSum.diastole += room.diastole
            statisticSum.pulse += room.pulse

            min?.let {
                if (room.contract < it.contract) {
                    it.contract = room.contract
                }
            }
            max?.let {
                if (room.contract > it.contract) {
                    it.contract = room.contract
                }
            }


            min?.let {
                if (room.diastole < it.diastole) {
                    it.diastole = room.diastole
                }
            }
            max?.let {
                if (room.diastole > it.diastole) {
                    it.diastole = room.diastole
                }
            }


            min?.let {
                if (room.pulse < it.pulse) {
                    it.pulse = room.pulse
                }
            }
            max?.let {
                if (room.pulse > it.pulse) {
                    it.pulse = room.pulse
                }
            }
        }

        // 列表较短且末尾不是广告时，在末尾补一个广告位
        if (AdHelper.canShowNative(name)) {
           val size = data.size
            // Only a one- or two-row list whose last row is not an AD1 gets an extra ad.
            if (size in 1..2) {
                if (data[data.size -1].type != DataType.AD1) {
                    data.add(PressureBean(++count))
                }
            }
        }
        if (list.isNotEmpty()) {
            // The More row is added only when at least one record was found.
            data.add(PressureBean(DataType.More))
        }





        // This runs on the caller's dispatcher, before the final switch to Main.
        val map = viewModel.fetchRecords(compact, detailed, typeId)
        withContext(Dispatchers.Main) {
            PressureStatsUpdate(list, statisticSum, viewModel, data, map, latest, max, min).run()
        }

    }
}

/*
 * Shows a list of blood glucose records mixed with the base adapter's ad rows. The base class
 * binds the ad rows, and the companion's `bindBloodGlucoseRecord` fills each Data row from its
 * entity: value and unit, status color and label, meal status with age, time and brand icon. The
 * companion function can be called from any holder of the same layout.
 */
package com.fentevan.health.ui.adapter

import com.fentevan.health.R
import com.fentevan.health.business.health.model.BrandType
import com.fentevan.health.model.DataType
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.torvimex.chat.GlucoseMealStatus as DateRangeFilter
import app.torvimex.chat.BloodGlucoseHelper
import app.settings.AppPrefs
import app.ui.callbacks.BloodGlucoseListItem
import ext.string
import java.util.Date
import app.network.api.UserSession
import app.util2.DateUtil
import android.graphics.Color

class BloodGlucoseRecordAdapter : BaseDataAdapter<BloodGlucoseListItem, BaseViewHolder>() {

    /**
     * This runs after the base `init`, so the Data row is added to the ad, more and line types.
     */
    init {
        addItemType(DataType.Data.ordinal, R.layout.item_blood_glucose_record)
    }

    /**
     * Each item carries the ad place id that the base `checkAdShow` uses.
     */
    override fun getPlaceId(data: BloodGlucoseListItem): String {
        return data.placeId
    }

    /**
     * Calls super, so the base ad-row binding (placeholder, tag reset, Native12 color) is
     * run by this adapter.
     */
    override fun convert(holder: BaseViewHolder, item: BloodGlucoseListItem) {
        super.convert(holder, item)
        bindBloodGlucoseRecord(holder, item)
    }

    companion object {
        /**
         * 绑定 BloodGlucoseListItem 数据到 ViewHolder
         *
         * @param holder BaseViewHolder
         * @param item BloodGlucoseListItem 实例
         */
        fun bindBloodGlucoseRecord(holder: BaseViewHolder, item: BloodGlucoseListItem) {
            // Rows of any other type, such as ad rows, are left alone, and so are Data rows with a
            // null entity.
            if (holder.itemViewType == DataType.Data.ordinal) {
                val entity = item.entity
                if (entity != null) {
                    // The value is printed with toFloat().toString(), so a whole number such as 6
                    // shows as "6.0".
                    val (value, unit) = BloodGlucoseHelper.convertValue(entity.bloodGlucoseValue, null)
                    holder.setText(R.id.tv_value, value.toFloat().toString())
                    holder.setText(R.id.tv_unit, unit.label)

                    val statusConfig =
                        BloodGlucoseHelper.classifyByStatus(entity.bloodGlucoseValue, entity.bloodGlucoseStatus)
                    // When no status config is returned, the status color and label are cleared.
                    if (statusConfig != null) {
                        holder.setBackgroundColor(R.id.siv_status, statusConfig.result.color)
                        holder.setText(R.id.tv_status, statusConfig.result.label)
                    } else {
                        holder.setBackgroundColor(R.id.siv_status, Color.TRANSPARENT)
                        holder.setText(R.id.tv_status, "")
                    }
                    // The item's status code is matched to a meal status. A code with no match
                    // falls back to BEFORE_MEAL.
                    val dataRangeFilter = DateRangeFilter.values().firstOrNull { it.code == entity.bloodGlucoseStatus }
                        ?: DateRangeFilter.BEFORE_MEAL
                    // The age part uses `UserSession.getFunctionDays()` while no birth time is
                    // stored (0L). Otherwise it is the age from the birth time to the record's own
                    // time, not to today.
                    holder.setText(
                        R.id.tv_info,
                        "${dataRangeFilter.labelRes.string} ${R.string.blood_pressure_Age1.string}:${
                            if (AppPrefs.birthTime == 0L) {
                                UserSession.getFunctionDays()
                            } else {
                                DateUtil.getAge(Date(AppPrefs.birthTime), Date(entity.addTimeStamp))
                            }
                        }"
                    )

                    // For example, a record added on 7 March at 14:05 shows as "03-07, 14:05".
                    holder.setText(
                        R.id.tv_time, DateUtil.formatMillis(
                            entity.addTimeStamp,
                            "MM-dd, HH:mm"
                        )
                    )
                    // Records whose brand is not APP show that brand's icon. The else branch hides
                    // the icon again, so a reused view does not keep an icon from an earlier
                    // record.
                    if(entity.brandType != BrandType.APP) {
                        holder.setGone(R.id.ivBrand, false)
                        holder.setImageResource(R.id.ivBrand,entity.brandType.brandIconId)
                    }else{
                        holder.setGone(R.id.ivBrand, true)
                    }
                }
            }
        }
    }
}

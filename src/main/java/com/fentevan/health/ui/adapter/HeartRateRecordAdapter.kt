package com.fentevan.health.ui.adapter

import com.fentevan.health.R
import com.fentevan.health.business.health.model.BrandType
import com.fentevan.health.model.DataType
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.torvimex.chat.ActivityStatus
import app.torvimex.chat.HeartRateZones
import app.settings.AppPrefs
import app.ui.callbacks.HeartRateListItem
import ext.string
import java.util.Date
import app.network.api.UserSession
import app.util2.DateUtil

/**
 * Heart rate readings, as BloodGlucoseRecordAdapter shows glucose: the Data row type beside the
 * ad and auxiliary types registered by the base init.
 */
class HeartRateRecordAdapter : BaseDataAdapter<HeartRateListItem, BaseViewHolder>() {

    init {
        addItemType(DataType.Data.ordinal, R.layout.item_heart_rate_record)
    }

    override fun getPlaceId(data: HeartRateListItem): String {
        return data.placeId
    }

    override fun convert(holder: BaseViewHolder, item: HeartRateListItem) {
        super.convert(holder, item)
        val entity = item.entity
        if (holder.itemViewType != DataType.Data.ordinal || entity == null) return
        holder.setText(R.id.tv_bpm_value, entity.bmpValue.toString())
        // No zone for an unknown status: the status colour and label are left unchanged.
        HeartRateZones.zoneOf(entity.bmpStatus, entity.bmpValue)?.let {
            holder.setBackgroundColor(R.id.siv_status, it.colors.first)
            holder.setText(R.id.tv_status, it.labelRes.string)
        }
        val status = ActivityStatus.values().firstOrNull { it.value == entity.bmpStatus } ?: ActivityStatus.SITTING
        // As in the glucose rows: a birthTime of 0 shows functionDays, else the age at the reading.
        holder.setText(
            R.id.tv_age,
            "${status.nameRes.string} ${R.string.blood_pressure_Age1.string}:${
                if (AppPrefs.birthTime == 0L) UserSession.getFunctionDays()
                else DateUtil.getAge(Date(AppPrefs.birthTime), Date(entity.addTimeStamp))
            }"
        )
        holder.setText(R.id.tv_time, DateUtil.formatMillis(entity.addTimeStamp, "MM-dd, HH:mm"))
        holder.setGone(R.id.ivBrand, entity.brandType == BrandType.APP)
        if (entity.brandType != BrandType.APP) holder.setImageResource(R.id.ivBrand, entity.brandType.brandIconId)
    }
}

/*
 * Lists blood pressure readings, each bound from the item's blood record as systolic and diastolic
 * values, a level text and color, time and pulse, and a brand icon. The base class's convert runs
 * first, and only Data rows get the reading fields.
 */
package com.fentevan.health.ui.adapter

import com.fentevan.health.R
import com.fentevan.health.business.health.model.BrandType
import com.fentevan.health.model.DataType
import com.fentevan.health.model.PressureBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.torvimex.chat.PressureLevels
import app.util2.DateUtil

class PressureAdapter(val placeId: String) : BaseDataAdapter<PressureBean, BaseViewHolder>() {

    init {
        addChildClickViewIds(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_pressure)
    }

    override fun getPlaceId(item: PressureBean): String {
        // The place id is the constructor's placeId followed by the item's adPosition.
        return placeId + item.adPosition
    }

    override fun convert(holder: BaseViewHolder, item: PressureBean) {
        super.convert(holder, item)

        if (item.type == DataType.Data) {
            //收缩压
            holder.setText(R.id.tv_contract, item.blood?.contract.toString())
            //舒张压
            holder.setText(R.id.tv_diastole, item.blood?.diastole.toString())
            // The level text is set only when both the blood record and its level are present;
            // otherwise the view keeps its old text.
            item.blood?.apply {
                level?.apply {
                    holder.setText(
                        R.id.tv_pressure_leve,
                        PressureLevels.getLevelText(context, this)
                    )
                }
            }

            // A missing or zero pulse shows as "-": a pulse of 72 gives "…, 72BPM" and none gives
            // "…, -BPM".
            val time = (item.blood?.pulse ?: 0).takeIf { it != 0 }?.let {
                item.blood?.pulse
            } ?: "-"
            holder.setText(
                R.id.tv_pressure_info,
                "${DateUtil.formatMillis(item.blood?.addTimeStamp ?: 0, "MM-dd, HH:mm")}, ${time}BPM"
            )

            item.blood?.color?.let {
                // The color value is turned into an Int and used as a color.
                holder.setBackgroundColor(R.id.iv_level, it.toInt())
            }

            // The brand icon is hidden for a missing brand or APP, and shown with the brand's icon
            // for any other brand.
            if (item.blood?.brandType == null || item.blood?.brandType == BrandType.APP) {
                holder.setGone(R.id.ivBrand, true)
            } else {
                holder.setGone(R.id.ivBrand, false)
                holder.setImageResource(R.id.ivBrand, item.blood?.brandType?.brandIconId!!)
            }
        }
    }
}

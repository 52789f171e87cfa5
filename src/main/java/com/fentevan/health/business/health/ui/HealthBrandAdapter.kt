package com.fentevan.health.business.health.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentevan.health.R
import com.fentevan.health.business.health.model.BrandType
import health.brand.permission.BrandInfo

/** One row a brand: its logo, and whether it is connected; a click hands the brand to the screen. */
class HealthBrandAdapter(private val activity: HealthBrandActivity) :
    BaseQuickAdapter<BrandInfo, BaseViewHolder>(R.layout.item_health_brand) {

    init {
        setOnItemClickListener { _, _, position -> activity.onBrandClick(getItem(position)) }
    }

    override fun convert(holder: BaseViewHolder, item: BrandInfo) {
        holder.setImageResource(
            R.id.ivBrand,
            if (item.brandType == BrandType.HUAWEI) R.drawable.brand_huawei_health else R.drawable.brand_google_fit
        )
        holder.setText(R.id.tvConnect, if (item.isConnect) R.string.blood_pressure_Connected else R.string.blood_pressure_Connect)
    }
}

package com.fentevan.health.business.health.model

import com.fentevan.health.R

/**
 * Where a record came from: entered in the app, or imported from Google Fit or Huawei Health;
 * brandIconId marks an imported record in the lists.
 */
enum class BrandType(val brandIconId: Int) {
    GOOGLE(R.drawable.brand_google_fit),
    HUAWEI(R.drawable.brand_huawei_health),
    APP(R.mipmap.ic_pressure_launcher)
}

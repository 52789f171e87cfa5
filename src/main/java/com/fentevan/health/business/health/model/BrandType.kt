package com.fentevan.health.business.health.model

/** Where a record came from: entered in the app, or imported from Google Fit or Huawei Health. */
enum class BrandType {
    GOOGLE,
    HUAWEI,
    APP
}

/*
 * Pairs an ad show type and placement id with its ecpm.
 */
package com.fentevan.health.model

import com.ads.base.model.ShowType

data class SplashSort(
    val type: ShowType,
    val ecpm: Double,
    val placementId: String
)

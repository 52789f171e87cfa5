/*
 * Holds one string array per ad format: open, interstitial, reward, native and banner.
 */
package com.ads.base.model

data class PolyConfig(
    val open: Array<String>,
    val inters: Array<String>,
    val reward: Array<String>,
    val native: Array<String>,
    val banner: Array<String>
) {

}

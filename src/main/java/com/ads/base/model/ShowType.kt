/*
 * Pairs each ad show type with a Chinese label and an English name for reporting.
 */
package com.ads.base.model

enum class ShowType (val text:String, val report:String) {
    Reward("激励", "Reward"),
    Inter("插页", "Interstitial"),
    FullMix("全屏原生", "FullScreenMix"),
    Mix("复合", "Mix"),
    Banner("横幅", "Banner"),
    Open("开屏", "Open"),
}

/*
 * Lists ad network platforms, each with a mutable text equal to its constant name; Topon and TopOn
 * are separate constants.
 */
package com.ads.base.model

enum class Platform (var text: String) {


    Inmobi("Inmobi"),
    Facebook("Facebook"), Applovin("Applovin"), Max("Max"), Mintegral("Mintegral"), Pangle("Pangle"),
    Admob("Admob"), Bigo("Bigo"), Helium("Helium"),Topon("Topon"),Unity("Unity"),IronSource("IronSource")
    ,Chartboost("Chartboost"), Vungle("Vungle"),TopOn("TopOn"), Other("Other"),Custom("Custom")
}

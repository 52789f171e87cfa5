package com.fentevan.health.ui.fragment.home.item

/** The home chart pages, one a measurement. */
enum class BottomTabPage {
    Pressure,
    Sugar,
    Heart
}

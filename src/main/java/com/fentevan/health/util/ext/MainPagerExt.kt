package com.fentevan.health.util.ext

import androidx.viewpager2.widget.ViewPager2
import app.mainflow.MainTabSwitchHandler
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import ui.pager.IconTabAdapter

/**
 * Makes this indicator the main screen's bottom bar over pager: one tab a slot (icon, title and
 * colours from the parallel lists, a null title keeping an empty slot), sharing the width. A tab
 * click goes to onTabClick; the pager's scrolling moves the bar, and a selected page goes to
 * onPageSelected.
 */
fun MagicIndicator.bindMainPager(
    pager: ViewPager2,
    icons: ArrayList<Int?>,
    titles: ArrayList<Int?>,
    iconTint: ArrayList<Int?>,
    textColor: ArrayList<Int?>,
    iconSize: ArrayList<Int?>,
    backgroundRes: ArrayList<Int?>,
    onPageSelected: (Int) -> Unit,
    onTabClick: MainTabSwitchHandler
) {
    val navigator = CommonNavigator(context)
    navigator.isAdjustMode = true
    navigator.adapter = IconTabAdapter(titles, textColor, iconTint, iconSize, icons, backgroundRes, onTabClick)
    setNavigator(navigator)
    pager.registerOnPageChangeCallback(MainPageCallback(onPageSelected, this))
}

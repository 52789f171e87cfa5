package com.fentevan.health.ui.widget

/**
 * What each home shortcut opens: the first three are HomeFunButtonClickListener's own modes,
 * recipes have none there and open in the news tab.
 */
object Constants {
    const val PedometerHomeFunButtonClick = 0
    const val WaterHomeFunButtonClick = 1
    const val SleepHomeFunButtonClick = 2
    const val RecipeHomeFunButtonClick = -1
}

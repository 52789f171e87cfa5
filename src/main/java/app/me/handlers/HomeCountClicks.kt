package app.me.handlers

import com.fentevan.health.ui.fragment.home.HomeFragment

/*
 * A home card's click once its record count is known: the card's click body opens the history when
 * records exist, else the screen that adds the first one.
 */

internal fun updateBloodPressureCount(allCount: Int, fragment: HomeFragment) {
    HomePressureClick(allCount, fragment, null).invokeSuspend(Unit)
}

internal fun updateBloodGlucoseCount(allCount: Int, fragment: HomeFragment) {
    HomeBloodGlucoseClick(allCount, fragment, null).invokeSuspend(Unit)
}

internal fun updateHeartRateCount(allCount: Int, fragment: HomeFragment) {
    HomeHeartRateClick(allCount, fragment, null).invokeSuspend(Unit)
}

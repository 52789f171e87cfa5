/*
 * Stores the user's drink-water times: one copy of the list goes to AppPrefs and, through
 * putObjectSync, to MmkvStore under key_user_water_times.
 */
package com.fentevan.health.ui.viewmodel

import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.kv.MmkvStore
import app.settings.AppPrefs
import com.fentevan.health.model.DrinkWaterTime

class WaterSetViewModel : BaseViewModel() {
    companion object {
        fun setUserWaterTimes(times: List<DrinkWaterTime>) {
            val arrayList = ArrayList(times)
            AppPrefs.userWaterTimes = arrayList
            MmkvStore.putObjectSync(arrayList, "key_user_water_times", false)
        }
    }
}

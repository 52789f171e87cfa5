package com.fentevan.health.ui.activity.bloodglucose

import android.content.Context
import android.content.Intent
import app.breath.ScreenLauncher

/** Opens the glucose history from the record list's status card; [from] names the card's list. */
object BloodGlucoseSharedAct {
    fun start(context: Context, from: Int) {
        ScreenLauncher.start(context, Intent(context, BloodGlucoseHistoryActivity::class.java))
    }
}

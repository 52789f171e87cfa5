package com.fentevan.health.ui.activity.bloodglucose

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens the glucose history from the record list's status card; [from] names the card's list. */
object BloodGlucoseSharedAct {
    fun start(context: Context, from: Int) {
        val intent = Intent(context, BloodGlucoseHistoryActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

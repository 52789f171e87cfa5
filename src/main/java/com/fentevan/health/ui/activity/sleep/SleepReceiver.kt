/*
 * Receives sleep classification broadcasts from Google Play services location and hands the
 * extracted SleepClassifyEvent list to SleepAlarmManager; intents that carry no such events are
 * ignored.
 */
package com.fentevan.health.ui.activity.sleep

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.SleepClassifyEvent
import app.sleep.SleepAlarmManager

class SleepReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        intent.toString()
        intent.takeIf {
            SleepClassifyEvent.hasEvents(it)
        }?.let {
            val events = SleepClassifyEvent.extractEvents(it)
            events.toString()
            SleepAlarmManager.dispatchClassifyEvents(events)
        }
    }
}

package com.applovin.impl.sdk

import android.app.ActivityManager
import android.content.Context
import anr.AnrReporter
import com.facebook.FacebookSdk

/** A numbered app task; kind 21 checks whether this process's main thread is not responding. */
class AnrCheckTask(val kind: Int) : Runnable {
    override fun run() {
        val am = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        AnrReporter.reportMainThreadAnr(am)
    }
}

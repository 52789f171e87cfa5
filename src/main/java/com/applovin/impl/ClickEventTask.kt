package com.applovin.impl

import android.util.Log
import app.tracking.ViewClickTracker
import org.json.JSONObject

/** Logs a new click on a tracked view ([kind] 14): its place, its text and what the view shows. */
class ClickEventTask(
    val kind: Int,
    private val viewKey: String,
    private val viewData: JSONObject,
    private val tracker: ViewClickTracker,
    private val path: String
) : Runnable {
    override fun run() {
        Log.d("ViewClickTracker", "click $path: $viewKey $viewData")
    }
}

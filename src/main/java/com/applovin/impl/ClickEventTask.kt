package com.applovin.impl

import app.tracking.ViewClickTracker
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import org.json.JSONObject

/**
 * Records which event a click on a tracked view stands for ([kind] 14). No event model ships with
 * the app, so every click path is recorded as "other", which is not logged as an event.
 */
class ClickEventTask(
    val kind: Int,
    private val viewKey: String,
    private val viewData: JSONObject,
    private val tracker: ViewClickTracker,
    private val path: String
) : Runnable {
    override fun run() {
        PredictionHistoryManager.addPrediction(path, "other")
    }
}

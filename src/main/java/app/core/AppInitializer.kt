/*
 * Runs start-up work in order: it starts the push flow, reports a launch event, and creates the
 * StepCountManager singleton only when none is stored yet.
 */
package app.core

import analytics.AgentConfig
import app.report.LaunchEvent
import app.steps.StepCountManager
import com.fentevan.health.PressureApp
import push.PushScheduler

class AppInitializer(val app: PressureApp) {

    fun initialize() {
        PushScheduler.startPushFlow(app, false, false)

        AgentConfig.reporter.report(LaunchEvent.create())

        val stepCountManager = StepCountManager.instance
            ?: StepCountManager(app).also { StepCountManager.instance = it }
    }
}

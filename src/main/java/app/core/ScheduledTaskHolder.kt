package app.core

import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

/**
 * The application's periodic start-up tasks and the executor that runs them.
 */
class ScheduledTaskHolder(
    list: ArrayList<AppInitializer>,
    scheduledService: ScheduledExecutorService
) {
    /**
     * Same list instance, only typed read-only; the caller can still change it.
     */
    val list: List<AppInitializer> = list
    val executor: ScheduledExecutorService = scheduledService

    /** Runs every task once, in list order. */
    fun runTasks() {
        list.forEach { it.initialize() }
    }
}

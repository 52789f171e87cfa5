package app.core

import java.util.ArrayList
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService

class ScheduledTaskHolder(
    list: ArrayList<Future<*>>,
    scheduledService: ScheduledExecutorService
) {
    /**
     * Same list instance, only typed read-only; the caller can still change it.
     */
    val list: List<Future<*>> = list
    val scheduler: ScheduledExecutorService = scheduledService
}

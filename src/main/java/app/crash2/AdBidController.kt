package app.crash2

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.TimeUnit

/** Waits for a task from a worker thread. */
object AdBidController {
    /** The task's result, after at most 30 s; its failure is thrown. */
    @JvmStatic
    fun await(task: Task<*>): Any? = Tasks.await(task, 30, TimeUnit.SECONDS)
}

package app.executor

/**
 * How a worker thread runs its task: with strictMode any network access on it kills the process,
 * and whatever the task throws goes to reporter.
 */
class StrictTask(val strictMode: Boolean, val reporter: Reporter) {
    fun interface Reporter {
        fun report(t: Throwable)
    }
}

package scheduling

/** The clock and the per-priority schedule values that upload jobs are scheduled with. */
class SchedulerConfig(val clock: Any, val values: Map<*, *>)

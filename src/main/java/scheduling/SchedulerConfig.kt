package scheduling

import com.google.android.datatransport.runtime.time.Clock

/** The scheduling values of every priority, with the clock they are measured with. */
class SchedulerConfig(val clock: Clock, val configs: Map<Any?, Any?>)

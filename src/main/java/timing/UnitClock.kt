package timing

import clocks.ClockSources
import java.util.concurrent.TimeUnit

/** A clock reading [source] in [unit]. */
class UnitClock(@JvmField val source: ClockSources, @JvmField val unit: TimeUnit)

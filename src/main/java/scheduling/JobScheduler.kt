package scheduling

import android.content.Context
import app.eventqueue.EventStore

/** Schedules the upload of the stored events with the given config. */
class JobScheduler(val store: EventStore, val config: SchedulerConfig, val context: Context)

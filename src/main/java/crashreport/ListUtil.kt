package crashreport

import java.util.concurrent.ExecutorService

/**
 * The breadcrumb writer a crash logger is handed: [core] stamps each line with the time since it
 * started and its controller queues the write on its worker.
 */
class ListUtil(@JvmField val core: Core) {
    class Core(@JvmField val startTime: Long, @JvmField val controller: Controller)

    class Controller(@JvmField val worker: ExecutorService)
}

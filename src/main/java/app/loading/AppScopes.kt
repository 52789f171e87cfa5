package app.loading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Coroutine scopes that live as long as the application: work launched here outlives any screen.
 * A failing child does not cancel the others.
 */
object AppScopes : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    /** Background work (disk, database, network). */
    @JvmStatic val scope: CoroutineScope get() = this
    @JvmStatic val appScope: CoroutineScope get() = this
    @JvmStatic val app: CoroutineScope get() = this
    @JvmStatic val ioScope: CoroutineScope get() = this
    @JvmStatic val background: CoroutineScope get() = this

    /** Work on the main thread. */
    @JvmStatic val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmStatic val main: CoroutineScope get() = mainScope
}

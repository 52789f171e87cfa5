package models

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands a settings result to its callback on the dispatcher the job is launched on. */
class SettingsSwitchJob(
    private val result: Boolean,
    private val callback: (Boolean) -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback(result)
}

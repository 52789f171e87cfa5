package app.me.handlers

import com.fentevan.health.databinding.FragmentTrackerBinding
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import coroutine.CoroutineLauncher
import maindispatch.MainDispatcherHolder
import app.chart.PermissionHelper

class TrackerLoadCoroutine(
    val binding: FragmentTrackerBinding,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /**
     * Permissions are queried on the current dispatcher, then the tracker views are updated on the
     * main dispatcher. The ObjectRef hands the result across.
     */
    suspend fun invokeSuspend() {
        val permissions = Ref.ObjectRef<Any?>()
        permissions.element = PermissionHelper.instance.queryPermissions()
        CoroutineLauncher.withContext(
            TrackerTopVisibilityUpdater(
                binding,
                permissions,
                null
            ), MainDispatcherHolder.dispatcher
        )
    }
}

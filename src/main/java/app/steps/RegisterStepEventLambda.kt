/*
 * A suspend function that ignores its scope and passes a new DataRefreshEvent, keyed by that
 * class's name, to d() on ApplicationScopeViewModelProvider.a().
 */
package app.steps

import app.event.DataRefreshEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import kotlinx.coroutines.CoroutineScope

class RegisterStepEventLambda : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ApplicationScopeViewModelProvider.a()
            .d(
                DataRefreshEvent::class.java.name,
                DataRefreshEvent()
            )
    }
}

package pressure

import app.settings.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation

/**
 * Started as the add-pressure screen opens: once the screen has shown its picker guide, the guide
 * is marked seen so later visits open without it.
 */
class EditPageCoroutine(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        yield()
        AppPrefs.hidePressureEditGuide()
    }
}

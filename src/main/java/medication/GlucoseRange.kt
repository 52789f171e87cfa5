package medication

import kotlinx.coroutines.CoroutineScope

/**
 * The job the treatment list starts as it opens. Its caller hands it nothing and reads nothing
 * back, so what it did is not known here: it is kept as the call point and does no work.
 */
class GlucoseRange : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

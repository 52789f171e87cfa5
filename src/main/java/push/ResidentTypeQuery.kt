package push

import com.fentevan.health.service.LiveServiceNormal
import kotlinx.coroutines.CoroutineScope

/** Gives the measure type whose red dot the resident notification shows (null: none). */
class ResidentTypeQuery : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = LiveServiceNormal.residentType

    companion object {
        @JvmField
        val DEFAULT = ResidentTypeQuery()
    }
}

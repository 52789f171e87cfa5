package app.coroutine

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodGlucoseEntity
import kotlinx.coroutines.CoroutineScope

/** Looks up the stored effective glucose reading with this [cid]; null when there is none. */
class EntityQuery(private val cid: Long) : suspend (CoroutineScope) -> BloodGlucoseEntity? {
    override suspend fun invoke(scope: CoroutineScope): BloodGlucoseEntity? =
        SQLDatabase.getInstance().bloodGlucoseDao().queryByCidEffective(cid).firstOrNull()
}

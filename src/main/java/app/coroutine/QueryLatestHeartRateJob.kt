package app.coroutine

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.HeartRateEntity
import kotlinx.coroutines.CoroutineScope

/** Looks up the stored effective heart-rate reading with this [cid]; null when there is none. */
class QueryLatestHeartRateJob(private val cid: Long) : suspend (CoroutineScope) -> HeartRateEntity? {
    override suspend fun invoke(scope: CoroutineScope): HeartRateEntity? =
        SQLDatabase.getInstance().heartRateDao().queryByCidEffective(cid)?.firstOrNull()
}

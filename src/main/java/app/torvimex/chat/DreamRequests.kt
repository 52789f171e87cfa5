package app.torvimex.chat

import com.fentevan.health.network.entity.req.DreamDetailReq
import network.ApiService

/** Asks the server for one dream's interpretation. */
class DreamDetailCoroutine(private val dreamId: Long) : suspend (ApiService) -> Any? {
    override suspend fun invoke(api: ApiService): Any? = api.getDreamAnalysisDetail(DreamDetailReq(dreamId))
}

/** Asks the server for the list of dreams. */
class LoadDataCoroutine : suspend (ApiService) -> Any? {
    override suspend fun invoke(api: ApiService): Any? = api.getDreamAnalysisList()
}

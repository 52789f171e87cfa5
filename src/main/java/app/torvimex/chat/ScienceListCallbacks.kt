package app.torvimex.chat

import app.coroutine.HeaderConfig
import com.fentevan.health.model.DataType

/**
 * The science list's step after its articles request: tells [callback] that the articles are
 * there (true) or that the request failed (null). The caller then builds its rows ([pageSize] of
 * them, with [dataType] ads keyed by [key]) through ScienceRepository.getScienceList.
 */
class DataTypeCallback(
    private val callback: ((Boolean?) -> Unit)?,
    val pageSize: Int,
    val dataType: DataType,
    val userPro: Boolean,
    val key: String
) : (Boolean?) -> Unit {
    override fun invoke(ready: Boolean?) {
        callback?.invoke(ready)
    }
}

/**
 * The same step for a page's science section ([homeType] first, [page] rows, [dataType] ads keyed
 * by [key]; [continuity] when the section continues a list already shown).
 */
class DataSyncCallback(
    private val callback: ((Boolean?) -> Unit)?,
    val homeType: HeaderConfig,
    val page: Int,
    val userPro: Boolean,
    val force: Boolean,
    val key: String,
    val dataType: DataType?,
    val continuity: Boolean
) : (Boolean?) -> Unit {
    override fun invoke(ready: Boolean?) {
        callback?.invoke(ready)
    }
}

/*
 * Sends a sync request with the last stored sync sequence to the API and returns the raw response
 * as Any.
 */
package app.coroutine

import com.fentevan.health.network.entity.req.SyncDataReq
import app.settings.AppPrefs
import network.ApiService

class SyncDataTask(private val api: ApiService) {
    suspend fun run(): Any {
        val fcmToken = AppPrefs.fcmToken
       val seq = AppPrefs.lastSynDataSequence
        // 请求线上数据
      return  api.syncData(SyncDataReq(sequence = seq))

    }
}

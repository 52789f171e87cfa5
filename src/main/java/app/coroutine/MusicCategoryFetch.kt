/*
 * Requests the sound effect list for a music category, building the request from the category id
 * alone.
 */
package app.coroutine

import com.fentevan.health.network.entity.req.SoundEffectReq
import com.fentevan.health.network.entity.resp.MusicCategory
import network.ApiService

suspend fun MusicCategoryFetch(api: ApiService, item: MusicCategory): Any {
    return api.getSoundEffectList(SoundEffectReq(item.id))
}

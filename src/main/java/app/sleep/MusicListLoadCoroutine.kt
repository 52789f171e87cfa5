/*
 * Fetches the sound effects of the fragment's current music category and turns them into track
 * rows for the adapter. It inserts a numbered native ad row after every third track whenever
 * AdHelper.canShowNative allows it. The list is set at once but refreshed on the RecyclerView's
 * next frame, and the fragment's empty state follows the row count. A failed call shows the empty
 * state.
 */
package app.sleep

import androidx.recyclerview.widget.RecyclerView
import ads.helper.AdHelper
import network.ApiClient
import app.request.call
import com.fentevan.health.network.entity.resp.SoundEffectResp
import com.fentevan.health.model.DataType
import com.fentevan.health.network.entity.req.SoundEffectReq
import com.fentevan.health.ui.activity.sleep.SleepMusicListFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadMusicList(
    fragment: SleepMusicListFragment,
    adapter: SleepListAdapter,
    recyclerView: RecyclerView,
) {
    if (fragment.musicCategory.value == null) {
        return
    }
    val result = ApiClient.call {
        getSoundEffectList(SoundEffectReq(fragment.musicCategory.value!!.id))
    }
    if (result.error == null) {
        val data = result.value as SoundEffectResp?
        if (data != null) {
            val list = mutableListOf<MusicListItem>()
            // Ad rows count from 1, so the first ad, after track 3, has adIndex 1 and the second,
            // after track 6, has 2; the adapter builds each ad's place id from this number.
            var adIndex = 1
            data.list?.forEachIndexed { index, item ->
                list.add(MusicListItem(DataType.Music_List, item))
                // A native ad slot after every third track
                if (AdHelper.canShowNative("MusicList_") && (index + 1) % 3 == 0) {
                    list.add(MusicListItem(DataType.AD14, adIndex = adIndex))
                    adIndex++
                }
            }
            adapter.setList(list)
            recyclerView.post {
                adapter.refresh()
            }
            fragment.setEmptyState(list.isEmpty())
        }
    }
    if (result.error != null) {
        fragment.setEmptyState(true)
    }
}

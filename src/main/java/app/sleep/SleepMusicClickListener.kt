package app.sleep

import android.view.View
import app.player.work.MusicPlayerManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fentevan.health.network.entity.resp.MusicCategory
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import com.fentevan.health.ui.activity.sleep.SleepMusicPlayerActivity

/**
 * A track row of one of the sleep home's music lists: the list's tracks play from that row on and
 * the player opens. Ad rows carry no track and are ignored.
 */
class SleepMusicClickListener(
    private val adapter: SleepMusicAdapter,
    private val category: MusicCategory,
    private val activity: SleepHomeActivity,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val items = this.adapter.data.filterIsInstance<SleepMusicItem>()
        val tracks = items.mapNotNull { it.musicData }
        val track = (this.adapter.data.getOrNull(position) as? SleepMusicItem)?.musicData ?: return
        MusicPlayerManager.play(MusicPlayerManager.createPlaylist(category, category.getTitle(), tracks), tracks.indexOf(track))
        SleepMusicPlayerActivity.start(activity)
    }
}

/*
 * One adapter serves two lists: the constructor used sets a kind, registers the row layout for
 * that list and keeps the fragment for string lookups. convert and getPlaceId both branch on that
 * kind and cast each row to MusicListItem or StoryItem, so a row of the other type would throw.
 * getPlaceId builds a per-row id from the ad index or the story position. Each bind method first
 * calls the base convert and then fills the row.
 */
package app.sleep

import adapter.ListItem
import app.story.StoryItem
import com.fentevan.health.R
import com.fentevan.health.model.DataType
import com.fentevan.health.network.entity.resp.StoryEntity
import com.fentevan.health.ui.activity.sleep.SleepMusicListFragment
import com.fentevan.health.ui.adapter.BaseDataAdapter
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.story.StoryFragment
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class SleepListAdapter : BaseDataAdapter<ListItem, BaseViewHolder> {

    /**
     * 0 for the music list and 1 for the story list, set once by the constructor and fixed for the
     * adapter's life.
     */
    private val kind: Int
    private val fragment: BaseFragment<*, *>

    constructor(fragment: StoryFragment) : super() {
        kind = 1
        this.fragment = fragment
        addItemType(DataType.Data.ordinal, R.layout.item_story_list)
    }

    constructor(fragment: SleepMusicListFragment) : super() {
        kind = 0
        this.fragment = fragment
        addItemType(DataType.Music_List.ordinal, R.layout.item_sleep_music_list)
    }

    override fun convert(helper: BaseViewHolder, item: ListItem) {
        when (kind) {
            0 -> {
                bindMusicItem(helper, item as MusicListItem)
            }
            else -> {
                bindStoryItem(helper, item as StoryItem)
            }
        }
    }

    override fun getPlaceId(item: ListItem): String {
        return when (kind) {
            0 -> {
                "MusicList_${(item as MusicListItem).adIndex}"
            }
            else -> {
                "StoryList_${(item as StoryItem).position}"
            }
        }
    }

    /**
     * 绑定音乐布局
     *
     * @param helper [com.chad.library.adapter.base.viewholder.BaseViewHolder]
     * @param item [MusicListItem]
     */
    fun bindMusicItem(helper: BaseViewHolder, item: MusicListItem) {
        super.convert(helper, item)
        // Ad rows skip the track binding, and a track row with no music data keeps only what the
        // base convert set.
        if (item.type == DataType.Music_List) {
            val data = item.music ?: return
            val image = helper.getView<ShapeableImageView>(R.id.iv_cover)
            Glide.with(image)
                .load(data.iconUrl)
                .placeholder(R.color.transparent)
                .into(image)
            helper.setText(R.id.tv_title, data.name)

            // Duration in seconds is rounded up to whole minutes: 125 gives 2 with 5 left over, so
            // 3 minutes, while 120 gives exactly 2.
            var min = data.duration
            val sec = data.duration % 60
            min /= 60
            if (sec > 0) {
                min++
            }
            helper.setText(
                R.id.tv_duration,
                fragment.getString(
                    R.string.blood_pressure_Sleep_Content58,
                    min.toString()
                ),
            )
        }
    }

    /**
     * 绑定故事布局
     *
     * @param helper [com.chad.library.adapter.base.viewholder.BaseViewHolder]
     * @param item [StoryItem]
     */
    fun bindStoryItem(helper: BaseViewHolder, item: StoryItem) {
        super.convert(helper, item)
        val data: StoryEntity = item.entity ?: return
        val image = helper.getView<ShapeableImageView>(R.id.iv_cover)
        Glide.with(image)
            .load(data.coverUrl)
            .into(image)
        helper.setText(R.id.tv_title, data.name)
        helper.setText(R.id.tv_author, data.author)
    }
}

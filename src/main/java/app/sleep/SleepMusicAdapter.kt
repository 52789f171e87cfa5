/*
 * Binds sleep-music list rows. The init block registers one item layout for the
 * Sleep_Home_Music_List type. convert casts each ListItem to SleepMusicItem and hands it to
 * bindItem, which loads the cover, title and duration in minutes.
 */
package app.sleep

import com.fentevan.health.R
import com.fentevan.health.model.DataType
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import com.fentevan.health.ui.adapter.BaseDataAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import adapter.ListItem

class SleepMusicAdapter(
    private val activity: SleepHomeActivity,
    private val adPlace: String,
) : BaseDataAdapter<ListItem, BaseViewHolder>() {
    init {
        addItemType(
            DataType.Sleep_Home_Music_List.ordinal,
            R.layout.item_sleep_home_music
        )
    }

    /**
     * The place id is adPlace followed by the item's position, so an item left at the default
     * position gives adPlace followed by "-1".
     */
    override fun getPlaceId(item: ListItem): String = adPlace + (item as SleepMusicItem).position

    override fun convert(holder: BaseViewHolder, item: ListItem) {
        bindItem(holder, item as SleepMusicItem)
    }

    fun bindItem(holder: BaseViewHolder, item: SleepMusicItem) {
        // The base convert runs first; rows of other types then get nothing more, and a music row
        // with null musicData stops after it.
        super.convert(holder, item)
        when (item.type) {
            DataType.Sleep_Home_Music_List -> {
                val mData = item.musicData ?: return
                val coverView = holder.getView<ShapeableImageView>(R.id.iv_cover)
                Glide
                    .with(coverView)
                    .load(mData.iconUrl)
                    .into(coverView)

                holder.setText(R.id.tv_title,mData.name)
                val minuteSub = mData.duration / 60
                // Minutes round up: 125 seconds gives 125 / 60 = 2 with remainder 5, so 3 minutes,
                // while 120 seconds stays 2.
                val minute = if (mData.duration % 60 > 0) minuteSub + 1 else minuteSub
                holder.setText(R.id.tv_duration,activity.getString(R.string.blood_pressure_Sleep_Content58,minute.toString()))
            }

            else -> {}
        }
    }

}

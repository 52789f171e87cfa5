/*
 * Binds news rows for a reading list: the recommend layout gets title, source, date, a cover image
 * and a play badge, while the no-image layout gets only the text part. Each row's news comes from
 * resolveNews, and bindNewsText fills the text views that both layouts share. The cover path
 * depends on the news's wHProportion: ratios above 1 load a plain image, and other ratios load a
 * transformed image and register a one-shot pre-draw ImageLoadTask that is given the iv_image_wh
 * view. A partial update with a VoiceBean payload changes only the player views of a voice row and
 * skips the full bind.
 */
package com.fentevan.health.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.view.OneShotPreDrawListener
import com.bumptech.glide.Glide
import com.fentevan.health.R
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.model.VoiceAction
import com.fentevan.health.model.VoiceBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import imaging.ImageOptions
import transforms.GlideTransforms
import app.ui.callbacks.ImageLoadTask
import adapter.ListItem
import app.util2.DateUtil
import jp.wasabeef.glide.transformations.BlurTransformation as CornerTransformation

class ReadNewsAdapter :
    BaseDataAdapter<InfoDetailBean<NewsEntity>, BaseViewHolder>() {

    /**
     * Clicks on these three views reach the adapter's child-click listener, and each DataType
     * ordinal maps to one layout; convert binds only the two recommend types, so the line type
     * gets nothing past the base bind.
     */
    init {
        addChildClickViewIds(R.id.cl_item)
        addChildClickViewIds(R.id.tv_view_all)
        addChildClickViewIds(R.id.iv_play)
        addItemType(DataType.Data_Line_0_5.ordinal, R.layout.item_news_details_line_0_5)
        addItemType(DataType.Data_Recommend.ordinal, R.layout.item_read_news)
        addItemType(DataType.Data_Recommend_NoImage.ordinal, R.layout.item_read_news_no_image)
    }

    /**
     * The item is read through a star-projected view of InfoDetailBean only to take its placeID.
     */
    override fun getPlaceId(item: InfoDetailBean<NewsEntity>): String {
        return (item as InfoDetailBean<*>).placeID
    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<NewsEntity>) {
        super.convert(holder, item)
        if (holder.itemViewType == DataType.Data_Recommend.ordinal) {
            bindNewsText(holder, resolveNews(item))
            // A wHProportion of 1.5 takes the plain branch, while 1.0 or 0.75 take the iv_image_wh
            // branch, because only values strictly above 1 count. return@let ends only the lambda
            // and leaves a non-null result, so the run block below is reached only when there is
            // no news or no proportion.
            resolveNews(item)?.wHProportion?.let {
                //如果是小宽高比，使用普通模式
                if (it>1f){
                    holder.setVisible(R.id.iv_image_wh, false)
                    Glide
                        .with(context)
                        .load(resolveNews(item)?.listPreImage)
                        .apply(ImageOptions.defaultOptions())
                        .placeholder(R.drawable.layer_load_placeholder_trans)
                        .into(holder.getView(R.id.iv_image))
                    return@let
                }
                holder.setVisible(R.id.iv_image_wh, true)
                // The image is emptied first so that a recycled row doesn't show the previous
                // item's picture in it.
                holder.setImageDrawable(R.id.iv_image_wh, null)
                Glide
                    .with(context)
                    .load(resolveNews(item)?.listPreImage)
                    .apply(ImageOptions.defaultOptions())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .transform(GlideTransforms.roundedCorners(CornerTransformation(80, 1)))
                    .into(holder.getView(R.id.iv_image))
                val view = holder.getView<ImageView>(R.id.iv_image_wh)
                val image = holder.getView<View>(R.id.iv_image)
                // The listener runs its task once, just before iv_image next draws, and then
                // removes itself; the task is given both views, the proportion, this adapter and
                // the item.
                OneShotPreDrawListener.add(
                    image,
                    ImageLoadTask(
                        image,
                        view,
                        it,
                        this@ReadNewsAdapter,
                        item,
                        2
                    )
                )
            } ?: run {
                holder.setVisible(R.id.iv_image_wh, false)
                Glide
                    .with(context)
                    .load(resolveNews(item)?.listPreImage)
                    .apply(ImageOptions.defaultOptions())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .into(holder.getView(R.id.iv_image))
            }

            // The play badge reads item.info only, so a row whose news came from newsEntity keeps
            // the badge hidden and its icon unchanged.
            holder.setVisible(R.id.iv_play, item.info?.isHasMedia ?: false)
            item.info?.let {
                holder.setImageResource(R.id.iv_play, it.mediaIconRes)
            }

        } else if (holder.itemViewType == DataType.Data_Recommend_NoImage.ordinal) {
            bindNewsText(holder, resolveNews(item))
        }
    }

    /**
     * The fields are read again on every call, since the result is not kept; when both fields are
     * null, bindNewsText returns at once.
     */
    fun resolveNews(bean: InfoDetailBean<NewsEntity>): NewsEntity? {
        return bean.info ?: bean.newsEntity
    }

    fun bindNewsText(holder: BaseViewHolder, entity: NewsEntity?) {
        entity ?: return
        holder.setText(R.id.tv_title, entity.title)
        holder.setText(R.id.tv_media_source, entity.mediaName)
        holder.setText(R.id.tv_date, formatTimeAgo(context, entity.publishTime))
        Glide
            .with(context)
            .load(entity.mediaIcon)
            .into(holder.getView(R.id.iv_media_source))
    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<NewsEntity>, payloads: List<Any>) {
        // Only the first payload is examined, and a Data_Voice row with any payload returns here;
        // the base payload handling runs only for other types or for an empty payload list.
        if (holder.itemViewType == DataType.Data_Voice.ordinal && payloads.isNotEmpty()) {
            when (val payload = payloads[0]) {
                is VoiceBean -> {
                    if (payload.action == VoiceAction.INIT) {
                        // max is kept on the SeekBar in seconds and multiplied by 1000 only for
                        // the text: for example, max 90 formats 0 and 90000.
                        holder.getView<SeekBar>(R.id.seek_bar).max = payload.max
                        holder.setText(
                            R.id.tv_time,
                            "${DateUtil.formatMinutesSeconds(0L)}/${DateUtil.formatMinutesSeconds(payload.max * 1000L)}"
                        )
                    } else if (payload.action == VoiceAction.PLAY) {
                        holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                    } else if (payload.action == VoiceAction.PAUSE) {
                        holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend2)
                    } else if (payload.action == VoiceAction.PROGRESS) {
                        // The total comes from the SeekBar's max, so an INIT payload must reach
                        // the row before PROGRESS for the total to be right; progress 30 with max
                        // 90 formats 30000 and 90000.
                        val seekBar = holder.getView<SeekBar>(R.id.seek_bar)
                        holder.setText(
                            R.id.tv_time,
                            "${DateUtil.formatMinutesSeconds(payload.progress * 1000L)}/${DateUtil.formatMinutesSeconds(seekBar.max * 1000L)}"
                        )
                        // A progress tick also shows the same icon as PLAY.
                        holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                        seekBar.progress = payload.progress
                    }
                }
            }
            return
        }
        super.convert(holder, item, payloads)
    }

}

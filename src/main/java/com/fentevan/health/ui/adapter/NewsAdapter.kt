package com.fentevan.health.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentevan.health.R
import com.fentevan.health.model.DataType
import com.fentevan.health.model.NewsBean
import imaging.ImageOptions

/**
 * The news list (news tab, health tab): item_news rows with the news-list ad place, and the
 * no-image rows that WeatherNewsAdapter lays out the same way.
 */
class NewsAdapter : BaseDataAdapter<NewsBean, BaseViewHolder>() {
    init {
        addItemType(DataType.Data.ordinal, R.layout.item_news)
        addItemType(DataType.Data_NoImage.ordinal, R.layout.item_news_no_media_weather)
        addItemType(DataType.Data_NoImage_HasMedia.ordinal, R.layout.item_news_media_no_image_weather)
    }

    override fun getPlaceId(data: NewsBean): String = "NewsList_Tile_" + data.adPosition

    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        super.convert(holder, item)
        val news = item.news ?: return
        when (holder.itemViewType) {
            DataType.Data.ordinal -> {
                showCommonItem(holder, item)
                Glide.with(context).load(news.listPreImage).apply(ImageOptions.defaultOptions())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .error(R.drawable.layer_error_placeholder)
                    .into(holder.getView<ImageView>(R.id.iv_image))
                holder.setImageResource(R.id.iv_play, news.mediaIconRes)
                holder.setVisible(R.id.iv_play, news.isHasMedia)
            }
            DataType.Data_NoImage.ordinal -> {
                showCommonItem(holder, item)
                holder.setText(R.id.tv_content, news.content)
            }
            DataType.Data_NoImage_HasMedia.ordinal -> {
                showCommonItem(holder, item)
                holder.setText(R.id.tv_media_n, news.mediaTypeName)
            }
            DataType.More_RADIUS0.ordinal -> holder.setText(R.id.tv_more, R.string.blood_pressure_News_View)
        }
    }

    /** Read news shows its title in t3. */
    private fun showCommonItem(holder: BaseViewHolder, item: NewsBean) {
        holder.setTextColor(
            R.id.tv_title,
            ContextCompat.getColor(context, if (item.news?.isRead == 1) R.color.t3 else R.color.t1)
        )
        holder.setText(R.id.tv_title, item.news?.title)
        holder.setText(R.id.tv_media_source, item.news?.mediaName)
        holder.setText(R.id.tv_date, formatTimeAgo(context, item.news?.publishTime ?: 0))
        if (!TextUtils.isEmpty(item.news?.mediaIcon)) {
            Glide.with(context).load(item.news?.mediaIcon).into(holder.getView<ImageView>(R.id.iv_media_source))
        } else {
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_media_source))
            holder.getView<ImageView>(R.id.iv_media_source).setImageDrawable(null)
            holder.getView<ImageView>(R.id.iv_media_source).setBackgroundResource(R.color.c2)
        }
    }

    /** A partial update (read state) rebinds only the texts and source icon. */
    override fun convert(holder: BaseViewHolder, item: NewsBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (item.news != null) showCommonItem(holder, item)
    }

    override fun getStableItemId(position: Int): Long = getItem(position).news?.newsId ?: 0
}

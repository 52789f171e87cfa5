/*
 * Binds weather-page news rows in three registered layouts keyed by DataType ordinal, taking
 * everything displayed from the NewsBean's news entity. After BaseDataAdapter.convert runs, a bean
 * with no news entity is left unfilled. Other rows get the shared title, source, date and icon
 * from showCommonItem, plus content for their type. The image layout loads its preview plain or
 * blurred depending on wHProportion, and the blurred case schedules an ImageLoadTask before the
 * extra image view draws. A payload bind re-runs only showCommonItem, and stable ids come from the
 * news id.
 */
package com.fentevan.health.ui.adapter

import imaging.ImageOptions
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import com.fentevan.health.R
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.NewsBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jp.wasabeef.glide.transformations.BlurTransformation as ImageTransformation
import transforms.GlideTransforms
import app.ui.callbacks.ImageLoadTask
import adapter.ListItem

class WeatherNewsAdapter : BaseDataAdapter<NewsBean, BaseViewHolder>() {
    init {
        addChildClickViewIds(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_news_weather)
        addItemType(DataType.Data_NoImage.ordinal, R.layout.item_news_no_media_weather)
        addItemType(
            DataType.Data_NoImage_HasMedia.ordinal,
            R.layout.item_news_media_no_image_weather
        )
    }

    /**
     * The place id is built from the ad position, so adPosition 3 gives NewsList_Tile_3.
     */
    override fun getPlaceId(item: NewsBean): String {
        item as NewsBean
        return "NewsList_Tile_" + item.adPosition
    }

    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        super.convert(holder, item)
        val newsItem = item.news
        // A bean without a news entity skips every branch, so its recycled views keep whatever
        // they were last bound to.
        if (newsItem != null) {
            if (holder.itemViewType == DataType.Data.ordinal) {
                showCommonItem(holder, item)
                val WHProportion = newsItem.wHProportion
                val ivImage = holder.getView<ImageView>(R.id.iv_image)
                // A null value or one above 1 hides iv_image_wh and loads the plain preview. A
                // value of 1 or less shows iv_image_wh and blurs iv_image, so 2.0 loads plain and
                // 0.6 loads blurred. On both paths a failed load shows layer_error_placeholder.
                if (WHProportion == null || WHProportion > 1) {
                    holder.setVisible(R.id.iv_image_wh, false)
                    Glide.with(context).load(newsItem.listPreImage).apply(ImageOptions.defaultOptions())
                        .placeholder(R.drawable.layer_load_placeholder_trans)
                        .error(R.drawable.layer_error_placeholder)
                        .into(ivImage)
                } else {
                    holder.setVisible(R.id.iv_image_wh, true)
                    // Cleared before the task runs, so a recycled view does not show an earlier
                    // image.
                    holder.setImageDrawable(R.id.iv_image_wh, null)
                    Glide.with(context).load(newsItem.listPreImage)
                        .apply(ImageOptions.defaultOptions())
                        .placeholder(R.drawable.layer_load_placeholder_trans)
                        .error(R.drawable.layer_error_placeholder)
                        .apply(GlideTransforms.transformOptions(ImageTransformation(80, 1)))
                        .into(ivImage)
                    val ivImageDefaultWh = holder.getView<ImageView>(R.id.iv_image_wh)
                    // Unlike the science adapter, the listener is attached to iv_image_wh, and
                    // that view is passed as both view arguments with 5 last. It runs once, just
                    // before that view next draws.
                    OneShotPreDrawListener.add(
                        ivImageDefaultWh,
                        ImageLoadTask(
                            ivImageDefaultWh,
                            ivImageDefaultWh,
                            WHProportion,
                            this@WeatherNewsAdapter,
                            newsItem,
                            5
                        )
                    )
                }

                // Set on every bind of this type, so a recycled row follows the current entity's
                // media state.
                holder.setImageResource(R.id.iv_play, newsItem.mediaIconRes)
                holder.setVisible(R.id.iv_play, newsItem.isHasMedia)
            } else if (holder.itemViewType == DataType.Data_NoImage.ordinal) {
                showCommonItem(holder, item)
                // Data_NoImage rows add the news content, while Data_NoImage_HasMedia rows add the
                // media type name instead.
                holder.setText(R.id.tv_content, item.news?.content)
            } else if (holder.itemViewType == DataType.Data_NoImage_HasMedia.ordinal) {
                showCommonItem(holder, item)
                holder.setText(R.id.tv_media_n, newsItem.mediaTypeName)
            }else if (holder.itemViewType == DataType.More_RADIUS0.ordinal) {
                holder.setText(R.id.tv_more,R.string.blood_pressure_News_View)
            }
        }
    }

    /**
     * The title is coloured t3 when isRead is 1 and t1 otherwise, including when news is null. A
     * null news also passes 0 as the publish time to formatTimeAgo.
     */
    fun showCommonItem(holder: BaseViewHolder, item: NewsBean) {
        holder.setTextColor(
            R.id.tv_title,
            ContextCompat.getColor(
                context,
                if (item.news?.isRead == 1) R.color.t3 else R.color.t1
            )
        )
        holder.setText(R.id.tv_title, item.news?.title)
        holder.setText(R.id.tv_media_source, item.news?.mediaName)
        holder.setText(R.id.tv_date, formatTimeAgo(context, item.news?.publishTime ?: 0))
        // TextUtils.isEmpty treats null and empty the same. With no icon, the view's pending Glide
        // request is cleared so a late result from an earlier bind cannot land on it, then the
        // drawable is removed and c2 is set as the background.
        if (!TextUtils.isEmpty(item.news?.mediaIcon)) {
            Glide.with(context).load(item.news?.mediaIcon).into(holder.getView<ImageView>(R.id.iv_media_source))
        } else {
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_media_source))
            holder.setImageDrawable(R.id.iv_media_source, null)
            (holder.getView(R.id.iv_media_source) as ImageView).setBackgroundResource(R.color.c2)
        }
    }

    /**
     * A payload bind refreshes only the shared fields, such as the title colour after isRead
     * changes, and does not restart the preview image load.
     */
    override fun convert(holder: BaseViewHolder, item: NewsBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (item.news != null) {
            showCommonItem(holder, item)
        }
    }

    override fun getStableItemId(position: Int): Long {
        val newsBean = getItem(position) as NewsBean
        // Beans without a news entity report 0.
        val pid: Long = newsBean.news?.newsId ?: 0
        return pid
    }

}

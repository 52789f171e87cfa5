/*
 * Binds the rows of a science article detail list. Each row's DataType ordinal picks both its
 * layout, registered at construction, and the branch of convert that fills it. convert first
 * passes the row to BaseDataAdapter.convert, then sets text, colours and Glide image loads from
 * the InfoDetailBean. The news-style recommendation rows pass title, source, date and read colour
 * to showCommonItem. For preview images with a wHProportion of 1 or less, convert starts a blurred
 * load and an ImageLoadTask that runs once before the image view next draws. Stable ids come from
 * the wrapped news entity's id.
 */
package com.fentevan.health.ui.adapter

import imaging.ImageOptions
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import logging.AppLogger
import com.fentevan.health.R
import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.ui.view.SourceInfoView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jp.wasabeef.glide.transformations.BlurTransformation as ImageTransformation
import transforms.GlideTransforms
import app.ui.callbacks.ImageLoadTask
import app.ui.callbacks.StoryImageCallback
import adapter.ListItem

class ScienceDetailAdapter : BaseDataAdapter<InfoDetailBean<ArticlesEntity>, BaseViewHolder>() {
    /** Header and footer rows; ScienceItemDecoration gives them no offsets. */
    public override fun isFixedViewType(type: Int): Boolean = super.isFixedViewType(type)

    /**
     * Each addItemType pairs a DataType ordinal with a layout, and convert compares
     * holder.itemViewType against the same ordinals, so a type added here needs a matching branch
     * there or its row is inflated but never filled. Taps on cl_item and tv_link reach the
     * adapter's child-click listener.
     */
    init {
        addChildClickViewIds(R.id.cl_item)
        addChildClickViewIds(R.id.tv_link)
        addItemType(DataType.Data.ordinal, R.layout.item_science_detail_content)
        addItemType(DataType.Head.ordinal, R.layout.item_science_desc_head)
        addItemType(DataType.Data_Image.ordinal, R.layout.item_science_details_image)
        addItemType(DataType.Data_Link.ordinal, R.layout.item_science_detail_link)
        addItemType(DataType.Data_Line_14.ordinal, R.layout.item_news_details_line)
        addItemType(DataType.Data_Recommend.ordinal, R.layout.item_articles_result)
        addItemType(DataType.Data_Line_0_5.ordinal, R.layout.item_news_details_line_0_5)
        addItemType(DataType.Data_Recommend_1.ordinal, R.layout.item_news_details_recommend)
        addItemType(
            DataType.Data_Recommend_NoImage.ordinal,
            R.layout.item_news_details_recommend_no_image
        )
    }

    /**
     * Returns the placeID the bean carries itself, so each row names its own place rather than
     * deriving one from its position.
     */
    override fun getPlaceId(item: InfoDetailBean<ArticlesEntity>): String {
        item as InfoDetailBean<*>
        return item.placeID
    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<ArticlesEntity>) {
        // Runs for every row type before the branches below, so whatever BaseDataAdapter binds is
        // already in place.
        super.convert(holder, item)
        if (holder.itemViewType == DataType.Data.ordinal) {
            holder.setText(R.id.tv_content, item.splitContent)
        } else if (holder.itemViewType == DataType.Head.ordinal) {
            val sourceInfoView = holder.getView<SourceInfoView>(R.id.view_source)
            // A missing info or quote passes an empty string, so the Head row's source view is set
            // up on every bind and does not keep a recycled row's quote.
            sourceInfoView.setup(item.info?.quote ?: "")
            holder.setText(R.id.tv_title, item.info?.title)
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such
            // as a malformed hex value, and the catch then applies a fixed fallback colour. A null
            // bgColor skips the block and leaves the background from the holder's previous bind.
            item.info?.bgColor?.let {
                try {
                    holder.setBackgroundColor(R.id.iv_bg, Color.parseColor(it))
                } catch (e: Exception) {
                    holder.setBackgroundColor(R.id.iv_bg, Color.parseColor("#6572F2"))
                }
            }
            // No load is started when imgUrl is null, so the icon keeps whatever the recycled view
            // last showed.
            item.info?.imgUrl?.let {
                val imageView: ImageView = holder.getView(R.id.iv_icon)
                Glide.with(context).load(it).into(imageView)
            }
        }else if (holder.itemViewType == DataType.Data_Image.ordinal) {
            AppLogger.logD("ScienceDetailAdapter ScienceDetailAdapter " + item.imageUrl)
            val imageView = holder.getView<ImageView>(R.id.iv_image)
            // The image is loaded as a bitmap behind a placeholder, and the StoryImageCallback
            // listener receives 0, this holder and this adapter.
            Glide.with(context).asBitmap().load(item.imageUrl)
                .placeholder(R.drawable.layer_load_placeholder_trans)
                .listener(
                    StoryImageCallback(
                        0,
                        holder,
                        this
                    )
                )
                .into(imageView)
        }else if (holder.itemViewType == DataType.Data_Link.ordinal) {
            holder.setText(R.id.tv_link, item.title)
        }else if (holder.itemViewType == DataType.Data_Recommend.ordinal) {
            // The content view is shown only when info.content is non-null and hidden otherwise,
            // so a recycled row does not carry over stale text.
            val content = item.info?.content
            if (content != null) {
                holder.setVisible(R.id.tv_content, true)
                val text = holder.setText(
                    R.id.tv_content,
                    content
                )
                if (text == null) {
                    holder.setVisible(R.id.tv_content, false)
                }
            } else {
                holder.setVisible(R.id.tv_content, false)
            }
            holder.setText(R.id.tv_title, item.info?.title)
            item.info?.bgColor?.let {
                try {
                    holder.setBackgroundColor(R.id.iv_bg, Color.parseColor(it))
                } catch (e: Exception) {
                    holder.setBackgroundColor(R.id.iv_bg, Color.parseColor("#6572F2"))
                }
            }
            // Unlike the Head row, this icon load applies ImageOptions.defaultOptions().
            item.info?.imgUrl?.let {
                val imageView: ImageView = holder.getView(R.id.iv_icon)
                Glide.with(context).load(it).apply(ImageOptions.defaultOptions())
                    .into(imageView)
            }
        }else if (holder.itemViewType == DataType.Data_Recommend_1.ordinal) {
            // The non-null assertion throws NullPointerException if a Data_Recommend_1 row has no
            // newsEntity.
            val newsBean = item.newsEntity!!
            showCommonItem(holder, newsBean)
            val imageWH = newsBean.wHProportion
            // A null value or one above 1 takes the plain path, while values up to and including 1
            // take the blurred path. For example, 1.5 loads plain, and 0.75 and 1.0 load blurred.
            if (imageWH == null || imageWH > 1) {
                holder.setVisible(R.id.iv_image_wh, false)
                Glide.with(context).load(newsBean.listPreImage)
                    .apply(ImageOptions.defaultOptions())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .into(holder.getView<ImageView>(R.id.iv_image))
            } else {
                holder.setVisible(R.id.iv_image_wh, true)
                // Clearing iv_image_wh first keeps a recycled row from showing its previous image
                // before the pre-draw task runs.
                holder.setImageDrawable(R.id.iv_image_wh, null)
                // BlurTransformation, imported as ImageTransformation, is built with radius 80 and
                // sampling 1, so iv_image gets a blurred copy of the preview.
                Glide.with(context).load(newsBean.listPreImage)
                    .apply(ImageOptions.defaultOptions())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .apply(GlideTransforms.transformOptions(ImageTransformation(80, 1)))
                    .into(holder.getView<ImageView>(R.id.iv_image))
                val ivImageDefaultWh = holder.getView<ImageView>(R.id.iv_image_wh)
                val ivImage: View = holder.getView(R.id.iv_image)
                // OneShotPreDrawListener runs the ImageLoadTask once, just before ivImage next
                // draws and after layout has sized it, then removes itself. The task receives both
                // views, the proportion, this adapter, the entity and 4.
                OneShotPreDrawListener.add(
                    ivImage,
                    ImageLoadTask(
                        ivImage,
                        ivImageDefaultWh,
                        imageWH,
                        this@ScienceDetailAdapter,
                        newsBean,
                        4
                    )
                )
            }
            // Play icon visibility and resource are set on every bind of this type, so a recycled
            // row follows the current entity's media state.
            holder.setVisible(R.id.iv_play, newsBean.isHasMedia)
            holder.setImageResource(R.id.iv_play, newsBean.mediaIconRes)
        } else if (holder.itemViewType == DataType.Data_Recommend_NoImage.ordinal) {
            // A null newsEntity is passed through here, and showCommonItem then binds nothing.
            showCommonItem(holder, item.newsEntity)
        }
    }

    /**
     * Fills the title, media source, date and media icon views shared by the news-style rows, and
     * a null item leaves them untouched. The title is coloured t3 when isRead is 1 and t1 for any
     * other value.
     */
    fun showCommonItem(helper: BaseViewHolder, item: NewsEntity?) {
        item?.let {
            helper.setTextColor(
                R.id.tv_title,
                ContextCompat.getColor(
                    context,
                    if (it.isRead == 1) R.color.t3 else R.color.t1
                )
            )
            helper.setText(R.id.tv_title, it.title)
            helper.setText(R.id.tv_media_source, it.mediaName)
            helper.setText(
                R.id.tv_date, BaseDataAdapter.formatTimeAgo(
                    context,
                    it.publishTime
                )
            )
            Glide.with(context).load(it.mediaIcon).into(helper.getView<ImageView>(R.id.iv_media_source))
        }
    }

    override fun getStableItemId(position: Int): Long {
        val newsBean = getItem(position) as InfoDetailBean<*>
        // Every row without a news entity reports 0, so all such rows share one stable id.
        val pid: Long = newsBean.newsEntity?.newsId ?: 0
        return pid
    }

}

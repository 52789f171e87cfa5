/*
 * Binds a news detail screen built from rows of several kinds: header, text paragraph, image,
 * embedded video, voice player, divider lines, a "view all" row and recommendations with or
 * without a picture. Each row's kind is its DataType ordinal. A full bind goes through convert
 * with an item, which branches on the view type. Voice rows also get partial updates as VoiceBean
 * payloads through the payload overload, which moves the seek bar, time text and play icon without
 * a full rebind. Every branch takes the row's news record from info first and newsEntity second,
 * and autoPlayed is shared across binds so only the first voice bind starts playback.
 */
package com.fentevan.health.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.OneShotPreDrawListener
import app.ui.callbacks.ImageLoadTask
import app.ui.callbacks.NewsDetailImageCallback
import com.fentevan.health.R
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.model.VoiceAction
import com.fentevan.health.model.VoiceBean
import com.fentevan.health.ui.widget.NewsWebView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import jp.wasabeef.glide.transformations.BlurTransformation as ImageTransformation
import app.event.NewsVoiceSeekEvent
import imaging.ImageOptions
import app.sleep.VoiceSeekBarListener
import transforms.GlideTransforms
import app.ui.getScreenWidth
import app.util2.DateUtil

class NewsDetailAdapter : BaseDataAdapter<InfoDetailBean<NewsEntity>, BaseViewHolder>() {
    /**
     * Stays false until a voice row is first bound; while false, binding a voice row clicks its
     * play button, and afterwards binding only posts an INIT seek event.
     */
    var autoPlayed: Boolean = false

    init {
        // Taps on these child views reach the adapter's child click handling; the voice row's auto
        // play relies on iv_play being registered here.
        addChildClickViewIds(R.id.cl_item)
        addChildClickViewIds(R.id.tv_view_all)
        addChildClickViewIds(R.id.iv_play)

        // Each DataType ordinal maps to one layout, and convert compares holder.itemViewType
        // against the same ordinals, so a new row kind needs an entry here and a branch there.
        addItemType(DataType.Data.ordinal, R.layout.item_news_detail_content)
        addItemType(DataType.Data_Image.ordinal, R.layout.item_news_details_image)
        addItemType(DataType.Data_Video.ordinal, R.layout.item_news_details_video)
        addItemType(DataType.Data_Voice.ordinal, R.layout.item_news_details_voice)
        addItemType(DataType.Head.ordinal, R.layout.item_news_details_head)
        addItemType(DataType.Data_Line_14.ordinal, R.layout.item_news_details_line)
        addItemType(DataType.Data_Line_0_5.ordinal, R.layout.item_news_details_line_0_5)
        addItemType(DataType.Data_ViewALL.ordinal, R.layout.item_news_details_viewall)
        addItemType(DataType.Data_Recommend.ordinal, R.layout.item_news_details_recommend)
        addItemType(DataType.Data_Recommend_NoImage.ordinal, R.layout.item_news_details_recommend_no_image)
    }

    /** The position of the first row of [type], or -1 when the list has none. */
    fun getPositionForType(type: DataType): Int = data.indexOfFirst { it.type == type }

    override fun getPlaceId(item: InfoDetailBean<NewsEntity>): String {
        return item.placeID
    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<NewsEntity>) {
        super.convert(holder, item)
        if (holder.itemViewType == DataType.Head.ordinal) {
            val newsEntity = resolveNewsEntity(item)
            holder.setText(R.id.tv_title, newsEntity?.title)
            holder.setText(R.id.tv_media_source, newsEntity?.mediaName)
            // With no record, or no publish time, the date is formatted from 0L.
            val time = newsEntity?.publishTime ?: 0L
            val timePublish = formatTimeAgo(context, time)
            holder.setText(R.id.tv_date, timePublish)
            // With no icon URL nothing is loaded, and the icon view gets a plain color background.
            if (!TextUtils.isEmpty(newsEntity?.mediaIcon)) {
                Glide.with(context).load(newsEntity?.mediaIcon).into(holder.getView<ImageView>(R.id.iv_media_source))
            } else {
                holder.getView<ImageView>(R.id.iv_media_source).setBackgroundResource(R.color.c2)
            }
        } else if (holder.itemViewType == DataType.Data_Image.ordinal) {
            val newsEntity: NewsEntity? = resolveNewsEntity(item)
            // The record's ratio is used only when this row shows the record's own list preview
            // image; a missing record or preview is compared as an empty string.
            val width = item.imageUrl == (newsEntity?.listPreImage ?: "")
            // The ratio is height over width: with a 1080 px screen and a 16 px start margin, the
            // width is 1080 - 32 = 1048, and a ratio of 0.5 gives a height of 524.
            var wh: Float? = if (width) newsEntity?.wHProportion else null
            if (wh != null) {
                val imageView = holder.getView<View>(R.id.iv_image)
                val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
                // The width is the screen width minus twice the recycler view's start margin, or
                // the full screen width when its params are not margin params.
                layoutParams.width = context.getScreenWidth() -
                        ((recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)
                            ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) * 2
                layoutParams.height = (wh * layoutParams.width).toInt()
                imageView.layoutParams = layoutParams
            }
            Glide.with(context).asBitmap().load(item.imageUrl).placeholder(R.drawable.layer_load_placeholder_trans)
                .listener(
                    NewsDetailImageCallback(wh, holder, this, width, newsEntity)
                )
                .into(holder.getView<ImageView>(R.id.iv_image))
        } else if (holder.itemViewType == DataType.Data_Video.ordinal) {
            // Once the web view has reported progress for this item, later binds hide the
            // placeholder at once instead of waiting.
            if (item.isVideoReady) {
                holder.setVisible(R.id.group_placeholder, false)
            }

            val newsEntity = resolveNewsEntity(item)
            Glide.with(context).asBitmap()
                .load(newsEntity?.listPreImage)
                .placeholder(R.drawable.layer_load_placeholder_trans)
                .into(holder.getView<ImageView>(R.id.iv_image))

            val webView = holder.getView<NewsWebView>(R.id.web_view)
            webView.loadUrl(newsEntity?.videoUrl ?: "")
            webView.setProgressListener {
                item.isVideoReady = true
            }
            // Whether or not progress arrives, the placeholder is hidden 2500 ms after the bind.
            webView.postDelayed({
                holder.setVisible(R.id.group_placeholder, false)
            }, 2500)
        } else if (holder.itemViewType == DataType.Data.ordinal) {
            holder.setText(R.id.tv_content, item.splitContent)
        } else if (holder.itemViewType == DataType.Data_Recommend.ordinal) {
            val newsEntity = resolveNewsEntity(item)
            bindMediaHeader(holder, newsEntity)
            val wh = newsEntity?.wHProportion
            // A missing ratio, or one above 1 (taller than wide), shows the plain image and hides
            // iv_image_wh.
            if (wh == null || wh.toFloat() > 1f) {
                holder.setVisible(R.id.iv_image_wh, false)
                Glide.with(context)
                    .load(newsEntity?.listPreImage)
                    .transition(ImageOptions.defaultTransition())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .into(holder.getView<ImageView>(R.id.iv_image))
            } else {
                // Otherwise iv_image gets a rounded blurred copy (radius 80, sampling 1), and
                // iv_image_wh is shown over it.
                holder.setVisible(R.id.iv_image_wh, true)
                // Clearing the drawable first keeps a recycled view from showing the previous
                // row's picture.
                holder.setImageDrawable(R.id.iv_image_wh, null)
                Glide.with(context)
                    .load(newsEntity?.listPreImage)
                    .transition(ImageOptions.defaultTransition())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .apply(GlideTransforms.rounded(ImageTransformation(80, 1)))
                    .into(holder.getView<ImageView>(R.id.iv_image))

                val ivImageWh = holder.getView<ImageView>(R.id.iv_image_wh)
                val ivImage = holder.getView<View>(R.id.iv_image)
                // The task runs once, just before iv_image next draws, when its laid-out size is
                // known.
                OneShotPreDrawListener.add(
                    ivImage,
                    ImageLoadTask(
                        ivImage,
                        ivImageWh, wh.toFloat(), this, newsEntity
                    )
                )
            }
            // The play icon is hidden when there is no record.
            holder.setVisible(R.id.iv_play, newsEntity?.isHasMedia ?: false)
            // The icon resource comes from info only; when info is null, the icon keeps its
            // current resource.
            item.info?.apply {
                val newsEntity = item.info
                holder.setImageResource(R.id.iv_play, newsEntity!!.mediaIconRes) //播放按钮图标
            }
        } else if (holder.itemViewType == DataType.Data_Recommend_NoImage.ordinal) {
            val newsEntity = resolveNewsEntity(item)
            bindMediaHeader(holder, newsEntity)
        } else if (holder.itemViewType == DataType.Data_Voice.ordinal) {
            // The holder is kept out of recycling, so the voice row's views are not handed to
            // another row while it plays.
            holder.setIsRecyclable(false)
            holder.getView<SeekBar>(R.id.seek_bar)
                .setOnSeekBarChangeListener(VoiceSeekBarListener(1))

            // The first voice bind fakes a tap on play through the child click handling; later
            // binds post an INIT VoiceBean on the application-scope bus, keyed by the event class
            // name.
            if (!autoPlayed) {
                holder.getView<View>(R.id.iv_play).performClick()
                autoPlayed = true
            } else {
                val event = NewsVoiceSeekEvent(VoiceBean(VoiceAction.INIT))
                val eventBusCore = ApplicationScopeViewModelProvider.getViewModel()
                eventBusCore.postEvent(NewsVoiceSeekEvent::class.java.name, event)
            }
        }
    }

    /**
     * Returns null when both info and newsEntity are null.
     */
    fun resolveNewsEntity(item: InfoDetailBean<NewsEntity>) = (item.info ?: item.newsEntity)

    /**
     * Fills a recommendation header; with a null record the views keep whatever they showed
     * before, and a title is greyed (t3) only when isRead is 1.
     */
    fun bindMediaHeader(holder: BaseViewHolder, newsEntity: NewsEntity?) {
        if (newsEntity != null) {
            val isRead = newsEntity.isRead == 1
            holder.setTextColor(
                R.id.tv_title,
                ContextCompat.getColor(context, if (isRead) R.color.t3 else R.color.t1)
            )
            holder.setText(R.id.tv_title, newsEntity.title)
            holder.setText(R.id.tv_media_source, newsEntity.mediaName)
            val timePublish = formatTimeAgo(context, newsEntity.publishTime)
            holder.setText(R.id.tv_date, timePublish)
            Glide.with(
                context
            )
                .load(
                    newsEntity.mediaIcon
                )
                .into(holder.getView<ImageView>(R.id.iv_media_source))
        }
    }

    /**
     * Only voice rows with a non-empty payload list are handled here, and only the first payload
     * is read; a first payload that is not a VoiceBean changes nothing, and all other rows go to
     * the base class.
     */
    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<NewsEntity>, payloads: List<Any>) {
        if (holder.itemViewType == DataType.Data_Voice.ordinal && payloads.isNotEmpty()) {
            val payload = payloads[0]
            if (payload is VoiceBean) {
                if (payload.action == VoiceAction.INIT) {
                    val seekBar = holder.getView<SeekBar>(R.id.seek_bar)
                    // Lengths are in seconds and become milliseconds for display, so a max of 95
                    // is formatted from 95000 ms.
                    seekBar.max = payload.max
                    holder.setText(
                        R.id.tv_time,
                        "${DateUtil.formatMinutesSeconds(0L)}/${DateUtil.formatMinutesSeconds(payload.max * 1000L)}"
                    )
                } else if (payload.action == VoiceAction.PLAY) {
                    // PLAY and PROGRESS show svg_details_suspend, and PAUSE shows
                    // svg_details_suspend2.
                    holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                } else if (payload.action == VoiceAction.PAUSE) {
                    holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend2)
                } else if (payload.action == VoiceAction.PROGRESS) {
                    val seekBar = holder.getView<SeekBar>(R.id.seek_bar)
                    // The total comes from the seek bar's max, so it is correct only after an INIT
                    // payload has set that max.
                    holder.setText(
                        R.id.tv_time,
                        "${DateUtil.formatMinutesSeconds(payload.progress * 1000L)}/${
                            DateUtil.formatMinutesSeconds(seekBar.max * 1000L)
                        }"
                    )
                    holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                    seekBar.progress = payload.progress
                }
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }

    /**
     * The id is the newsId of info only; rows with no info all get 0.
     */
    override fun getStableItemId(position: Int): Long {
        val newsEntity = getItem(position).info
        return newsEntity?.newsId ?: 0
    }
}

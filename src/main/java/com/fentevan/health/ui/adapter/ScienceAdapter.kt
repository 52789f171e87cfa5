/*
 * Binds article, FAQ, news and title rows for several science lists; the constructor picks the
 * layout for each row type from the list's place id. displayMode 0, from the no-argument
 * constructor, sizes ad and article cards to half the screen width, while displayMode 1 shows the
 * article's content text. As pages are appended, checkAdModify numbers the rows that isAdPosition
 * accepts, and getPlaceId turns that number together with placeId or idPrefix into each row's
 * place id. Binding the last row posts loadMoreAd to fetch the next page, and
 * onAttachedToRecyclerView supplies a LinearLayoutManager when none is set.
 */
package com.fentevan.health.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fentevan.health.R
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.ScienceBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import imaging.ImageOptions
import app.ui.dpToPx
import app.ui.getScreenWidth
import transforms.GlideTransforms
import app.ui.callbacks.ImageLoadTask
import adapter.ListItem
import jp.wasabeef.glide.transformations.BlurTransformation as CornerTransformation

class ScienceAdapter : BaseDataAdapter<ScienceBean, BaseViewHolder> {

    /**
     * This is the base of each row's place id, and initAd can replace it after construction.
     */
    var placeId: String
    /**
     * When non-empty, it replaces placeId for rows that carry a newsEntity.
     */
    var idPrefix = ""
    /**
     * It is 0 from the no-argument constructor and 1 from the place-id constructors, and convert
     * branches on it.
     */
    val displayMode: Int

    /**
     * The list's orientation, as LinearLayoutManager numbers it (1 runs vertically); a list with no
     * layout manager gets one on attach.
     */
    var adLayout = LinearLayoutManager.HORIZONTAL

    /** Every row the list holds, the appended pages included. */
    var allList: List<ScienceBean> = emptyList()

    /** Asks for the next page once the last row is shown. */
    var loadMoreAd: (() -> Unit)? = null
    /**
     * Sets the list up as the result list, with displayMode 1 and the result layouts.
     */
    constructor(mode: Int) : this("Science_Result_List_")

    /**
     * A list under the given ad place; the home and health lists (HomeAdapter) show articles as
     * home cards.
     */
    constructor(placeId: String) : super() {
        displayMode = 1
        this.placeId = placeId

        addChildClickViewIds(R.id.cl_item)
        // Only these three places use the home article card, and every other place id gets the
        // result card.
        if (placeId == "Science_Home_List_" || placeId == "Science_Health_List_" || placeId == "SciencePostList_")
            addItemType(DataType.Data.ordinal, R.layout.item_articles_home)
        else
            addItemType(DataType.Data.ordinal, R.layout.item_articles_result)

        // The home and health lists head their articles, news and FAQ with title rows and list
        // the FAQ (HomeScienceListLoader, NewsListLoader, FaqListLoader).
        if (placeId == "Science_Home_List_" || placeId == "Science_Health_List_") {
            addChildClickViewIds(R.id.tv_more)
            addItemType(DataType.Data_Science_Title.ordinal, R.layout.item_articles_title)
            addItemType(DataType.Data_News_Title.ordinal, R.layout.item_news_title)
            addItemType(DataType.Data_Faq_Title.ordinal, R.layout.item_faq_title)
            addItemType(DataType.Faq_List.ordinal, R.layout.item_sleep_faq)
        }
        // The result list gets its own news layouts, and all other places, home and health
        // included, get the weather ones.
        if (placeId != "Science_Result_List_") {
            addItemType(DataType.Data_Recommend_1.ordinal, R.layout.item_news_weather)
            addItemType(
                DataType.Data_Recommend_NoImage.ordinal,
                R.layout.item_news_no_media_weather
            )
        } else {
            addItemType(DataType.Data_Recommend_1.ordinal, R.layout.item_news_result)
            addItemType(
                DataType.Data_Recommend_NoImage.ordinal,
                R.layout.item_news_no_media_result
            )
        }

    }

    /**
     * Sets up an article strip with only the Data type; it uses displayMode 0, so convert sizes
     * each card from the screen width.
     */
    constructor() : super() {
        displayMode = 0
        placeId = "SciencePostList_"
        idPrefix = ""
        addChildClickViewIds(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_articles_hor)
    }

    /**
     * adLayout is read only here, so it must be set before the adapter is attached; an existing
     * layout manager is left as it is.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, adLayout, false)
        }
        super.onAttachedToRecyclerView(recyclerView)
    }

    /** The ad rows show under [adPlace] when it is given; empty keeps the list's own place. */
    fun initAd(activity: Activity, adPlace: String) {
        if (adPlace.isNotEmpty()) placeId = adPlace
    }

    /**
     * Readies a row of a page about to be appended: an ad row is numbered after the ad rows
     * already listed, so each keeps a place id of its own; the row joins [allList].
     */
    fun checkAdModify(item: ScienceBean, recyclerView: RecyclerView) {
        if (isAdPosition(item.itemType)) {
            // If allList already holds two ad rows, the new ad row gets 3; numbering starts at 1.
            item.adPosition = allList.count { isAdPosition(it.itemType) } + 1
        }
        allList = allList + item
    }

    /**
     * When idPrefix is empty or the item has no newsEntity, position -1 gives placeId alone and
     * any other position is appended, so Science_Home_List_ with position 3 gives
     * Science_Home_List_3. Otherwise the id is idPrefix plus adPosition, even when adPosition is
     * -1.
     */
    override fun getPlaceId(item: ScienceBean): String {
        item as ScienceBean
        return if (TextUtils.isEmpty(idPrefix) || item.newsEntity == null) {
            if ((item.adPosition) == -1)
                placeId
            else
                placeId + (item.adPosition)
        } else
            idPrefix + (item.adPosition)
    }

    override fun convert(holder: BaseViewHolder, item: ScienceBean) {
        if (displayMode == 0) {
            // For a 1080 px screen where dpToPx(context, 50) gives 150, the ad box is (1080 - 150)
            // / 2 = 465 px wide, so two cards share the screen less 50 dp, and cl_item then wraps
            // around the box.
            if (holder.itemViewType == DataType.AD6.ordinal) {
                val widthScreen = getScreenWidth(context)
                val clAd = holder.getView<View>(R.id.cl_ad)
                val clAdLp = clAd.layoutParams as ViewGroup.MarginLayoutParams
                clAdLp.width = (widthScreen - dpToPx(context, 50)) / 2
                clAdLp.height = 0
                clAd.layoutParams = clAdLp

                val clItem = holder.getView<View>(R.id.cl_item)
                val clItemLp = clItem.layoutParams as ViewGroup.MarginLayoutParams
                clItemLp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                clItem.layoutParams = clItemLp
            }
        }
        super.convert(holder, item)
        // The last row on screen asks for the next page, once this layout pass is over.
        if (getItemPosition(item) == data.lastIndex) loadMoreAd?.let { recyclerView.post(it) }

        if (holder.itemViewType == DataType.Data.ordinal) {
            if (displayMode == 0) {
                // The article image gets the same half-screen width as the ad cards above, so
                // articles and ads match in the strip.
                val widthScreen = getScreenWidth(context)
                val clAd = holder.getView<View>(R.id.iv_bg)
                val clAdLp = clAd.layoutParams as ViewGroup.MarginLayoutParams
                clAdLp.width = (widthScreen - dpToPx(context, 50)) / 2
                clAdLp.height = 0
                clAd.layoutParams = clAdLp

                val clItem = holder.getView<View>(R.id.cl_item)
                val clItemLp = clItem.layoutParams as ViewGroup.MarginLayoutParams
                clItemLp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                clItem.layoutParams = clItemLp
            }
            if (displayMode == 1) {
                // Content is shown only when present and hidden otherwise, so a recycled row
                // doesn't keep another article's text.
                item.articles?.content?.let {
                    holder.setVisible(R.id.tv_content, true)
                    holder.setText(R.id.tv_content, it) ?: run {
                        holder.setVisible(R.id.tv_content, false);
                    }
                } ?: run {
                    holder.setVisible(R.id.tv_content, false);
                }
            }
            holder.setText(R.id.tv_title, item.articles?.title)
            item.articles?.bgColor?.let {
                // A bgColor that Color.parseColor rejects falls back to a fixed color instead of
                // failing the bind.
                val color = try {
                    Color.parseColor(it)
                } catch (e: Exception) {
                    Color.parseColor("#6572F2")
                }
                holder.setBackgroundColor(R.id.iv_bg, color)
            }
            item.articles?.imgUrl?.let {
                Glide
                    .with(context)
                    .load(it)
                    .apply(ImageOptions.defaultOptions())
                    .into(holder.getView(R.id.iv_icon))
            }
        } else if (holder.itemViewType == DataType.Faq_List.ordinal) {
            holder.setText(R.id.tv_title, item.sleepFaqArticle?.title)
            holder.setText(R.id.tv_content, item.sleepFaqArticle?.content)
        } else if (holder.itemViewType == DataType.Data_Recommend_1.ordinal) {
            // Rows of this type must carry a newsEntity, and the !! throws otherwise.
            val newsEntity = item.newsEntity!!
            bindNews(holder, newsEntity)
            // A ratio above 1 loads a plain cover, while 1 or less shows iv_image_wh and passes
            // the proportion to the pre-draw ImageLoadTask; 0.75, for example, takes that path.
            // return@let leaves a non-null result, so the run block runs only when wHProportion is
            // null.
            newsEntity.wHProportion?.let {
                //如果是小宽高比，使用普通模式
                if (it > 1f) {
                    holder.setVisible(R.id.iv_image_wh, false)
                    Glide
                        .with(context)
                        .load(newsEntity.listPreImage)
                        .apply(ImageOptions.defaultOptions())
                        .placeholder(R.drawable.layer_load_placeholder_trans)
                        .into(holder.getView(R.id.iv_image))
                    return@let
                }
                holder.setVisible(R.id.iv_image_wh, true)
                // The image is emptied so the recycled row doesn't show an earlier item's image.
                holder.setImageDrawable(R.id.iv_image_wh, null)
                Glide
                    .with(context)
                    .load(newsEntity.listPreImage)
                    .apply(ImageOptions.defaultOptions())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .transform(GlideTransforms.roundedCorners(CornerTransformation(80, 1)))
                    .into(holder.getView(R.id.iv_image))
                val view = holder.getView<ImageView>(R.id.iv_image_wh)
                val image = holder.getView<View>(R.id.iv_image)
                OneShotPreDrawListener.add(
                    image,
                    ImageLoadTask(
                        image,
                        view,
                        it,
                        this@ScienceAdapter,
                        newsEntity,
                        3
                    )
                )
            } ?: run {
                holder.setVisible(R.id.iv_image_wh, false)
                Glide
                    .with(context)
                    .load(newsEntity.listPreImage)
                    .apply(ImageOptions.defaultOptions())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .into(holder.getView(R.id.iv_image))
            }

            // The badge's visibility and icon both come from the newsEntity the row was bound
            // with.
            holder.setVisible(R.id.iv_play, newsEntity.isHasMedia)
            holder.setImageResource(R.id.iv_play, newsEntity.mediaIconRes)
        }
        else if (holder.itemViewType == DataType.Data_Recommend_NoImage.ordinal){
            // bindNews returns at once for a null newsEntity, and the content text is then set to
            // null.
            bindNews(holder, item.newsEntity)
            holder.setText(R.id.tv_content, item.newsEntity?.content)
        }

    }

    /**
     * All rows without a news entity get 0, so ids differ only among news rows with different
     * newsId values.
     */
    override fun getStableItemId(position: Int): Long {
        val item = getItem(position)
        return item.newsEntity?.newsId?:0
    }

    fun bindNews(holder: BaseViewHolder, entity: NewsEntity?) {
        entity ?: return
        // A read item (isRead 1) gets the t3 title color and any other value gets t1; both cases
        // are set on every bind, so a recycled row never keeps the previous color.
        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context,
            if (entity.isRead==1) R.color.t3 else R.color.t1
        ))
        holder.setText(R.id.tv_title, entity.title)
        holder.setText(R.id.tv_media_source, entity.mediaName)
        holder.setText(R.id.tv_date, formatTimeAgo(context, entity.publishTime))
        Glide
            .with(context)
            .load(entity.mediaIcon)
            .into(holder.getView(R.id.iv_media_source))
    }
}

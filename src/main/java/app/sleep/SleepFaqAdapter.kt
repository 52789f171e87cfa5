/*
 * Binds article detail rows on the sleep FAQ screen and picks one of five layouts from the
 * DataType ordinal of each item. convert casts every item to InfoDetailBean and passes it to
 * bindSleepItem. That method runs the base binding first and then fills the views that belong to
 * the row's view type. Head rows load the article image twice: once as a bitmap into the icon
 * through SleepCoverImageTarget, and once center-cropped and blurred into the background.
 */
package app.sleep

import android.widget.ImageView
import adapter.ListItem
import com.fentevan.health.R
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.network.entity.resp.SleepArticles
import com.fentevan.health.ui.adapter.BaseDataAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jp.wasabeef.glide.transformations.BlurTransformation

class SleepFaqAdapter :
    BaseDataAdapter<ListItem, BaseViewHolder>() {
    /**
     * The cast means every item in the list must be an InfoDetailBean.
     */
    override fun getPlaceId(item: ListItem): String {
        return (item as InfoDetailBean<*>).placeID
    }

    init {
        // A tap on cl_item inside any row is reported as a child click.
        addChildClickViewIds(R.id.cl_item)
        // View types are keyed by enum ordinals, so reordering DataType changes which layout each
        // type gets.
        addItemType(DataType.Data.ordinal, R.layout.item_science_detail_content)
        addItemType(DataType.Head.ordinal, R.layout.item_sleep_faq_desc_head)
        addItemType(DataType.Data_Recommend.ordinal, R.layout.item_sleep_faq_recomend)
        addItemType(DataType.Data_Line_14.ordinal, R.layout.item_news_details_line)
        addItemType(DataType.Data_Line_0_5.ordinal, R.layout.item_news_details_line_0_5)
    }

    fun bindSleepItem(holder: BaseViewHolder, item: InfoDetailBean<*>) {
        super.convert(holder, item)
        // The two line types match no branch below, so only the base binding applies to them.
        if (holder.itemViewType == DataType.Data.ordinal) {
            holder.setText(
                R.id.tv_content, item.splitContent
            )
        } else if (holder.itemViewType == DataType.Head.ordinal) {
            // If info is null, the title gets null and no images are loaded.
            holder.setText(R.id.tv_title, (item.info as SleepArticles?)?.title)
            (item.info as SleepArticles?)?.imgUrl?.let { url ->
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(SleepCoverImageTarget(holder))
                // Blur radius 25 with sampling 1, so the image is not scaled down before it is
                // blurred.
                Glide.with(context)
                    .load(url)
                    .transform(
                        CenterCrop(),
                        BlurTransformation(25, 1)
                    )
                    .into(holder.getView<ImageView>(R.id.iv_bg))
            }
        } else if (holder.itemViewType == DataType.Data_Recommend.ordinal) {
            // Recommend rows show title, content and a cross-faded cover, and skip the cover when
            // there is no URL.
            holder.setText(R.id.tv_title, (item.info as SleepArticles?)?.title)
            holder.setText(R.id.tv_content, (item.info as SleepArticles?)?.content)
            (item.info as SleepArticles?)?.let {
                it.imgUrl?.let { url ->
                    Glide.with(context)
                        .load(url)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.getView<ImageView>(R.id.iv_cover))
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ListItem) {
        bindSleepItem(holder, item as InfoDetailBean<*>)
    }
}

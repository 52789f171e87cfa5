/*
 * Binds the sleep FAQ list. Article rows show a cover image, a title and a body. Ad rows get a
 * place id built from the first item's article type and the row's ad position.
 */
package app.sleep

import com.fentevan.health.R
import com.fentevan.health.model.DataType
import com.fentevan.health.ui.adapter.BaseDataAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import adapter.ListItem

/**
 * 睡眠速查条目数据适配器。
 *
 * 负责：
 * - 注册速查条目小项类型
 * - 根据首条文章类型与条目的广告序号生成广告位标识
 * - 渲染封面图、标题与正文
 *
 * 上游：展示[SleepFaqLoader]构造的数据模型。
 */
class SleepFaqListAdapter : BaseDataAdapter<ListItem, BaseViewHolder>() {
    init {
        addItemType(DataType.Faq_List.ordinal, R.layout.item_sleep_faq)
    }

    override fun getPlaceId(item: ListItem): String {
        val faqItem = item as SleepFaqItem
        // Every row reads the first list item, so all rows share one prefix. The list must be
        // non-empty and its first item must be a SleepFaqItem.
        val articles = (data.first() as SleepFaqItem).articles
        // For example, a first article of type 2 with position 3 gives "SleepArticlesList_3",
        // while any other type or a null article gives "FaqList_3".
        return (if (articles != null && articles.type == 2) "SleepArticlesList_" else "FaqList_") + faqItem.position
    }

    override fun convert(helper: BaseViewHolder, data: ListItem) {
        val faqItem = data as SleepFaqItem
        super.convert(helper, faqItem)
        if (faqItem.type == DataType.Faq_List) {
            // A FAQ row without an article keeps only what the base convert bound.
            val article = faqItem.articles ?: return
            val iv = helper.getView<ShapeableImageView>(R.id.iv_cover)
            Glide.with(iv).load(article.imgUrl).into(iv)
            helper.setText(R.id.tv_title, article.title)
            helper.setText(R.id.tv_content, article.content)
        }
    }
}

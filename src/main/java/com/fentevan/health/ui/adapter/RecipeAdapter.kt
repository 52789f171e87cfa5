/*
 * Binds recipe cards in a single layout type: each row shows the recipe name and loads its icon
 * into iv_bg, and clicks on cl_item go to the child-click listener.
 */
package com.fentevan.health.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fentevan.health.R
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.network.entity.resp.Recipe
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import imaging.ImageOptions
import adapter.ListItem

class RecipeAdapter : BaseDataAdapter<InfoDetailBean<Recipe>, BaseViewHolder>() {


    init {
        addChildClickViewIds(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_recipe_hor)
    }

    /**
     * The place id is taken from the bean through a star-projected cast.
     */
    override fun getPlaceId(item: InfoDetailBean<Recipe>): String {
        return (item as InfoDetailBean<*>).placeID
    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<Recipe>) {
        super.convert(holder, item)
        if (holder.itemViewType == DataType.Data.ordinal) {
            // When info is null, the title is set to null and the image is also cleared.
            holder.setText(R.id.tv_title, item.info?.name)
            // With a null iconUrl no load is started, and iv_bg is cleared.
            item.info?.iconUrl?.let {
                Glide
                    .with(context)
                    .load(it)
                    .apply(ImageOptions.defaultOptions())
                    .into(holder.getView(R.id.iv_bg))

            } ?: Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_bg))
        }
    }
}

/*
 * Displays the detail of one dream. The id comes from the KEY_DREAM_ID extra. The view model loads
 * the detail by that id and is also handed the content TextView. dreamData is observed through
 * SwitchingObserver into DreamDetailLambda. DetailAdapter has two row types: a header row with a
 * title, a cover image and a blurred copy of the same image as its background, and content rows
 * that show text.
 */
package com.fentevan.health.ui.activity.dream

import android.os.Bundle
import android.widget.ImageView
import androidx.room.BoundLazyInitializer
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityDreamDetailBinding
import com.fentevan.health.model.DataType
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.viewmodel.DreamModel
import com.bumptech.glide.Glide
import com.bumptech.glide.CommonUtils
import com.bumptech.glide.RequestBuilder
import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.dream.detail.DreamDetailLambda
import app.loading.setDebouncedClickListener
import app.bloodglucose.callbacks.SwitchingObserver
import app.torvimex.chat.DataTypeItem
import app.util2.SystemBarUtil
import jp.wasabeef.glide.transformations.BlurTransformation

class DreamDetailActivity :
    BaseActivity<DreamModel, ActivityDreamDetailBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Built on first access to the lazy, not when the activity is constructed.
     */
    val lazyAdapter = lazy(BoundLazyInitializer(this, 15))

    override fun initViews(savedInstanceState: Bundle?) {
        CommonUtils.setLightStatusBar(this, false)
        SystemBarUtil.makeFullScreen(this)
        SystemBarUtil.applyStatusBarTopMargin(getBinding().ivBack, 0)


        // 0L is the default when the extra is absent. The check below therefore closes the screen
        // for a missing extra as well as for a zero or negative id.
        val idLong = intent.getLongExtra("KEY_DREAM_ID", 0L)
        if (idLong <= 0) {
            finish()
            return
        }

        getBinding().ivBack.setDebouncedClickListener {
            finish()
        }

        getViewModel().getDetailWithId(idLong, getBinding().tvContent)

    }

    override fun observeViewModel() {
        getViewModel().dreamData.observe(this, SwitchingObserver(4, DreamDetailLambda(this, 1)))
    }

    inner class DetailAdapter : BaseMultiItemQuickAdapter<DataTypeItem, BaseViewHolder>() {
        init {
            // View types are keyed by DataType ordinals. Reordering DataType's constants changes
            // which layout each type maps to, and each item must report the ordinal that matches
            // its layout.
            addItemType(DataType.Head.ordinal, R.layout.item_dream_detail_head)
            addItemType(DataType.Data.ordinal, R.layout.item_dream_detail_content)
        }

        override fun convert(holder: BaseViewHolder, item: DataTypeItem) {
            // A view type other than these two binds nothing and leaves the row as inflated.
            when (holder.itemViewType) {
                DataType.Head.ordinal -> {
                    holder.setText(R.id.tv_title, item.firstId)
                    // The cover shows the image unchanged. The next request loads the same source
                    // again with a blur of radius 25 and sampling 2 into the background view
                    // behind it.
                    Glide.with(context).load(item.secondId).into(holder.getView<ImageView>(R.id.iv_cover))
                    (Glide.with(context).load(item.secondId)
                        .transform(
                            BlurTransformation(25, 2)
                        ) as RequestBuilder<Drawable>)
                        .addListener(DreamDrawableTarget())
                        .into(holder.getView<ImageView>(R.id.iv_placeholder_bg))
                }

                DataType.Data.ordinal -> {
                    holder.setText(R.id.tv_content, item.thirdId)
                }
            }
        }
    }
}

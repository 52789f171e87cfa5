/*
 * Shows a two-column grid of dream cards, each with a cover image and a title. The adapter, grid
 * layout manager and spacing decoration are attached to the bound RecyclerView on the first access
 * to dreamAdapter, which happens inside load. load fetches the list in the caller's scope and
 * wraps each entry as a Data item. It hides the whole view when the list is empty, hands the items
 * to the adapter and then reports the result.
 */
package com.fentevan.health.ui.widget.dream

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentevan.health.R
import com.fentevan.health.databinding.LayoutDreamBinding
import com.fentevan.health.model.DataType
import com.fentevan.health.ui.adapter.BaseDataAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import model.DreamDataItem
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import app.heartrate.callbacks.AdapterClickListener
import app.torvimex.chat.DreamCache
import kotlinx.coroutines.launch

class DreamView : ConstraintLayout {

    val binding: LayoutDreamBinding = LayoutDreamBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Being lazy, this setup runs once, so the decoration is added only a single time even if load
     * is called repeatedly.
     */
    private val dreamAdapter: DreamAdapter by lazy {
        val adapter = DreamAdapter()
        adapter.setOnItemChildClickListener(AdapterClickListener(5, adapter, context))
        binding.rvData.adapter = adapter
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        val density = context.resources.displayMetrics.density
        // Sizes convert dp to pixels. At density 2.0, size is 24 and space is 8, so outer edges
        // get 24 px, while neighbouring cells sit 8 + 8 = 16 px apart.
        val size = (12 * density).toInt()
        val space = (4 * density).toInt()
        binding.rvData.addItemDecoration(DreamItemDecoration(size, space, size))
        binding.rvData.layoutManager = layoutManager
        adapter
    }

    /**
     * There is no one-argument constructor, so the view is built with attributes, as during layout
     * inflation. DEFAULT_VALUE supplies 0 as defStyleAttr.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_VALUE)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Shows the dreams (cached for a day, else fetched) in two columns; with none the view is
     * hidden. onLoaded is told whether there were any.
     */
    fun load(scope: LifecycleCoroutineScope, onLoaded: (Boolean) -> Unit) {
        scope.launch {
            // For a lifecycle scope the block runs on the main dispatcher, so views are touched
            // directly here. The block is cancelled with the lifecycle, in which case onLoaded is
            // never called.
            val items = DreamCache.getDreamList().map { DreamDataItem(DataType.Data, it) }
            isVisible = items.isNotEmpty()
            dreamAdapter.setList(items)
            onLoaded(items.isNotEmpty())
        }
    }

    inner class DreamAdapter : BaseDataAdapter<DreamDataItem, BaseViewHolder>() {
        init {
            // Taps on the cover arrive as child clicks at the AdapterClickListener attached when
            // dreamAdapter is created.
            addChildClickViewIds(R.id.iv_cover)
            addItemType(DataType.Data.ordinal, R.layout.item_dream)
        }

        override fun getPlaceId(data: DreamDataItem): String {
            return "Dream_${data.viewType}"
        }

        override fun convert(helper: BaseViewHolder, item: DreamDataItem) {
            super.convert(helper, item)
            if (item.dataType == DataType.Data) {
                // Items of another type, or items without a dream, keep only what super.convert
                // binds.
                val dream = item.dream ?: return
                val imageView = helper.getView<ShapeableImageView>(R.id.iv_cover)
                Glide.with(imageView)
                    .load(dream.imgUrl)
                    .placeholder(R.color.transparent)
                    .into(imageView)
                helper.setText(R.id.tv_title, dream.title)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

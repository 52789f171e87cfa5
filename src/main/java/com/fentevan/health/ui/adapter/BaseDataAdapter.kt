/*
 * Gives every list adapter of the app one base that registers the native-ad row layouts, binds ad
 * placeholder rows and decides when a visible ad row gets a native ad. An ad row's `rl_ad` view
 * carries a tag as its "already requested" marker. `convert` and detaching a row clear the tag,
 * and `checkAdShow` sets it before calling `showNativeAd`. The companion's `registerCheckADShow`
 * wires an `AdCheckHelper` to the RecyclerView's scroll and attach events, so checks run when
 * scrolling settles, when rows attach, or when `refresh` is called. Subclasses add their own row
 * types in their `init` and supply the ad place id for each item.
 */
package com.fentevan.health.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.fentevan.health.R
import com.fentevan.health.callback.SimpleScrollStateCallback
import com.fentevan.health.model.DataType.*
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import app.sleep.SleepFaqAdapter
import callbacks.AdCheckCallback
import app.ui.callbacks.NativeAdShowCallback
import adapter.ListItem
import scroll.AdCheckHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.LinkedBlockingDeque
import ads.helper.AdHelper
import app.util2.DateUtil
import controller.AdLoadController
import logging.AppLogger.log as logDebug
import logging.logPressureDebug
import analytics.ServerTimeInterceptor.getCorrectedTimeMillis

/**
 * 载所有 Data 类型的 RecyclerView Adapter
 *
 * 功能特性：
 * - 统一的 Ad 支持
 * - Item 类型注册
 * - 滚动时广告自动检查
 * - 可复用的 convert 方法
 */
abstract class BaseDataAdapter<T : ListItem, VH : BaseViewHolder> :
    BaseMultiItemQuickAdapter<T, VH>() {

    /**
     * Null until `registerCheckADShow` sets it, so `refresh` and `finishLoadMore` do nothing on an
     * adapter that was never registered.
     */
    private var adCheckHelper: AdCheckHelper? = null

    var currentPosition: Int = 0

    /** The library's animationEnable under the name the detail screens set. */
    var openAnimationEnable: Boolean
        get() = animationEnable
        set(value) { animationEnable = value }

    /**
     * Maps each ad data type's ordinal to its placeholder layout. Its keys are also the set that
     * `isAdPosition` treats as ad rows. These keys are the same 26 types that `nativeViewTypeOf`
     * maps, so an ad type needs an entry in both places.
     */
    private val layoutByDataType = mapOf(
        AD1.ordinal to R.layout.layout_native_1_placeholder,
        AD1_2.ordinal to R.layout.layout_native_1_placeholder,
        AD1_BG.ordinal to R.layout.layout_native_1_bg_placeholder,
        AD2.ordinal to R.layout.layout_native_2_placeholder,
        AD3.ordinal to R.layout.layout_native_3_placeholder,
        AD3_1.ordinal to R.layout.layout_native_3_placeholder,
        AD4.ordinal to R.layout.layout_native_4_placeholder,
        AD4_1.ordinal to R.layout.layout_native_4_1_placeholder,
        AD4_2.ordinal to R.layout.layout_native_4_1_placeholder,
        AD5.ordinal to R.layout.layout_native_5_placeholder,
        AD6.ordinal to R.layout.layout_native_6_placeholder,
        AD9.ordinal to R.layout.layout_native_9_placeholder,
        AD9_1.ordinal to R.layout.layout_native_9_1_placeholder,
        AD7.ordinal to R.layout.layout_native_7_placeholder,
        AD12.ordinal to R.layout.layout_native_12_placeholder,
        AD13.ordinal to R.layout.layout_native_13_placeholder,
        AD14.ordinal to R.layout.layout_native_14_placeholder,
        AD15.ordinal to R.layout.layout_native_15_placeholder,
        AD16.ordinal to R.layout.layout_native_16_placeholder,
        AD16_BPM.ordinal to R.layout.layout_native_16_placeholder,
        AD17.ordinal to R.layout.layout_native_17_placeholder,
        AD18.ordinal to R.layout.layout_native_18_placeholder,
        AD19.ordinal to R.layout.layout_native_19_placeholder,
        AD22.ordinal to R.layout.layout_native_22_placeholder,
        AD22_BG.ordinal to R.layout.layout_native_22_bg_c1_placeholder,
        AD23.ordinal to R.layout.layout_native_23_placeholder
    )

    /**
     * The 13 background colors for Native12 rows, copied into `colorQueue` each time that queue
     * runs dry.
     */
    val defaultColors = lazy {
        LinkedBlockingDeque<String>(
            mutableListOf(
                "#FCD749", "#FDE4CF", "#FFCFDF", "#CFEFFD", "#A2D6D5", "#DCD8E9",
                "#FF6D61", "#9BAED6", "#DBE4EB", "#5B6289", "#EF8156", "#D3ECE3",
                "#76C96C"
            )
        )
    }

    /**
     * Colors still to hand out to Native12 rows in this adapter. Each bind takes the head, so the
     * colors cycle in the order of `defaultColors`.
     */
    private val colorQueue = lazy {
        LinkedBlockingDeque<String>()
    }

    companion object {

        /**
         * Clears the "already requested" tag on a row's `rl_ad`, so the next `checkAdShow` for
         * that row may request an ad again; a null view or a missing `rl_ad` is ignored.
         */
        @JvmStatic
        fun clearAdTag(view: View?) {
            view?.findViewById<View>(R.id.rl_ad)?.tag = null
        }

        /**
         * Builds a relative time label from the corrected server time. It counts the time elapsed
         * in 3600000 ms units (hours) and in 60000 ms units (minutes).
         */
        fun formatTimeAgo(context: Context, timestamp: Long): String {
            val optimizedStr = DateUtil.getElapsedUnits(
                3600000,
                getCorrectedTimeMillis(),
                timestamp
            )
            val optimizedStrOriginal = DateUtil.getElapsedUnits(
                60000,
                getCorrectedTimeMillis(),
                timestamp
            )
            // 1分钟前~1小时内：显示“xx分钟”
            logPressureDebug("getHowLongAgo $optimizedStr")
            // For example, 0 hours and 0 minutes gives "right now", 0 hours and 25 minutes fills
            // the hours-ago string with "25Min ", 5 hours gives "5H ", and 30 hours gives a date.
            return when {
                optimizedStr < 1L -> {
                    if (optimizedStrOriginal < 1L) {
                        context.getString(R.string.blood_pressure_RightNow)
                    } else
                        context.getString(R.string.blood_pressure_hoursago, "${optimizedStrOriginal}Min ")
                }

                // The year is compared as text: the timestamp formatted as yyyy against the
                // Calendar's current year. A record from this year shows as MM/dd, for example
                // 03/07; an older one shows as yyyy/MM/dd.
                optimizedStr >= 24L -> {
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    val timestampYear = SimpleDateFormat("yyyy").format(Date(timestamp))

                    if (timestampYear == currentYear.toString()) {
                        // 同一年：只显示日期（MM/dd）
                        SimpleDateFormat("MM/dd").format(Date(timestamp))
                    } else {
                        // 跨年份：显示年月日
                        SimpleDateFormat("yyyy/MM/dd").format(Date(timestamp))
                    }
                }

                else /*in 1..23 */ -> {
                    // 其他情况（1小时前~24小时内）：显示“xx小时”
                    context.getString(R.string.blood_pressure_hoursago, "${optimizedStr}H ")
                }
            }
        }

        /**
         * Maps an item type to the native ad layout it shows, or null for any non-ad type;
         * `convert` and `checkAdShow` use null to skip a row. AD1_BG shares Native1 and AD22_BG
         * shares Native22.
         */
        fun nativeViewTypeOf(type: Int): NativeViewType? = when (type) {
            AD1.ordinal -> NativeViewType.Native1
            AD1_2.ordinal -> NativeViewType.Native1_2
            AD1_BG.ordinal -> NativeViewType.Native1
            AD2.ordinal -> NativeViewType.Native2
            AD3.ordinal -> NativeViewType.Native3
            AD3_1.ordinal -> NativeViewType.Native3_1
            AD4.ordinal -> NativeViewType.Native4
            AD4_1.ordinal -> NativeViewType.Native4_1
            AD4_2.ordinal -> NativeViewType.Native4_2
            AD5.ordinal -> NativeViewType.Native5
            AD6.ordinal -> NativeViewType.Native6
            AD7.ordinal -> NativeViewType.Native7
            AD9.ordinal -> NativeViewType.Native9
            AD9_1.ordinal -> NativeViewType.Native9_1
            AD12.ordinal -> NativeViewType.Native12
            AD13.ordinal -> NativeViewType.Native13
            AD14.ordinal -> NativeViewType.Native14
            AD15.ordinal -> NativeViewType.Native15
            AD16.ordinal -> NativeViewType.Native16
            AD16_BPM.ordinal -> NativeViewType.Native16_BPM
            AD17.ordinal -> NativeViewType.Native17
            AD18.ordinal -> NativeViewType.Native18
            AD19.ordinal -> NativeViewType.Native19
            AD22.ordinal -> NativeViewType.Native22
            AD22_BG.ordinal -> NativeViewType.Native22
            AD23.ordinal -> NativeViewType.Native23
            else -> null
        }

        /**
         * Stores the helper in the adapter, so `refresh` can trigger the same check that runs when
         * a scroll becomes idle.
         */
        fun <T : ListItem> registerCheckADShow(
            adapter: BaseDataAdapter<T, BaseViewHolder>,
            recyclerView: RecyclerView,
            shouldCheckOnAttach: Boolean = false,
            g: AdLoadController? = null,
            function: ((Boolean) -> Unit)? = null
        ) {
            val helper = AdCheckHelper(
                recyclerView,
                AdCheckCallback(function, shouldCheckOnAttach, adapter, recyclerView, g)
            )
            adapter.adCheckHelper = helper
            recyclerView.addOnScrollListener(
                SimpleScrollStateCallback.newScrollCallback(helper)
            )

            recyclerView.addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                // With `shouldCheckOnAttach`, every row that attaches is checked at once. A
                // position of -1, which a row without an adapter position returns, is dropped by
                // `checkAdShow`.
                override fun onChildViewAttachedToWindow(view: View) {
                    logDebug("onChildViewAttachedToWindow == ", "PressureLog")
                    if (shouldCheckOnAttach) {
                        val pos = recyclerView.getChildAdapterPosition(view)
                        adapter.checkAdShow(pos, recyclerView)
                    }
                }

                // Clearing the tag when the row detaches lets the row ask for an ad again when it
                // scrolls back. Errors here are swallowed, so detaching never fails.
                override fun onChildViewDetachedFromWindow(view: View) {
                    try {
                        view.findViewById<View>(R.id.rl_ad)?.tag = null
                    } catch (_: Exception) {
                    }
                }
            })
        }

        /** The bit-mask form the adapter initializers (androidx.room.BoundLazyInitializer) call: bits 2, 3 and 4 leave that argument at its default. */
        @Suppress("FunctionName")
        fun <T : ListItem> `registerCheckADShow$default`(
            adapter: BaseDataAdapter<T, BaseViewHolder>, recyclerView: RecyclerView, shouldCheckOnAttach: Boolean,
            g: AdLoadController?, function: ((Boolean) -> Unit)?, mask: Int
        ) = registerCheckADShow(adapter, recyclerView, shouldCheckOnAttach && mask and 4 == 0,
            g.takeIf { mask and 8 == 0 }, function.takeIf { mask and 16 == 0 })
    }

    /**
     * Registers the ad placeholder layouts and the shared more, add and divider-line rows. A
     * subclass's own `init` runs after this one and adds its data rows.
     */
    init {
        layoutByDataType.forEach { (type, layout) -> addItemType(type, layout) }
        addItemType(More.ordinal, R.layout.item_more)
        addItemType(More_Science.ordinal, R.layout.item_more_science)
        addItemType(More_RADIUS0.ordinal, R.layout.item_more_radius0)
        addItemType(ADD.ordinal, R.layout.item_add)
        addItemType(Data_Line_4.ordinal, R.layout.item_news_details_line_4)
        addItemType(Data_Line_12.ordinal, R.layout.item_news_details_line_12)
        addItemType(Data_Line_80.ordinal, R.layout.item_news_details_line_80)
        addItemType(Data_Line_160.ordinal, R.layout.item_news_details_line_160)
    }

    /** Puts [list] in place of the rows, as the first page of the list. */
    @Suppress("UNCHECKED_CAST")
    fun initData(list: Collection<Any?>?) = setList(list as Collection<T>?)

    /**
     * The same check, for an adapter that registers itself on its list; [isScroll] also checks
     * rows as they attach, [handler] gets the visible positions.
     */
    @Suppress("UNCHECKED_CAST")
    fun registerCheckADShow(recyclerView: RecyclerView, isScroll: Boolean = false, handler: ((Boolean) -> Unit)? = null) =
        registerCheckADShow(this as BaseDataAdapter<T, BaseViewHolder>, recyclerView, isScroll, null, handler)

    /** Checks the ads of the rows now visible, as the end of a scroll does: for a list just filled. */
    fun refresh() {
        // This reuses the helper's idle-scroll path, so the rows on screen are checked without the
        // list having to move.
        adCheckHelper?.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
    }

    /** A list page has loaded: its visible rows are checked for ads as [refresh] does. */
    fun finishLoadMore() = refresh()

    /**
     * Puts the native ad into the row's `rl_ad` container. The callback receives the holder, the
     * adapter and the position.
     */
    fun showNativeAd(
        adViewType: NativeViewType,
        holder: BaseViewHolder,
        adInline: String,
        position: Int,
    ) {
        AdHelper.showNative(
            holder.getView(R.id.rl_ad),
            adViewType,
            adInline,
            ShowType.Mix,
            NativeAdShowCallback(adInline, holder, adViewType, this, position)
        )
    }

    /**
     * The position is a layout position, so the item index skips the header. For example, with a
     * header, position 3 reads item 2.
     */
    fun checkAdShow(position: Int, recyclerView: RecyclerView) {
        if (position < 0) return
        val viewType = getItemViewType(position)
        val adViewType = nativeViewTypeOf(viewType) ?: return
        try {
            val adData =
                getItem(position - if (hasHeaderLayout()) 1 else 0)
            val holder = recyclerView.findViewHolderForLayoutPosition(position)
            val adInline = getPlaceId(adData)
            val placeholderView =
                (holder as? BaseViewHolder)?.getView<View>(R.id.placeholderAd)
            val adView =
                (holder as? BaseViewHolder)?.getView<View>(R.id.rl_ad)
            // The request goes on only when the ad container is visible and has no tag. The row
            // also needs its placeholder shown or an ad that is ready. A holder that is not on
            // screen yields a null view and stops here.
            if (!(adView?.isVisible == true && adView.tag == null)) return
            if (!(placeholderView?.isVisible == true || AdHelper.isAdReady())) return
            // The tag is set before the request, so the scroll, attach and refresh paths do not
            // request again for the same bind.
            adView.tag = true
            adViewType.let {
                logPressureDebug("Adapter show ad position $position place:$adInline")
                showNativeAd(
                    adViewType,
                    holder as BaseViewHolder,
                    adInline,
                    position
                )
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The ad place id that `checkAdShow` passes to the ad request for this item.
     */
    abstract fun getPlaceId(data: T): String

    /**
     * Binds ad rows only: a non-ad item type yields null and nothing happens. Subclasses call
     * super and then bind their own rows.
     */
    override fun convert(holder: VH, item: T) {
        val nativeViewType = nativeViewTypeOf(item.itemType)
        nativeViewType?.let {
            // Ad holders are kept out of reuse, so an ad placed in one row's view is not recycled
            // into another row.
            holder.setIsRecyclable(false)
            logPressureDebug("Adapter show placeholderAd:${getItemPosition(item)}")
            holder.getView<View>(R.id.placeholderAd).isVisible = true
            // Resetting the tag on each bind is what allows `checkAdShow` to fill this row.
            holder.getView<View>(R.id.rl_ad).tag = null
            if (nativeViewType == NativeViewType.Native12) {
                val colorQueue = colorQueue
                // The queue refills from the 13 defaults whenever it is empty. For example, the
                // 14th Native12 bind starts the cycle again at "#FCD749".
                if (colorQueue.value.isEmpty()) {
                    colorQueue.value.addAll(defaultColors.value)
                }
                holder.getView<ShapeableImageView>(R.id.iv_bg)
                    .setBackgroundColor(colorQueue.value.removeFirst().toColorInt())
            }
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return super.onCreateViewHolder(parent, viewType).apply {
            // This applies only in a vertical linear list. A GridLayoutManager or a horizontal
            // list keeps the row as it is. Any other non-grid layout manager makes the
            // LinearLayoutManager cast throw.
            if (isAdSupported() && recyclerView.layoutManager !is GridLayoutManager &&
                isAdPosition(viewType) && (recyclerView.layoutManager as LinearLayoutManager).orientation != LinearLayoutManager.HORIZONTAL
            ) {
                // An ad row starts collapsed, with top and bottom padding of 1 px and its first
                // child hidden. The item's root layout must be a ViewGroup.
                itemView.setPadding(itemView.paddingLeft, 1, itemView.paddingRight, 1)
                val layout = itemView as ViewGroup
                layout.getChildAt(0).isGone = true
            }
        }
    }

    /**
     * True for exactly the ad types in `layoutByDataType`, not for the more, add or line rows.
     */
    fun isAdPosition(viewType: Int): Boolean {
        return viewType in layoutByDataType.keys
    }

    /**
     * Turns off the ad row collapsing in `onCreateViewHolder` for SleepFaqAdapter; every other
     * adapter returns true unless it overrides this.
     */
    open fun isAdSupported(): Boolean {
        return this !is SleepFaqAdapter
    }

    /**
     * Returns 0 for every position unless a subclass overrides it.
     */
    open fun getStableItemId(position: Int): Long {
        return 0L
    }
}

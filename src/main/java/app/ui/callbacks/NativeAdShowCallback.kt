package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import app.ads2.AdCallbackAdapter
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentevan.health.R
import com.fentevan.health.ui.adapter.BaseDataAdapter

/**
 * A list row's native ad: once requested the placeholder gives way and the row opens up; when the
 * placement lets the ad go the row collapses again and loses its tag, so a later check can fill
 * it.
 */
class NativeAdShowCallback(
    private val placeId: String,
    private val holder: BaseViewHolder,
    private val viewType: NativeViewType,
    private val adapter: BaseDataAdapter<*, *>,
    private val position: Int
) : AdCallbackAdapter() {

    override fun onAdRequested(showType: ShowType?) {
        holder.getViewOrNull<View>(R.id.placeholderAd)?.visibility = View.GONE
        (holder.itemView as? ViewGroup)?.getChildAt(0)?.visibility = View.VISIBLE
    }

    override fun onAdShown(platform: Platform, adType: ShowType?, revenue: Double) {}

    override fun onAdReleased() {
        holder.getViewOrNull<View>(R.id.rl_ad)?.tag = null
        (holder.itemView as? ViewGroup)?.getChildAt(0)?.visibility = View.GONE
    }
}

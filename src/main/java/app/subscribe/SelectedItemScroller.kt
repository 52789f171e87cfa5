/*
 * A Runnable posted by the subscribe screen, where index picks the job: index 1 moves the
 * selection highlight onto the current product card, and every other index dismisses the
 * activity's loading dialog. The highlight step sizes ivSelect to the card's view_root and copies
 * its start and top margins. It then animates a translation to the card's position and shows the
 * product's price and name on the subscribe button.
 */
package app.subscribe

import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import com.fentevan.health.R
import com.fentevan.health.network.entity.resp.ProductGoods
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity
import app.loading.LoadingDialogs
import app.text.concat3

class SelectedItemScroller(
    private val activity: SubscribeActivity,
    private val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                LoadingDialogs.dismissForActivity(activity)
            }
            1 -> {
                // With an empty list nothing moves and the button keeps its previous enabled
                // state.
                if (activity.productList.itemCount != 0) {
                    // Clamps the index after the list shrank; for example, currentIndex 5 with 3
                    // items becomes 2.
                    activity.currentIndex =
                        minOf(activity.currentIndex, activity.productList.itemCount - 1)
                    val layoutManager = activity.binding.recyclerProduct.layoutManager
                    // Null when that row is not laid out yet, in which case only the button is
                    // enabled.
                    val view = layoutManager?.findViewByPosition(activity.currentIndex)
                    if (view != null) {
                        val layoutParams =
                            activity.binding.ivSelect.layoutParams as ViewGroup.MarginLayoutParams
                        val viewRoot = view.findViewById<View>(R.id.view_root)
                        layoutParams.width = viewRoot.width
                        layoutParams.height = viewRoot.height
                        // Margins fall back to 0 when view_root's layout params carry no margins.
                        val marginSide = (viewRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            MarginLayoutParamsCompat.getMarginStart(it)
                        } ?: 0
                        layoutParams.setMarginStart(marginSide)
                        val marginTop = (viewRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            it.topMargin
                        } ?: 0
                        layoutParams.topMargin = marginTop
                        activity.binding.ivSelect.layoutParams = layoutParams
                        // Uses the card's left and top within its parent, so the highlight slides
                        // there over 300 ms instead of jumping.
                        activity.binding.ivSelect.animate().setDuration(300L)
                            .translationX(view.left.toFloat())
                            .translationY(view.top.toFloat())
                            .start()
                        val item = activity.productList.data[activity.currentIndex] as ProductGoods
                        activity.binding.tvSubscribe.text = item.price.concat3("/", item.name)
                    }
                    activity.binding.tvSubscribe.isEnabled = true
                }
            }
            else -> {
                LoadingDialogs.dismissForActivity(activity)
            }
        }
    }
}

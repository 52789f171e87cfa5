/*
 * Ad callback tied to one row of the language list: when an ad shows it hides that row's
 * placeholder view, and when the ad is dismissed it asks the adapter to rebind that row, unless
 * the activity is finishing or destroyed.
 */
package com.fentevan.health.ui.activity

import android.view.View
import app.ads2.AdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.onboarding.LanModeItem

class AdPlaceholderCallback(
    val holder: BaseViewHolder,
    val activity: LangSelectActivity,
    val adapter: LangSelectActivity.LanAdapter,
    val item: LanModeItem
) : AdCallbackAdapter() {
    override fun onAdShown(platform: Platform, type: ShowType?, value: Double) {
        holder.getView<View>(R.id.placeholderAd).visibility = View.INVISIBLE
    }

    override fun onAdDismissed() {
        if (activity.isFinishing || activity.isDestroyed) return
        adapter.notifyItemChanged(adapter.getItemPosition(item))
    }
}

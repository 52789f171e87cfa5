package com.fentevan.health.ui.activity

import android.view.View
import app.ads2.AdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * An ad row's callback: the placeholder view [placeholderId] gives way once the ad in
 * [adContainerId] shows, and [adRemoveOrUndisplay] runs when the ad goes away.
 */
abstract class AdPlaceholderCallbackImpl(
    val holder: BaseViewHolder,
    val placeholderId: Int,
    val adContainerId: Int
) : AdCallbackAdapter() {
    override fun onAdShown(platform: Platform, adType: ShowType?, revenue: Double) {
        holder.getView<View>(placeholderId).visibility = View.INVISIBLE
    }

    override fun onAdDismissed() = adRemoveOrUndisplay()

    open fun adRemoveOrUndisplay() {}
}

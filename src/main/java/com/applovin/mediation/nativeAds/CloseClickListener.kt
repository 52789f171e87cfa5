package com.applovin.mediation.nativeAds

import android.app.Activity
import android.view.View
import android.widget.PopupWindow

/**
 * One close click listener shared by several screens (the app's own class): type picks
 * the branch and fixes how owner is cast.
 */
class CloseClickListener(private val owner: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // VersionUpdateActivity: close
            1 -> (owner as Activity).finish()
            // ToolbarActivity: toolbar back, as the Back key
            11 -> (owner as Activity).onBackPressed()
            // MenuPopup: a tap outside the rows closes it
            15 -> (owner as PopupWindow).dismiss()
        }
    }
}

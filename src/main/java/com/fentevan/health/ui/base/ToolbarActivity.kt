/*
 * Puts a shared toolbar layout around each screen's own binding. createContentView inflates both
 * bindings, styles the status bar and toolbar background with getToolbarColor (skipped for
 * HealthConnectActivity), and nests the screen content below the toolbar. The other setters and
 * applyToolbarStyle read mToolbarBinding, so they work only after createContentView has run.
 */
package com.fentevan.health.ui.base

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.fentevan.health.R
import com.fentevan.health.business.health.healthconnect.ui.HealthConnectActivity
import com.fentevan.health.databinding.LayoutBaseToolbarBinding
import com.frame.mvvm.base.viewmodel.BaseViewModel
import ads.helper.AdHelper
import app.news2.DelayedAction
import debug.DebugUtils

abstract class ToolbarActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {
    /**
     * lateinit: touching it before createContentView throws UninitializedPropertyAccessException.
     */
    lateinit var mToolbarBinding: LayoutBaseToolbarBinding

    final override fun createContentView(): View {
        binding = com.bumptech.glide.UiHelpers.inflateBinding(this, layoutInflater)
        val isNightMode = isNightMode()
        mToolbarBinding = LayoutBaseToolbarBinding.inflate(layoutInflater)
        if (this !is HealthConnectActivity) {
            applyStatusBarPadding(mToolbarBinding.rootView, isNightMode)
            DebugUtils.setStatusBarColor(this, ContextCompat.getColor(this, getToolbarColor()))
        }
        // Height 0 with weight 1 makes the screen content fill whatever vertical space the toolbar
        // leaves in the LinearLayout root.
        mToolbarBinding.rootView.addView(
            binding.root,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DEFAULT_VALUE, 1f
            )
        )
        mToolbarBinding.llBg
            .apply { setBackgroundColor(ContextCompat.getColor(this@ToolbarActivity, getToolbarColor())) }
        mToolbarBinding.ivToolbarBack.setOnClickListener(com.applovin.mediation.nativeAds.CloseClickListener(this, 11))
        return mToolbarBinding.root
    }

    /**
     * The right text menu is shown on demand; calling again replaces its text and its click
     * listener.
     */
    fun setRightMenuText(name: String, onListener: View.OnClickListener) {
        mToolbarBinding.apply {
            tvRightMenu.visibility = View.VISIBLE
            tvRightMenu.text = name
            tvRightMenu.setOnClickListener(onListener)
        }
    }

    fun setRightMenuIcon(iconRes: Int, onListener: View.OnClickListener) {
        mToolbarBinding.apply {
            ivRightMenu.visibility = View.VISIBLE
            ivRightMenu.setImageResource(iconRes)
            ivRightMenu.setOnClickListener(onListener)
        }
    }

    fun setTitle2(title: String) {
        mToolbarBinding.apply {
            tvToolbarTitle.visibility = View.VISIBLE
            tvToolbarTitle.text = title
        }
    }

    /**
     * Colour resource id, resolved with ContextCompat, used for both the status bar and the
     * toolbar background.
     */
    open fun getToolbarColor(): Int = R.color.c1

    companion object {
        const val DEFAULT_VALUE: Int = 0

        @JvmStatic
        fun applyToolbarStyle(activity: ToolbarActivity<*, *>) {
            // Sets the status bar colour and hides the toolbar background view.
            DebugUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.c1_1_start))
            activity.mToolbarBinding
                .apply { llBg.visibility = View.GONE }
        }


        @JvmStatic
        fun openPlace(activity: AppCompatActivity, placeID: String, onGoto: () -> Unit) {
            // Shows an interstitial for placeID at once, with onGoto wrapped in a DelayedAction
            // passed along to it.
            AdHelper.showInterstitialNow(activity, placeID, DelayedAction(6, onGoto))
        }
    }
}

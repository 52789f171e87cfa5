/*
 * Home-screen row of tiles (llWalk, llWater, llSleep, llRecipe). Each tile's click passes a
 * context and that tile's constant to HomeFunButtonClickListener.legacyEntryPointCompat. The
 * binding is inflated without a parent and added once in init at full width, with wrap-content
 * height. The llRecipe tile is shown only when RemoteConfigHelper.isRecipeCountryAllowed() is true
 * at construction.
 */
package com.fentevan.health.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import app.medication.callbacks.HomeFunButtonClickListener
import app.remoteconfig.RemoteConfigHelper

import com.fentevan.health.databinding.LayoutHomeFunButtonBinding

class HomeFunButton : FrameLayout {

    /**
     * First accessed in init; inflating without a parent means the layout params come from the
     * addView call below.
     */
    private val binding by lazy {
        LayoutHomeFunButtonBinding.inflate(LayoutInflater.from(context))
    }
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0, 0)

    companion object {
        const val ZERO_VALUE = 0
    }

    init {
        addView(
            binding.root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        )

        // Decided once here; a later change in remote config does not update this visibility.
        binding.llRecipe.visibility = if (RemoteConfigHelper.isRecipeCountryAllowed()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.llWalk.setOnClickListener {
            // The same constant is passed as both arguments.
            HomeFunButtonClickListener.legacyEntryPointCompat(
                context,
                Constants.PedometerHomeFunButtonClick,
                Constants.PedometerHomeFunButtonClick,
            )
        }
        binding.llWater.setOnClickListener {
            HomeFunButtonClickListener.legacyEntryPointCompat(
                context,
                Constants.WaterHomeFunButtonClick,
                Constants.WaterHomeFunButtonClick,
            )
        }
        binding.llSleep.setOnClickListener {
            HomeFunButtonClickListener.legacyEntryPointCompat(
                context,
                Constants.SleepHomeFunButtonClick,
                Constants.SleepHomeFunButtonClick,
            )
        }

        binding.llRecipe.setOnClickListener {
            // Uses the clicked view's context, where the other tiles use this view's context.
            HomeFunButtonClickListener.legacyEntryPointCompat(
                it.context,
                Constants.RecipeHomeFunButtonClick,
                Constants.RecipeHomeFunButtonClick,
            )
        }
    }
}

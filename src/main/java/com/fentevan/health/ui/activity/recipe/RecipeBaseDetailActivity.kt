/*
 * Shows one recipe, taken from the static recipe field, as a detail screen: a header image, text,
 * calories, a macronutrient split bar, and food, step and nutrient lists that start truncated
 * behind an expand footer. initView finishes at once when recipe is null, so callers set it before
 * starting the activity. useSharedTransition is read in both onCreate and initView, so it must be
 * set before launch too. A native ad loads when its view scrolls into sight and re-arms after it
 * leaves. Back goes only through a supplement interstitial call.
 */
package com.fentevan.health.ui.activity.recipe

import android.graphics.Rect
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionSet
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import ads.helper.AdHelper
import app.loading.setDebouncedClickListener as onClick
import app.news2.SelfRemovingTransitionListener
import app.onboarding.ActivityFinishCallback
import app.network.api.UserSession
import app.event.AdUtils
import app.recipe.RecipeBannerListener
import app.recipe.MaterialAdapterToggle
import app.recipe.NcAdapterToggle
import app.recipe.StepAdapterToggle
import app.settings.AppPrefs
import app.tracking.Analytics
import logging.AppLogger
import com.ads.base.model.NativeViewType
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityRecipeDetailBinding
import com.fentevan.health.databinding.ItemRecipeExpandBinding
import com.fentevan.health.databinding.ItemRecipeRetractBinding
import com.fentevan.health.network.entity.resp.Food
import com.fentevan.health.network.entity.resp.NutritionalComposition
import com.fentevan.health.network.entity.resp.Recipe
import com.fentevan.health.network.entity.resp.Step
import com.fentevan.health.network.entity.resp.Units
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.RecipeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel

open class RecipeBaseDetailActivity : ToolbarActivity<RecipeViewModel, ActivityRecipeDetailBinding>() {

    companion object {
        /**
         * Static, so one value is shared by every instance of this class and its subclasses and
         * outlives any one activity.
         */
        var recipe: Recipe? = null

        /**
         * Changing this between onCreate and initView would request content transitions without
         * postponing the enter transition, or the reverse.
         */
        var useSharedTransition = false

        /**
         * Runs on every scroll change and once before the first draw. getLocalVisibleRect fills
         * rect and returns whether any part of the ad view is on screen. rlAd.tag marks that an ad
         * was already requested during the current visible stretch, with null counting as not
         * shown, so one appearance triggers at most one load. Scrolling the ad out sets the tag to
         * false, so the next appearance loads again.
         */
        fun ActivityRecipeDetailBinding.refreshNativeAd() {
            val rect = Rect()
            scrollView.getHitRect(rect)
            val viewBinding = viewAd
            if (viewBinding.root.getLocalVisibleRect(rect)) {
                if (viewBinding.rlAd.tag != true) {
                    // The early return leaves the tag unset, so a later scroll retries once an ad
                    // is ready or the placeholder is visible.
                    if (!AdHelper.isAdReady() && viewBinding.placeholderAd.visibility != View.VISIBLE) {
                        return
                    }

                    viewBinding.rlAd.tag = true
                    AdHelper.showNativeMix(
                        viewBinding.rlAd,
                        NativeViewType.Native1,
                        "Recipe_Detail",
                        RecipeBannerListener(this, 1)
                    )
                }
            } else {
                viewBinding.rlAd.tag = false
            }
        }
    }

    /**
     * Each list has its own expand and retract footer. Clicks are wired to all of them in
     * initView, which inflates them, but only the expand footer of an overlong list is attached
     * there.
     */
    val expandMaterialBinding by lazy {
        ItemRecipeExpandBinding.inflate(layoutInflater)
    }
    val retractMaterialBinding by lazy {
        ItemRecipeRetractBinding.inflate(layoutInflater)
    }

    val expandStepBinding by lazy {
        ItemRecipeExpandBinding.inflate(layoutInflater)
    }
    val retractStepBinding by lazy {
        ItemRecipeRetractBinding.inflate(layoutInflater)
    }

    val expandNcBinding by lazy {
        ItemRecipeExpandBinding.inflate(layoutInflater)
    }
    val retractNcBinding by lazy {
        ItemRecipeRetractBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return RecipeViewModel()
    }

    override fun statusBarColor(): Int {
        return R.color.c1_1_start
    }

    /**
     * RESULT_OK is set before the transition finish, so a caller that started this screen for a
     * result sees OK when it closes this way.
     */
    override fun finishAfterTransition() {
        setResult(RESULT_OK)
        super.finishAfterTransition()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This logs before the null check, so a missing recipe is logged with the id text "null".
        Analytics.logEvent("Sum_HealthDiet_Show", "id" to recipe?.id.toString())
        // Returning here also skips every transition setup below.
        if (null == recipe) {
            finish()
            return
        }

        // This holds the enter transition until startPostponedEnterTransition at the end of
        // initView, after all views are bound.
        if (useSharedTransition) {
            postponeEnterTransition()
        }

        binding.run {
            setTitle2(getString(R.string.blood_pressure_RecipeContent1))
            AdHelper.showBanner(bannerAd, "Recipe_Detail", RecipeBannerListener(this@run, 0))
            viewSource.setup("https://blog.myfitnesspal.com/recipes/")

            // recipe is a mutable companion property and cannot be smart-cast, so it is copied to
            // a local. return@run leaves only the binding block, and the transition setup still
            // runs.
            val _recipe = recipe ?: return@run

            // With no iconUrl, nothing is loaded into ivBg.
            if (_recipe.iconUrl != null) {
                com.bumptech.glide.Glide.with(this@RecipeBaseDetailActivity)
                    .load(_recipe.iconUrl!!)
                    .transition(imaging.ImageOptions.defaultTransition())
                    .into(ivBg)
            }
            tvName.text = _recipe.name
            tvDesc.setText(_recipe.desc)
            tvDesc.visibility = if (_recipe.desc.isNullOrEmpty()) View.GONE else View.VISIBLE

            // A trailing ".0" is stripped, so "2.0" shows as "2" while "2.5" is kept as it is.
            val personCount = _recipe.personCount.run {
                if (endsWith(".0"))
                    replace(".0", "")
                else
                    this
            }
            tvMaterialCount.text = getString(R.string.blood_pressure_RecipeContent8, personCount)

            tvKcalValue.text = AdUtils.formatFloatTrimZero(AdUtils.roundFloat(_recipe.calories, 1))

            // The same three shares feed both the split bar and the percent labels, so the two
            // always agree.
            val proteinProp = _recipe.proteinProp()
            val fatProp = _recipe.fatProp()
            val carbohydratesProp = _recipe.carbohydratesProp()

            scaleView.setPercentages(
                proteinProp.toFloat(), fatProp.toFloat(), carbohydratesProp.toFloat()
            )

            tvProteinPro.text = "$proteinProp%"
            tvFatPro.text = "$fatProp%"
            tvCarbonWaterPro.text = "$carbohydratesProp%"

            tvProteinKcal.text = "${_recipe.proteinAllValue()}g"
            tvFatKcal.text = "${_recipe.fatAllValue()}g"
            tvCarbonWaterKcal.text = "${_recipe.carbohydratesAllValue()}g"

            // Only the first two foods are shown at first; with five foods, two rows appear plus
            // the expand footer. Both footers use MaterialAdapterToggle, with last argument 0 on
            // the expand footer and 1 on the retract footer.
            val materialAdapter = MaterialAdapter()
            recyclerMaterial.adapter = materialAdapter
            materialAdapter.setList(_recipe.foods.take(2))
            if (_recipe.foods.size > 2) {
                materialAdapter.setFooterView(expandMaterialBinding.root)
            }
            expandMaterialBinding.root.onClick(
                MaterialAdapterToggle(
                    materialAdapter, _recipe, this@RecipeBaseDetailActivity, 0
                )
            )
            retractMaterialBinding.root.onClick(
                MaterialAdapterToggle(
                    materialAdapter, _recipe, this@RecipeBaseDetailActivity, 1
                )
            )

            // Steps follow the same pattern with a cutoff of three, so four steps show three rows
            // plus the expand footer.
            val stepAdapter = StepAdapter()
            recyclerStep.adapter = stepAdapter
            stepAdapter.setList(_recipe.steps.take(3))
            if (_recipe.steps.size > 3) {
                stepAdapter.setFooterView(expandStepBinding.root)
            }
            expandStepBinding.root.onClick(
                StepAdapterToggle(
                    stepAdapter, _recipe, this@RecipeBaseDetailActivity, 0
                )
            )
            retractStepBinding.root.onClick(
                StepAdapterToggle(
                    stepAdapter, _recipe, this@RecipeBaseDetailActivity, 1
                )
            )

            // NcAdapterToggle receives the composition list itself rather than the recipe, again
            // with 0 for the expand footer and 1 for the retract footer.
            val ncAdapter = NcAdapter()
            val ncList = _recipe.nutritionalCompositions
            recyclerNc.adapter = ncAdapter
            ncAdapter.setList(ncList.take(3))
            if (ncList.size > 3) {
                ncAdapter.setFooterView(expandNcBinding.root)
            }
            expandNcBinding.root.onClick(
                NcAdapterToggle(
                    ncAdapter, ncList, this@RecipeBaseDetailActivity, 0
                )
            )
            retractNcBinding.root.onClick(
                NcAdapterToggle(
                    ncAdapter, ncList, this@RecipeBaseDetailActivity, 1
                )
            )

            // The ad is rechecked on every scroll so that it loads when it scrolls into view and
            // re-arms when it leaves.
            scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
                this@RecipeBaseDetailActivity.run {
                    refreshNativeAd()
                }
            }

            // doOnPreDraw fires once before the first frame, so an ad already on screen at open
            // loads without waiting for a scroll.
            scaleView.doOnPreDraw {
                this@RecipeBaseDetailActivity.run {
                    refreshNativeAd()
                }
            }
        }

        AppLogger.log("ActivityScienceDescBinding transition", "PressureLog")
        // Shared elements pair by name, so the launching screen's view must carry the same
        // "transitionName" plus id string.
        ViewCompat.setTransitionName(
            binding.ivBg, "transitionName${recipe?.id}"
        )
        // 创建并配置进入和退出过渡
        window.enterTransition = Fade()
        window.exitTransition = Fade()

// 创建并配置共享元素过渡
        val transitionSet = TransitionSet().apply {
            addTransition(ChangeBounds())
            addTransition(ChangeTransform())
            addTarget(binding.ivBg)
        }
        // The same set animates ivBg's bounds and transform both when entering and when leaving.
        window.sharedElementEnterTransition = transitionSet
        window.sharedElementExitTransition = transitionSet

// 调用startPostponedEnterTransition以启动延迟的进入过渡
        window.sharedElementEnterTransition?.addListener(SelfRemovingTransitionListener(2))
        // Called once binding is done; the header image may still be loading through Glide at this
        // point.
        startPostponedEnterTransition()
    }

    /**
     * super is not called, so back does nothing beyond this interstitial call. The third argument
     * is true when checkVipExpiry returns false.
     */
    override fun onBackPressed() {
        AdHelper.showSupplementInterstitial(this, "RecipePost_Back", !UserSession.checkVipExpiry(), ActivityFinishCallback(this, 8))
    }

    /**
     * Window features must be requested before the content view is set, so this call comes ahead
     * of super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (useSharedTransition) {
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        super.onCreate(savedInstanceState)
    }

    class MaterialAdapter :
        BaseQuickAdapter<Food, BaseViewHolder>(R.layout.item_recipe_material) {
        /**
         * Keeps the food's units whose index equals unitIndex and uses the first match; with no
         * match, both value fields are hidden. The amount is value × unit value, e.g. 2 × 50 = 100
         * followed by the unit. Energy is value × energy value × nutritionMultiplier rounded to 2
         * places, e.g. 2 × 1.5 × 50 = 150 followed by the energy unit.
         */
        override fun convert(holder: BaseViewHolder, item: Food) {
            holder.setText(R.id.tv_name, item.foodItems.description)
            val units = ArrayList<Units>()
            for (unit in item.foodItems.units) {
                if (unit.index == item.unitIndex) {
                    units.add(unit)
                }
            }
            holder.setVisible(R.id.tv_value, units.isNotEmpty())
            if (units.isNotEmpty()) {
                holder.setText(
                    R.id.tv_value,
                    "${AdUtils.formatFloatTrimZero(item.value * units.first().value)}${units.first().unit}"
                )
            }

            holder.setVisible(R.id.tv_kcal, units.isNotEmpty())
            if (units.isNotEmpty()) holder.setText(
                R.id.tv_kcal,
                "${
                    AdUtils.formatFloatTrimZero(
                        AdUtils.roundFloat(
                            item.value * item.foodItems.nutritionalContents.energy.value * units.first().nutritionMultiplier,
                            2
                        )
                    )
                }${item.foodItems.nutritionalContents.energy.unit}"
            )
        }
    }

    class NcAdapter :
        BaseQuickAdapter<NutritionalComposition, BaseViewHolder>(R.layout.item_recipe_nc) {
        override fun convert(holder: BaseViewHolder, item: NutritionalComposition) {
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_kcal, "${AdUtils.formatFloatTrimZero(item.value)}${item.unit}")
        }
    }

    class StepAdapter :
        BaseQuickAdapter<Step, BaseViewHolder>(R.layout.item_recipe_step) {
        override fun convert(holder: BaseViewHolder, item: Step) {
            holder.setText(R.id.tv_step, "${item.describe}")
        }
    }
}

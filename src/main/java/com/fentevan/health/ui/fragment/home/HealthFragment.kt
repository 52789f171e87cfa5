/*
 * Drives the home health screen: step, water and sleep cards, an article list that switches
 * between news rows and recipe cards, and one native ad slot. initData wires ViewModel LiveData
 * and app-wide bus events to reload methods. initViews sets click handlers, scroll and pre-draw
 * listeners, and the music-player observers for the sleep card. When RemoteConfigHelper allows
 * recipes, the shared articleList is handed to the recipe adapter; otherwise the health ViewModel
 * is asked for ad ids. Every view update goes through the nullable binding, so calls made once the
 * view is gone do nothing.
 */
package com.fentevan.health.ui.fragment.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.network.entity.resp.Recipe
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import ads.helper.AdHelper
import app.me.handlers.RecyclerAdapterFactory
import com.fentevan.health.ui.adapter.NewsAdapter
import com.fentevan.health.ui.adapter.RecipeAdapter
import com.ads.base.model.NativeViewType
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentHealthBinding
import com.fentevan.health.model.DataType
import com.fentevan.health.model.NewsBean
import com.fentevan.health.ui.activity.recipe.RecipesActivity
import com.fentevan.health.ui.activity.sleep.SleepReportActivity as SleepStatisticsActivity
import com.fentevan.health.ui.activity.sleep.SleepWelcomeActivity
import com.fentevan.health.ui.activity.step.StepActivity
import com.fentevan.health.ui.activity.step.StepActivity as StepsActivity
import com.fentevan.health.ui.activity.water.WaterActivity as WatersActivity
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.dialog.WaterDrinkingDialog
import com.fentevan.health.ui.viewmodel.HealthViewModel
import com.fentevan.health.ui.viewmodel.RecipeViewModel
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import app.connection.AppContext
import app.event.AdUtils
import app.event.DataRefreshEvent
import app.event.IntValueEvent
import app.event.LogoutEvent
import app.event.NewsChangedEvent
import event.NowNewsBannerShowEvent
import app.event.TabSwitchEvent
import app.loading.setDebouncedClickListener as debouncedClickListener
import kotlinx.coroutines.Dispatchers
import app.kv.MmkvStore
import app.breath.ActivityNavigator
import page.PageConfig
import app.player.work.MusicPlayerManager
import app.remoteconfig.RemoteConfigHelper
import app.settings.AppPrefs
import app.steps.StepCountManager
import app.ui.fragmentDpToPx

class HealthFragment : BaseFragment<HealthViewModel, FragmentHealthBinding>() {
    /**
     * Built directly rather than through a ViewModel provider, so its recipe list lives only as
     * long as this fragment object.
     */
    private val recipeViewModel = RecipeViewModel()

    companion object {
        private const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }

    // 当前选中项
    var selectedIndex = -1

    // 使用 lazy 初始化 Adapter，只有在真正使用时才创建
    private val firstAdapter by lazy {
        // Factory index 0 is cast to NewsAdapter and index 1 to RecipeAdapter; the casts are
        // checked only at runtime, on first access of each property.
        RecyclerAdapterFactory(this, 0).invoke() as NewsAdapter
    }

    private val secondAdapter by lazy {
        RecyclerAdapterFactory(this, 1).invoke() as RecipeAdapter
    }


    /**
     * Each bus subscription passes this fragment as owner and Dispatchers.Main.immediate, so the
     * handlers run on the main thread and can touch views directly.
     */
    override fun initData() {
        //注册EventBus事件、添加LiveData数据监听

        // 切换到当前页时刷新数据
        ApplicationScopeViewModelProvider.getViewModel().observeEvent(
            this,
            TabSwitchEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
        ) { _: TabSwitchEvent ->
            viewModel.loadHealthArticles()
        }

        // Any change to health data re-decides the recipe section, which either loads recipes or
        // asks for native ad ids, depending on the country check.
        viewModel.healthData.observe(this) {
            updateRecipeSection()
        }
        // Recipe results always reach secondAdapter through bindRecipe, which also attaches that
        // adapter to articleList.
        recipeViewModel.recipeList.observe(this) {
            bindRecipe()
        }
        // The health news rows fill the article list.
        viewModel.lifestyleData.observe(this) {
            // The cast is unchecked, so rows of the wrong type only surface when the adapter binds
            // them. This replaces firstAdapter's data but does not attach it to articleList.
            @Suppress("UNCHECKED_CAST")
            firstAdapter.setList(it as List<NewsBean>)
        }

        ApplicationScopeViewModelProvider.getViewModel().observeEvent(
            this,
            IntValueEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
        ) { _: IntValueEvent ->
            val recyclerView = binding?.articleList
            // Refreshes position 5 of whichever adapter is attached at that moment; the itemCount
            // > 5 check keeps the index in range, e.g. with exactly 5 items nothing happens.
            recyclerView?.let { list ->
                if (list.adapter != null && list.adapter!!.itemCount > 5) {
                    list.adapter!!.notifyItemChanged(5)
                }
            }
        }

        // A status change reloads the articles the same way a tab switch does.
        viewModel.statusData.observe(this) {
            viewModel.loadHealthArticles()
        }

        // 刷新健康数据
        ApplicationScopeViewModelProvider.getViewModel().observeEvent(
            this,
            DataRefreshEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
        ) { event: DataRefreshEvent ->
            if (event.dataType == DataType.Step || event.dataType == DataType.Water) {
                // Step and Water changes reload the articles, Sleep only redraws the sleep card,
                // and any other data type is ignored.
                viewModel.loadHealthArticles()
            }
            if (event.dataType == DataType.Sleep) {
                updateSleepView()
            }
        }

        // 监听登出
        ApplicationScopeViewModelProvider.getViewModel().observeEvent(
            this,
            LogoutEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
        ) { _: LogoutEvent ->
            // 登出清空数据
            viewModel.loadHealthArticles()
        }
    }

    private fun bindRecipe() {
        binding?.apply {
            // The identity check avoids re-setting the same adapter, since each setAdapter call
            // drops the current item views and scroll position.
            if (articleList.adapter !== secondAdapter) {
                articleList.adapter = secondAdapter
            }
            @Suppress("UNCHECKED_CAST")
            secondAdapter.setList(recipeViewModel.recipeList.value as List<InfoDetailBean<Recipe>>?)
            // The list is made visible only once recipe data arrives; a null recipeList value is
            // passed to setList as is.
            articleList.visibility = View.VISIBLE
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        binding?.apply {
            // 将提醒卡片绑定到当前 Fragment 的生命周期和 FragmentManager
            val fragmentManager = parentFragmentManager
            reminderCard.attach(this@HealthFragment, fragmentManager)
        }

        binding?.apply {

            // isShown is true when the view and all its ancestors are visible, regardless of
            // scroll position, so each scroll re-syncs the selected state of the three headline
            // texts with their visibility.
            scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                    // 统一管理所有卡片的可见性
                    arrayOf(
                        stepBinding.tvStep,
                        waterBinding.tvWater,
                        sleepBinding.tvSleepTime
                    ).forEach { textView ->
                        textView.isSelected = textView.isShown
                    }
                })

            // 首次绘制前加载广告位
            OneShotPreDrawListener.add(scrollView) {
                // Runs once, just before the scroll view is first drawn; loadNativeAd has its own
                // guard against repeat loads.
                loadNativeAd()
            }


            //处理食谱
            if (RemoteConfigHelper.isRecipeCountryAllowed()) {
                // 显示 "Recipes"
                recipeMoreBinding.root.isVisible = true

                // The Recipes link is shown and made clickable only in allowed countries;
                // elsewhere it keeps its layout default.
                recipeMoreBinding.root.debouncedClickListener { view ->
                    // 打开食谱列表页
                    view.context.startActivity(
                        Intent(view.context, RecipesActivity::class.java).putExtra("type", "all")
                    )
                }
            }

            // 初始化步数卡片
            stepBinding.apply {
                // StepsActivity and StepActivity are the same class imported under two names; the
                // more link passes bp_data_int=1 and the add button passes isIndicator=1.
                tvMore.debouncedClickListener {
                    startActivity(
                        Intent(hostActivity, StepsActivity::class.java).putExtra("bp_data_int", 1)
                    )
                }
                tvAdd.debouncedClickListener {
                    startActivity(
                        Intent(hostActivity, StepActivity::class.java).putExtra("isIndicator", 1)
                    )
                }
            }
            // Fills the step card from StepCountManager's value at the time of view setup.
            updateStepCount()

            // 初始化 Water Intake 卡片
            waterBinding.apply {
                tvDrinking.debouncedClickListener {
                    // The dialog's callback reloads water data, and the dialog is hosted by
                    // childFragmentManager so it belongs to this fragment.
                    WaterDrinkingDialog { viewModel.loadDrinkWater() }.show(childFragmentManager, null)
                }
                tvMore.debouncedClickListener {
                    startActivity(
                        Intent(hostActivity, WatersActivity::class.java).putExtra("bp_data_int", 1)
                    )
                }
            }
            sleepBinding.apply {
                tvAdd.debouncedClickListener {
                    onSleepClick()
                }
                tvMore.debouncedClickListener {
                    startActivity(
                        Intent(hostActivity, SleepStatisticsActivity::class.java).putExtra("bp_data_int", 1)
                    )
                }
                // Sets the bed or music icon for the current player state before any LiveData
                // emission, then re-checks playback every time the station changes.
                updateSleepBed(MusicPlayerManager.isPlaying())
                MusicPlayerManager.currentStation.observe(this@HealthFragment) { _ ->
                    updateSleepBed(MusicPlayerManager.isPlaying())
                }
                // Local to this initViews call, it lets the observer skip repeated emissions of an
                // unchanged state; the first non-null state always triggers a redraw.
                var lastState: Any? = null
                MusicPlayerManager.monitorState.observe(this@HealthFragment) { state ->
                    // 监测状态变化时刷新睡眠卡片
                    if (lastState != state) {
                        updateSleepView()
                    }
                    lastState = state
                }

                updateSleepView()
                // Both banner-related events only reload the banner ad and are observed at
                // CREATED, unlike the STARTED subscriptions in initData.
                ApplicationScopeViewModelProvider.getViewModel().observeEvent(
                    this@HealthFragment,
                    NowNewsBannerShowEvent::class.java.name,
                    Lifecycle.State.CREATED,
                    Dispatchers.Main.immediate,
                ) { _: NowNewsBannerShowEvent ->
                    viewModel.loadBannerAd()
                }
                ApplicationScopeViewModelProvider.getViewModel().observeEvent(
                    this@HealthFragment,
                    NewsChangedEvent::class.java.name,
                    Lifecycle.State.CREATED,
                    Dispatchers.Main.immediate,
                ) { _: NewsChangedEvent ->
                    viewModel.loadBannerAd()
                }
            }

        }

    }

    /**
     * Builds a new infinite 0-to-360 degree spin around the view's centre, with the pivot at 0.5
     * of its own width and height; each call returns a fresh instance.
     */
    private fun createRotateAnimation(): Animation {
        // 创建自定义动画
        val animation: Animation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 3000 // 3秒完成一圈
            interpolator = LinearInterpolator() // 线性插值，保证匀速
            repeatCount = Animation.INFINITE // 无限循环
        }
        return animation
    }

    private fun updateRecipeSection() {
        //判断当前的国家是否允许展示食谱数据
        if (!RemoteConfigHelper.isRecipeCountryAllowed()) {
            // With recipes disallowed, only ad ids are requested, passing -1 and PageConfig's page
            // size; no recipe load happens.
            viewModel.getNativeAdId(-1, PageConfig.pageSize())
        } else {
            binding?.articleList?.let {
                // Reassigning layoutParams makes the list lay out again with 12dp start and right
                // margins converted to pixels.
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = fragmentDpToPx(12)
                layoutParams.marginStart = fragmentDpToPx(12)
                it.layoutParams = layoutParams
            }
            binding?.titleText?.setText(R.string.blood_pressure_RecipeContent1)
            // 初始化食谱数据
            recipeViewModel.loadRecipes(
                if (AdHelper.canShowNative("Health_RecipeList_")) {
                    // The request drops to 9 recipes when the 'Health_RecipeList_' native
                    // placement can show, otherwise 10; the same key is passed to the loader.
                    9
                } else {
                    10
                }, "Health_RecipeList_", true
            )
        }
    }

    fun updateSleepBed(isMusicPlaying: Boolean) {
        // 更新动画显示状态
        binding?.sleepBinding?.apply {
            // Both icons are hidden first, so exactly one of bed or music ends up visible.
            ivBed.visibility = View.GONE
            ivMusic.visibility = View.GONE

            if (isMusicPlaying) {
                ivMusic.visibility = View.VISIBLE

                // The rotating background shows the current track's label loaded by Glide; when
                // playback stops, the bitmap and the spin are both cleared so no stale art
                // remains.
                Glide.with(ivIconBg)
                    .load(MusicPlayerManager.getCurrentTrack()?.label)
                    .into(ivIconBg)

                ivIconBg.startAnimation(createRotateAnimation())

            } else {
                ivBed.visibility = View.VISIBLE

                //清除
                ivIconBg.setImageBitmap(null)
                ivIconBg.clearAnimation() // 停止动画
            }
        }
    }

    private fun updateSleepView() {
        // 根据不同的状态更新睡眠界面
        binding?.sleepBinding?.apply {
            // All three groups are hidden first, so afterwards exactly one of the live timer, the
            // last report or the empty state is shown.
            tvDef.visibility = View.GONE
            gSleepReport.visibility = View.GONE
            gSleepTime.visibility = View.GONE

            val isMonitoring = AppPrefs.getSleepMonitorRunning()
            // A running monitor takes priority over any stored report; the elapsed timer is
            // computed once per call, not ticked here.
            if (isMonitoring) {
                gSleepTime.visibility = View.VISIBLE
                tvAdd.setText(getString(R.string.blood_pressure_Sleep_Content70))
                tvTitle.setText(getString(R.string.blood_pressure_Sleep_Content69))

                //更新睡眠时长
                updateSleepDuration()

            } else {
                // 没有监测，检查历史记录
                val sleepScore = if (AppPrefs.getLastSleepScore() < 0) {
                    // A negative stored score means no report, so e.g. -1 leads to the empty
                    // state, while 0 or more shows the report.
                    null
                } else {
                    AppPrefs.getLastSleepScore()
                }
                if (sleepScore != null) {
                    gSleepReport.visibility = View.VISIBLE
                    tvScore.setText(sleepScore.toString())
                    // Splits the stored milliseconds into whole hours and leftover minutes, e.g.
                    // 27,000,000 ms gives 7H30M; when the duration is 0 or less, tvDuration keeps
                    // whatever text it already had.
                    if (AppPrefs.getLastSleepDuration() > 0) {
                        val ts = AppPrefs.getLastSleepDuration()
                        val laTime = ts / 3600000
                        val laTimeMin = ts % 3600000 / 60000
                        tvDuration.setText("${laTime}H${laTimeMin}M")
                    }

                    // 有历史记录：显示最新记录的数值
                    tvAdd.setText(getString(R.string.blood_pressure_Sleep_Content34))
                    tvTitle.setText(getString(R.string.blood_pressure_Sleep_Content50))

                } else {
                    // 空状态：显示空状态界面
                    tvDef.visibility = View.VISIBLE
                    tvAdd.setText(getString(R.string.blood_pressure_Sleep_Content1))
                    tvTitle.setText(getString(R.string.blood_pressure_Sleep_Content76))
                }
            }
        }
    }

    private fun updateSleepDuration() {
        // 显示从开始监测到现在的时长（时:分）
        val endTime = System.currentTimeMillis()
        val startTime = AppPrefs.getSleepMonitorStartTime()
        // Elapsed time since the stored start, e.g. 5,400,000 ms gives hours 1 and minutes 30,
        // shown as 01:30; minutes are truncated, not rounded.
        val durationMs = endTime - startTime
        val hours = durationMs / (1000 * 60 * 60)
        val minutes = (durationMs % (1000 * 60 * 60)) / (1000 * 60)

        binding?.sleepBinding?.let {
            val timeString = String.format("%02d:%02d", hours, minutes)
            it.tvSleepTime.text = timeString
        }
    }

    private fun updateStepCount() {
        binding?.apply {
            stepBinding.tvStep.text = "${StepCountManager.lastSteps}"
            // 步长（默认按身高的0.4估算）乘以步数，换算为公里
            val strip = MmkvStore.getFloat("key_user_step_len", AppPrefs.getUserHeight() * 0.4f)

            // Worked through: 10,000 steps with a stride of 70 give 700,000, which divides down to
            // 7.0 (the value named kcal is this distance); at 60 kg that becomes 7.0 × 60 × 1.036
            // = 435.12.
            val distance = StepCountManager.lastSteps.toFloat() * strip
            var kcal = distance / 100000f
            // Rounded to two places before the weight factor is applied, so the kcal figure is
            // built on the rounded distance.
            kcal = AdUtils.roundFloat(kcal, 2)
            val kgWeight = AppPrefs.getUserWeight().toFloat()
            val kcalValue = kcal * kgWeight * 1.036f // 公里数 × 体重 × 1.036 估算千卡

            stepBinding.tvKcal.text = "${AdUtils.roundFloat(kcalValue, 2)}"
        }
    }

    /**
     * 加载原生广告，已加载过则不再重复加载。
     */
    fun loadNativeAd() {
        binding?.let { binding ->
            val adPlaceholder = binding.adPlaceholder
            // The container's tag is the loaded flag: any non-null tag means an ad was already
            // requested.
            val isLoaded = adPlaceholder.rlAd.tag != null

            if (!isLoaded) {
                // 标记广告已加载
                adPlaceholder.rlAd.tag = true
                // The flag is set before the request, so a second call made while loading does not
                // request again; the container becomes visible only in AdHelper's callback.
                AdHelper.showNativeMix(adPlaceholder.rlAd, NativeViewType.Native1, "Health_HL_Below") {
                    binding.adPlaceholder.rlAd.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 通过 ViewModel 在 IO 线程加载数据
        viewModel.loadDrinkWater()
        binding?.apply {
            if (MusicPlayerManager.isPlaying()) {
                // The spin is restarted on each resume while music plays; startAnimation replaces
                // any animation already running on the icon.
                sleepBinding?.ivIconBg?.startAnimation(createRotateAnimation())
            }
        }
    }

    // 点击睡眠入口
    fun onSleepClick() {
        // Android 10+ 且 Google Play 服务可用时进入睡眠功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Three outcomes: API 29+ with Play services at SUCCESS and the stored permission flag
            // opens sleep home; the same without the flag opens the welcome page; anything else
            // falls through to the developing page titled with the sleep string.
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            if (googleApiAvailability.isGooglePlayServicesAvailable(AppContext.get()) == ConnectionResult.SUCCESS) {
                if (MmkvStore.getBoolean("sleep_welcome_permission_granted", false)) {
                    // 跳转到监测页
                    ActivityNavigator.startSleepHome(hostActivity)
                    return
                }
                // 跳转到介绍页
                SleepWelcomeActivity.start(hostActivity)
                return
            }
        }
        // 跳转到Developing页
        ActivityNavigator.startDeveloping(hostActivity, getString(R.string.blood_pressure_Sleep))
    }

    @SuppressLint("SetTextI18n")
    fun updateWaterCount(count: Int) {

        binding?.apply {
            waterBinding.apply {
                // Total volume is the per-cup capacity times the count, e.g. 250 and 3 give 750ML;
                // tvCups shows the raw count.
                val ml = "${AppPrefs.getUserWaterCapacity() * count}ML"
                tvWater.setText(ml)

                tvCups.setText("${count}")
            }
        }

    }
}

/*
 * Shows the weather detail screen. On setup it fills the header from the stored city and unit,
 * observes the view model's LiveData, starts the first load, places a native and a banner ad, and
 * asks once for coarse location. Results pass from WeatherDetailViewModel through weatherLiveData
 * and forecastLiveData into WeatherDetailCallback handlers and WeekForecastBinder. weatherInfo and
 * lastWeatherInfo carry the latest result between the observers and the click handlers. Touches
 * outside the two charts clear their selection, and scrolling blends the toolbar from transparent
 * to white.
 */
package com.weather.ui

import android.Manifest
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.fentevan.health.databinding.LayoutNative3PlaceholderBinding
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.activity.BaseVmVbActivity
import com.weather.databinding.ActivityWeatherDetailBinding
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.dialog.LocationChooseDialog

import app.core.AdPlaceholderController
import ads.helper.AdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.loading.setDebouncedClickListener
import app.util2.SystemBarUtil
import app.kv.MmkvStore as MmkvUtils
import statusbar.StatusBarUtils
import geo.CityLocationManager
import appcontext.AppContextHolder
import tf.CityChangeEvent
import forecast.ForecastRefreshEvent
import tf.WeatherStateEvent
import app.event.DimenUtils
import app.weather.WeatherRepository
import app.remoteconfig.RemoteConfigHelper
import app.activity.ActivityStack

class WeatherDetailActivity :
    BaseVmVbActivity<WeatherDetailViewModel, ActivityWeatherDetailBinding>() {

    internal val eventBus = WeatherRepository()
    /**
     * Set once in initView and launched only by the one-time coarse-location request below; a
     * grant starts a fresh load.
     */
    var permissionLauncher: ActivityResultLauncher<String>? = null
    companion object {

        /**
         * Tests screen coordinates against the view's on-screen box, using its measured size, with
         * both edges inclusive; a null view counts as outside. Example: a view at (100, 200)
         * measuring 300x150 contains x 100–400 and y 200–350.
         */
        private fun isPointInView(view: View?, x: Int, y: Int): Boolean {
            if (view == null) return false

            val location = IntArray(2)
            view.getLocationOnScreen(location)

            val viewX = location[0]
            val viewY = location[1]

            val right = viewX + view.measuredWidth
            val bottom = viewY + view.measuredHeight

            return x in viewX..right && y in viewY..bottom
        }

        /**
         * Interpolates each ARGB byte on its own as A + ratio × (B − A), truncated toward zero;
         * ratio should be within 0..1, which the scroll listener ensures. Example: ratio 0.5 from
         * TRANSPARENT (all bytes 0) to WHITE (all 255) gives 127 in every byte, 0x7F7F7F7F.
         */
        private fun blendColor(ratio: Float, colorA: Int, colorB: Int): Int {
            val aA = (colorA shr 24) and 0xFF
            val rA = (colorA shr 16) and 0xFF
            val gA = (colorA shr 8) and 0xFF
            val bA = (colorA) and 0xFF

            val aB = (colorB shr 24) and 0xFF
            val rB = (colorB shr 16) and 0xFF
            val gB = (colorB shr 8) and 0xFF
            val bB = (colorB) and 0xFF

            return (aA + (ratio * (aB - aA)).toInt()) shl 24 or
                    ((rA + (ratio * (rB - rA)).toInt()) shl 16) or
                    ((gA + (ratio * (gB - gA)).toInt()) shl 8) or
                    (bA + (ratio * (bB - bA)).toInt())
        }
    }

    /**
     * Non-null only while a result is on screen: the weather observer sets it and a failed load
     * clears it, so it also gates the fade-in and the unit menu.
     */
    var weatherInfo: WeatherInfo? = null

    var locationDialog: LocationChooseDialog? = null


    /**
     * Unlike weatherInfo, this is not cleared on failure, so the forecast list can still start
     * with the most recent current conditions.
     */
    var lastWeatherInfo: WeatherInfo? = null

    /**
     * Runs for every touch, moves included, before normal dispatch. A touch outside either chart
     * clears that chart's selection, and touches inside leave it alone. A null event is treated as
     * the point (0, 0).
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val rawX = ev?.rawX?.toInt() ?: 0
        val rawY = ev?.rawY?.toInt() ?: 0
        if (!isPointInView(binding.dayWeatherView, rawX, rawY)){
            binding.dayWeatherView.apply {
                selectedIndex = -1
                postInvalidate()
            }
        }
        if (!isPointInView(binding.weekWeatherView, rawX, rawY)){
            binding.weekWeatherView.apply {
                selectedIndex = -1
                postInvalidate()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val defaultFlag = intent?.getStringExtra("from") ?: ""

        AppContextHolder.get()
        // parameters of the "WeatherDetail_Show" event
        val showEventParams = arrayOf(Pair("From", defaultFlag))

        com.bumptech.glide.CommonUtils.setLightStatusBar(this, false)

        SystemBarUtil.applyStatusBarPadding(binding.head, DimenUtils.dp2px(this, 20))
        SystemBarUtil.applyStatusBarTopMargin(binding.toolbar, 0)

        binding.tvLocation.text = CityLocationManager.getCityName()
        binding.tvCurTempUnit.text = WeatherInfo.getUnit()

        // Locates the device (or opens the app's settings page without the permission); the
        // located cities come back as a CityChangeEvent.
        binding.actionLocation.setDebouncedClickListener(app.weatherdetail.WeatherDetailCallback(this, 3))

        binding.actionBack.setDebouncedClickListener {
            if (!isFinishing){ finish() }
        }

        viewModel.weatherLiveData.observe(this){
            // Inside apply, this is whether weatherInfo was null before this update, so the fade
            // only runs for the first result after the start or after an error.
            if (it is WeatherInfo) {
                // The current conditions' texts and icons, for a result only.
                app.weatherdetail.WeatherDetailCallback(this@WeatherDetailActivity, 5)(it)
                (weatherInfo == null).apply {
                    weatherInfo = it
                    lastWeatherInfo = it
                    if (this){
                        // Fades the loading layer out over 700 ms, then hides it and fades the
                        // header in over another 700 ms. The header's alpha is set to zero before
                        // it becomes visible, so it does not flash at full opacity.
                        ObjectAnimator.ofFloat(binding.layoutLoading, "alpha", 1f, 0f).apply {
                            duration = 700
                            doOnEnd {
                                binding.layoutLoading.visibility = View.GONE
                                binding.head.alpha = 0f
                                binding.head.visibility = View.VISIBLE
                                ObjectAnimator.ofFloat(binding.head, "alpha", 0f, 1f).apply {
                                    duration = 700
                                    start()
                                }
                            }
                            start()
                        }
                    }
                }
                // Returning Unit keeps this branch non-null, so the elvis fallback below runs only
                // when the posted value is not a WeatherInfo. That includes the null posted after
                // a failed load.
                Unit
            } else {
                null
            }?: kotlin.run {
                // Restores the loading layer without animation; because weatherInfo is now null,
                // the next success fades in again.
                weatherInfo = null
                binding.head.visibility = View.GONE
                binding.layoutLoading.visibility = View.VISIBLE
            }
        }

        viewModel.forecastLiveData.observe(this){
            // Null values (after a failure) and empty lists are ignored, so the forecast views
            // keep their previous content. The list passed on starts with lastWeatherInfo when
            // there is one: today plus 5 forecast entries makes 6.
            if (it is List<*> && it.isNotEmpty()){
                val res = mutableListOf<WeatherInfo>()
                lastWeatherInfo?.let {
                    res.add(it)
                }
                res.addAll(it as List<WeatherInfo>)
                app.weatherdetail.WeatherDetailCallback(this@WeatherDetailActivity, 6)(res)
                // Entry 1 of the same list is tomorrow.
                app.weatherdetail.WeatherDetailCallback(this@WeatherDetailActivity, 7)(res)
                lifecycleScope.launch { app.weatherdetail.WeekForecastBinder(this@WeatherDetailActivity, res).bind() }
            }
        }

        viewModel.alertLiveData.observe(this){
        }

        // Opens the °F/°C menu only after a result has been shown.
        binding.tvCurTempUnit.setDebouncedClickListener {
            if (weatherInfo != null) {
                app.weatherdetail.WeatherDetailCallback(this, 8)(it)
            }
        }

        val model = viewModel
        // First load; its results come back through the observers registered above.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadWeather()
        }

        val flAdsContainer = binding.nativeAd
        AppContextHolder.get()
        // inflate the native ad placeholder layout
        val inflater = ContextCompat.getSystemService(flAdsContainer.context, LayoutInflater::class.java)!!
        val adBinding = LayoutNative3PlaceholderBinding.inflate(inflater)

        // put it into the container
        flAdsContainer.removeAllViews()
        // Clearing first leaves the container holding only this placeholder, and both are passed
        // to AdPlaceholderController.
        flAdsContainer.addView(adBinding.root)

        // show the ad and pass adBinding for later control
        AdHelper.showNative(
            adBinding.rlAd,
            NativeViewType.Native3_1,
            "Weather_Top",
            ShowType.Mix,
            AdPlaceholderController(adBinding, flAdsContainer)
        )

        AppContextHolder.get()
        AdHelper.showBanner(binding.bannerAd, "Weather_Detail", null)

        // Captured once before the first draw. Until then it stays 0, and the scroll listener
        // treats that as fully scrolled.
        var headHeight = 0
        val card = binding.head
        card.doOnPreDraw {
            headHeight = card.height
        }

        val recyclerNews = binding.recyclerNews
        val scrollView = binding.scrollView
        // fades the toolbar colour in while the header scrolls away
        val scrollListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val ratio = if (headHeight > 0) (scrollY.toFloat() / headHeight).coerceIn(0f, 1f) else 1f
            // Example: a headHeight of 600 and a scrollY of 300 give ratio 0.5; any scrollY of 600
            // or more is clamped to 1, solid white.
            binding.toolbar.setBackgroundColor(blendColor(ratio, Color.TRANSPARENT, Color.WHITE))
        }
        AppContextHolder.get()
        // The toolbar fade is attached only when news is shown. With news hidden, the scroll
        // listener is never set and scrolling never recolours the toolbar.
        if (!RemoteConfigHelper.isNewsVisible()) {
            recyclerNews.visibility = View.GONE
        } else {
            lifecycleScope.launch {
                scrollView.setOnScrollChangeListener(scrollListener)
                recyclerNews.visibility = View.VISIBLE
            }
        }

        // Registration has to happen before the activity is started, so it is done during setup. A
        // grant loads the weather again; a denial changes nothing.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) viewModel.loadWeather()
            }
        // Asks at most once, because the flag is stored right after launching, whatever the user
        // answers. If the permission is already granted, nothing is stored, so the check simply
        // repeats on later opens.
        if (!MmkvUtils.decodeBoolean("location_permisson_key")) {
            val context = applicationContext
            val permissionCheck =
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher?.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                MmkvUtils.putBoolean("location_permisson_key", true, false)
            }
        }
    }

    override fun registerEvents() {
        ApplicationScopeViewModelProvider.a().b(
            this, WeatherStateEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ){ _: WeatherStateEvent ->
            // Not joined to WeatherDetailCallback type 0: it reloads on state 0, which is the
            // Loading this screen's own loader posts, so each load would start the next.
        }
        ApplicationScopeViewModelProvider.a().b(
            this, CityChangeEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ){ it: CityChangeEvent ->
            app.weatherdetail.WeatherDetailCallback(this, 1)(it)
        }
        ApplicationScopeViewModelProvider.a().b(
            this, ForecastRefreshEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ){ it: ForecastRefreshEvent ->
            app.weatherdetail.WeatherDetailCallback(this, 2)(it)
        }
    }


    /**
     * Both run before super.onCreate, ahead of the base class's own setup; onStop clears
     * currentActivity again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.setupWindow(window)
        ActivityStack.currentActivity = this
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        // Clears it only if it still points to this activity, so another screen that has since
        // taken the slot keeps it.
        if (ActivityStack.currentActivity === this) {
            ActivityStack.currentActivity = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

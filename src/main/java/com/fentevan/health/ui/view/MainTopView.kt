/*
 * Top bar view that shows the current weather and a subscribe button. The companion's initialize
 * attaches debounced click actions to the weather background and the subscribe icon. It then
 * checks the shared CityLocatorState.locationState. Depending on that value it does nothing, posts
 * a ForecastRefreshEvent on the application-scope event bus, or marks location as in progress and
 * launches StartLocationUpdatesTask. collectData runs CollectWeatherTask for this view in the
 * caller's lifecycle scope, and updateWeatherInfo draws a WeatherInfo into the icon, temperature
 * and unit fields.
 */
package com.fentevan.health.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import app.loading.setDebouncedClickListener
import app.weather.WeatherRepository
import bp.ui.widget.CollectWeatherTask
import bp.ui.widget.MainTopClickAction as MainTopClickListener
import com.weather.network.rsp.weather.WeatherInfo
import citylocator.CityLocatorState
import citylocator.StartLocationUpdatesTask
import com.fentevan.health.databinding.FragmentMainTopBinding
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import dispatch.CoroutineContexts
import forecast.ForecastRefreshEvent
import coroutine.CoroutineLauncher
import viewbinding.ViewBindingDelegate
import kotlin.reflect.KProperty

/**
 * 定位、天气、订阅入口组件
 */
class MainTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: FragmentMainTopBinding by ViewBindingDelegate(FragmentMainTopBinding::class.java, this)

    private val repository: WeatherRepository by lazy { WeatherRepository() }

    /**
     * 启动协程收集数据
     */
    fun collectData(lifecycleScope: LifecycleCoroutineScope) {
        // Runs CollectWeatherTask through CoroutineLauncher on the worker context, inside the
        // lifecycle scope the caller passes; the task is given this view.
        CoroutineLauncher.launch(lifecycleScope, CoroutineContexts.worker, 0, CollectWeatherTask(this, null), 2)
    }

    /** Sets up the weather click and location for this view; see the companion's initialize. */
    fun initialize(lifecycleScope: LifecycleCoroutineScope) = initialize(this, lifecycleScope)

    /** Shows the current weather: its icon, temperature and unit. */
    fun updateWeatherInfo(info: WeatherInfo) {
        binding.ivWeather.setImageResource(info.getResId())
        // When info.main is null, the temperature text is set to null and shows as empty.
        binding.tvTemp.text = info.main?.getTempDes()
        // The unit comes from WeatherInfo's static getter, not from this info.
        binding.tvUnit.text = WeatherInfo.getUnit()
    }

    /**
     * initialize is a static function here, so callers can reach it without an instance; the
     * member initialize forwards to it.
     */
    companion object {

        /** The view's delegated properties, binding and repository, for Java readers. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(MainTopView::binding, MainTopView::repository)

        /**
         * 初始化函数 定位、天气
         */
        @JvmStatic
        fun initialize(mainTopView: MainTopView, lifecycleScope: LifecycleCoroutineScope) {
            // Action 0 is for the weather background; the subscribe icon below uses action 1 with
            // the same view.
            mainTopView.binding.ivWeatherBg.setDebouncedClickListener(MainTopClickListener(mainTopView, 0))
            //根据定位状态 获取当前的定位城市
            when (CityLocatorState.locationState) {
                //正在获取中
                1 -> {}

                //已获取过定位
                2 -> {
                    //如果已经获取过定位 为了更新天气，通知页面刷新数据
                    val event = ForecastRefreshEvent()
                    // The event is posted under the event class's fully qualified name, so a
                    // receiver must listen on that exact key.
                    val core = ApplicationScopeViewModelProvider.getEventBusCore()
                    core.postEvent(ForecastRefreshEvent::class.java.name, event)
                }

                else -> {
                    //未获取中且没有获取过，则开启获取流水
                    CityLocatorState.locationState = 1
                    // The state was set to 1 just above, before launching. A second initialize
                    // during the fetch then lands in the empty branch and does not start another
                    // request.
                    CoroutineLauncher.launch(
                        lifecycleScope,
                        CoroutineContexts.worker,
                        0,
                        StartLocationUpdatesTask(lifecycleScope, null),
                        2
                    )
                }
            }

            // The subscribe icon gets its click and becomes visible in every location state, after
            // the state has been handled.
            mainTopView.binding.ivSubscribe.setDebouncedClickListener(MainTopClickListener(mainTopView, 1))
            // 显示订阅按钮
            mainTopView.binding.ivSubscribe.isVisible = true
        }
    }
}

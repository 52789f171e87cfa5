/*
 * Navigator adapter for the tracker screen's tab bar. It creates one clipping title tab per entry
 * in the activity's trackerTypes, plus a single line indicator. Each tab shows its entry's title
 * resource and gets a TabClickListener holding the binding and the tab's index.
 */
package app.onboarding

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter as NavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator as PagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView as PagerTitleView
import app.indicator.LineIndicatorView as LineIndicator
import app.cliptitle.ClipTitleView
import app.network.api.PrimaryMetric
import app.ui.dpToPx
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityTrackerBinding
import com.fentevan.health.ui.activity.TrackerActivity

/**
 * 追踪页面顶部导航适配器
 * 提供指示器和各标题视图
 */
class TrackerPagerAdapter(
    private val activity: TrackerActivity,
    private val binding: ActivityTrackerBinding
) : NavigatorAdapter() {

    override fun getCount(): Int {
        return activity.trackerTypes.size
    }

    override fun getIndicator(context: Context): PagerIndicator {
        val indicator = LineIndicator(context)
        // The corner radius is half the 30dp line height, so the indicator ends are fully rounded.
        // For example, if dpToPx returns 60, the radius is 30f.
        val height = dpToPx(activity, 30)
        indicator.setLineHeight(height)
        indicator.setRoundRadius(height / 2f)
        indicator.setColors(activity.resources.getColor(R.color.c3))
        return indicator
    }

    override fun getTitleView(index: Int, context: Context): PagerTitleView {
        val view = ClipTitleView(context)
        val primaryMetric = activity.trackerTypes[index]
        view.setText(activity.getString(primaryMetric.titleRes))
        // Text size, padding (12dp horizontal, 8dp vertical) and line height are all converted
        // through dpToPx against the activity.
        view.setTextSize(dpToPx(activity, 18).toFloat())
        view.setTextColor(activity.resources.getColor(R.color.t1))
        view.setClipColor(activity.resources.getColor(R.color.c5))
        view.setPadding(
            dpToPx(activity, 12), dpToPx(activity, 8),
            dpToPx(activity, 12), dpToPx(activity, 8)
        )
        view.setOnClickListener(TabClickListener(binding, index, 0))
        return view
    }
}

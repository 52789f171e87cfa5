/*
 * Provides the tab indicator and the title views for a common navigator, with one tab per string
 * resource id in allIndex. The indicator is a rounded line drawn in downUpColor's second color.
 * Each title uses the third color for its text and the first color for its clip color. Clicking a
 * title passes the binding and the title's index to TabClickListener.
 */
package app.me.handlers

import android.content.Context
import app.ui.viewDpToPx
import app.cliptitle.ClipTitleView
import app.indicator.LineIndicatorView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.fentevan.health.databinding.FragmentRealtimeInfoBinding
import com.fentevan.health.ui.fragment.home.RealTimeInfoFragment

internal class RealTimeInfoNavigatorAdapter(
    private val allIndex : ArrayList<Int>,
    private val fragment : RealTimeInfoFragment,
    private val downUpColor : Triple<Int, Int, Int>,
    private val binding : FragmentRealtimeInfoBinding
) : CommonNavigatorAdapter() {
    /**
     * The tab count follows allIndex, so getTitleView only receives indexes from 0 up to the size
     * of allIndex minus 1.
     */
    override fun getCount(): Int = allIndex.size
    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LineIndicatorView(context)
        val lineHeight = indicator.viewDpToPx(30)
        indicator.setLineHeight(lineHeight)
        // A radius of half the line height rounds the ends fully; for example, 30dp gives a 15dp
        // radius once both are converted to pixels.
        indicator.setRoundRadius(lineHeight / 2f)
        val color = indicator.resources.getColor(downUpColor.second)
        indicator.setColors(color)
        return indicator
    }
    override fun getTitleView(index: Int, context: Context): IPagerTitleView {
        val titleView = ClipTitleView(context)
        titleView.setText(
            fragment.getString(
                (allIndex[index])
            )
        )
        titleView.setTextSize(titleView.viewDpToPx(18).toFloat())
        titleView.setTextColor(titleView.resources.getColor(downUpColor.third))
        titleView.setClipColor(titleView.resources.getColor(downUpColor.first))
        // The padding is 12dp on the left and right and 8dp on the top and bottom, each converted
        // to pixels.
        titleView.setPadding(
            titleView.viewDpToPx(12),
            titleView.viewDpToPx(8),
            titleView.viewDpToPx(12),
            titleView.viewDpToPx(8)
        )
        titleView.setOnClickListener(TabClickListener(binding, index, 1))
        return titleView
    }
}

package app.me.handlers

import android.content.Context
import app.ui.viewDpToPx
import com.fentevan.health.databinding.FragmentRealtimeInfoBinding
import com.fentevan.health.ui.fragment.home.RealTimeInfoFragment

internal class RealTimeInfoNavigatorAdapter(
    private val allIndex : ArrayList<Int>,
    private val fragment : RealTimeInfoFragment,
    private val downUpColor : Triple<Int, Int, Int>,
    private val binding : FragmentRealtimeInfoBinding
) : ki.a_2() {
    /**
     * One tab per entry. Each entry of allIndex is a string resource id, used as that tab's title.
     */
    override fun a(): Int = allIndex.size
    override fun b(context: Context): ki.c_2 {
        val indicator = li.a_2(context)
        val lineHeight = indicator.viewDpToPx(30)
        indicator.setLineHeight(lineHeight)
        // A radius of half the 30dp height gives fully rounded ends.
        indicator.setRoundRadius(lineHeight / 2)
        val color = indicator.resources.getColor(downUpColor.second)
        indicator.setColors(color)
        return indicator
    }
    override fun c(index: Int, context: Context): ki.d {
        val titleView = e3.a_2(context)
        titleView.setText(
            fragment.getString(
                (allIndex[index])
            )
        )
        titleView.setTextSize(titleView.viewDpToPx(18))
        // The triple is read as: first for the clip color, second for the indicator, third for the
        // text.
        titleView.setTextColor(titleView.resources.getColor(downUpColor.third))
        titleView.setClipColor(titleView.resources.getColor(downUpColor.first))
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

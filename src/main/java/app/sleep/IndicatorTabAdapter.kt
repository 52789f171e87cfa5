/*
 * Supplies the tab strip's item count, line indicator and title views for one of three screens
 * chosen by mode, and reads a different type out of host, payload and config in each mode.
 * itemCount, createIndicator and createTitleView all branch on the same mode value. The three
 * constructor arguments must therefore match the pairing in the class doc, or the unchecked casts
 * throw ClassCastException. Each title gets a TabClickListener built from that screen's binding,
 * the tab index and a per-mode integer (1, 2 or 3).
 */
package app.sleep

import android.content.Context
import androidx.core.content.ContextCompat
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentAidsBinding
import com.fentevan.health.databinding.FragmentSleepMusicBinding
import com.fentevan.health.databinding.FragmentTrackerBinding
import com.fentevan.health.network.entity.resp.MusicCategory
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.fragment.home.AidsFragment
import com.fentevan.health.ui.fragment.home.TrackerFragment
import app.cliptitle.ClipTitleView
import kotlin.Triple as BloodPressurePair
import app.indicator.LineIndicatorView
import app.navigator.TabNavigator
import app.onboarding.TabClickListener
import app.tabs.TabIndicator
import app.tabs.TabNavigatorAdapter
import app.tabs.TabTitle
import app.titles.ColorTitleView
import app.ui.fragmentDpToPx
import app.ui.viewDpToPx

/**
 * 标签导航适配器，按 mode 服务三个页面。
 *
 * @param host 根据 mode：0=MusicCategory 列表，1=AidsFragment，2(default)=TrackerFragment
 * @param payload 根据 mode：0=FragmentSleepMusicBinding，1=FragmentAidsBinding，2=颜色资源三元组
 * @param mode 0=SleepMusic，1=Aids，2(default)=Tracker
 * @param config 根据 mode：0/1=指示器所在的导航视图，2=FragmentTrackerBinding
 */
class IndicatorTabAdapter(
    val host: Any?,    // 标题列表或所在 Fragment
    val payload: Any?, // 根据 mode：页面 binding / 颜色资源三元组
    val mode: Int,
    val config: Any?,
) : TabNavigatorAdapter() {

    /**
     * The count must equal the number of titles createTitleView can index. Mode 0 counts list
     * entries, mode 1 the fragment's titleResIds and other modes the fragment's tabs, so index
     * runs from 0 up to this size.
     */
    override fun itemCount(): Int = when (mode) {
        0 -> (host as java.util.ArrayList<*>).size
        1 -> (host as AidsFragment).titleResIds.size
        else -> (host as TrackerFragment).tabs.size
    }

    override fun createIndicator(context: Context): TabIndicator = when (mode) {
        0 -> {
            LineIndicatorView(context).apply {
                // Inside MainActivity the line keeps its 32dp height but is drawn in the
                // transparent color, so no indicator shows. Elsewhere it is a c1 line with a 200f
                // corner radius, offset by 2dp.
                if (context is MainActivity) {
                    setLineHeight(viewDpToPx(config as TabNavigator, 32))
                    setColors(ContextCompat.getColor(context, R.color.transparent))
                } else {
                    setLineHeight(viewDpToPx(config as TabNavigator, 32))
                    setRoundRadius(200f)
                    setYOffset(viewDpToPx(config, 2))
                    setColors(ContextCompat.getColor(context, R.color.c1))
                }
            }
        }
        1 -> {
            LineIndicatorView(context).apply {
                // The Aids indicator is 30dp high with a 200f radius in t5. Unlike mode 0 outside
                // MainActivity, it has no Y offset.
                setLineHeight(viewDpToPx(config as TabNavigator, 30))
                setRoundRadius(200f)
                setColors(ContextCompat.getColor(context, R.color.t5))
            }
        }
        else -> {
            LineIndicatorView(context).apply {
                val f = host as TrackerFragment
                // Height is converted through the fragment, because config holds a binding in this
                // mode. The radius is half the height: 30dp at density 3 gives 90px and a radius
                // of 45f, which makes a pill shape.
                val h = fragmentDpToPx(f, 30)
                setLineHeight(h)
                setRoundRadius((h / 2).toFloat())
                // The indicator takes the triple's second value as a color resource ID; the titles
                // use the first and third.
                val pair = payload as BloodPressurePair<*, *, *>
                setColors(f.getResources().getColor((pair.second as Number).toInt()))
            }
        }
    }

    override fun createTitleView(index: Int, context: Context): TabTitle = when (mode) {
        0 -> {
            ColorTitleView(context).apply {
                // The unchecked cast relies on index staying inside the MusicCategory list, which
                // holds when itemCount reads the same host.
                setText((host as java.util.ArrayList<MusicCategory>)[index].getTitle())
                setTextSize(15.0f)
                // Inside MainActivity titles go from t1 to c5 when selected; elsewhere they go
                // from t2 to t1.
                if (context is MainActivity) {
                    setNormalColor(ContextCompat.getColor(context, R.color.t1))
                    setSelectedColor(ContextCompat.getColor(context, R.color.c5))
                } else {
                    setNormalColor(ContextCompat.getColor(context, R.color.t2))
                    setSelectedColor(ContextCompat.getColor(context, R.color.t1))
                }
                setOnClickListener(TabClickListener(payload as FragmentSleepMusicBinding, index, 1))
            }
        }
        1 -> {
            ColorTitleView(context).apply {
                val f = host as AidsFragment
                setText(f.getString(f.titleResIds[index]))
                setTextSize(18.0f)
                setPadding(viewDpToPx(this, 12), 0, viewDpToPx(this, 12), 0)
                setNormalColor(ContextCompat.getColor(context, R.color.white60))
                setSelectedColor(ContextCompat.getColor(context, R.color.white))
                setOnClickListener(TabClickListener(payload as FragmentAidsBinding, index, 2))
            }
        }
        else -> {
            ClipTitleView(context).apply {
                val f = host as TrackerFragment
                setText(f.getString(f.tabs[index].titleRes))
                // Text size is the pixel value of 18dp (54 at density 3), not a fixed 15f or 18f
                // as in the other modes.
                setTextSize(fragmentDpToPx(f, 18).toFloat())
                val pair = payload as BloodPressurePair<*, *, *>
                setTextColor(f.getResources().getColor((pair.third as Number).toInt()))
                // Text color comes from the triple's third value and clip color from its first.
                setClipColor(f.getResources().getColor((pair.first as Number).toInt()))
                setPadding(
                    fragmentDpToPx(f, 12), fragmentDpToPx(f, 8),
                    fragmentDpToPx(f, 12), fragmentDpToPx(f, 8),
                )
                // Unlike modes 0 and 1, this listener takes its binding from config, because
                // payload holds the color triple here.
                setOnClickListener(TabClickListener(config as FragmentTrackerBinding, index, 3))
            }
        }
    }
}

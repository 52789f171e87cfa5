/*
 * Supplies tab title views for a CommonNavigator. Each position gets an IconTextView built from
 * the parallel per-position lists of title, text colour, icon colour, icon size, icon and
 * background. Its click listener carries the MainTabSwitchHandler, the position and the value 4.
 * No indicator is drawn.
 */
package ui.pager

import android.content.Context
import android.view.View
import app.mainflow.MainTabSwitchHandler
import app.onboarding.TabClickListener
import app.connection.AppContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter as TabAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator as TabIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView as TabView
import widget.IconTextView

class IconTabAdapter(
    val titles: ArrayList<Int?>,
    val textColors: ArrayList<Int?>,
    val iconColors: ArrayList<Int?>,
    val iconSizes: ArrayList<Int?>,
    val icons: ArrayList<Int?>,
    val backgrounds: ArrayList<Int?>,
    val onClick: MainTabSwitchHandler
) : TabAdapter() {

    /**
     * The count follows titles alone; every other list needs at least as many entries, or
     * getTitleView throws IndexOutOfBoundsException.
     */
    override fun getCount(): Int = titles.size

    override fun getIndicator(context: Context): TabIndicator? = null

    override fun getTitleView(position: Int, context: Context): TabView {
        // The view is built with the application context from AppContext, not with the context
        // argument.
        return IconTextView(AppContext.app()).apply {
            // A null title hides the tab but keeps its space, since INVISIBLE is used and not
            // GONE.
            if (titles[position] == null) visibility = View.INVISIBLE
            titles[position]?.let { setText(it) }
            textColors[position]?.let { setTextColor(it) }
            setIconColor(iconColors[position])
            // A null icon size becomes 0, while the other nullable entries are passed on as null.
            setIconSize(iconSizes[position] ?: 0)
            setIcon(icons[position])
            setBackground(backgrounds[position])
            setOnClickListener(TabClickListener(onClick, position, 4))
        }
    }
}

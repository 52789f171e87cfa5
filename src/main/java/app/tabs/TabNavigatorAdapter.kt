package app.tabs

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

typealias TabIndicator = IPagerIndicator

typealias TabTitle = IPagerTitleView

/** The app's tab bar adapter: a tab count, one title view a tab and the indicator under them. */
abstract class TabNavigatorAdapter : CommonNavigatorAdapter() {
    abstract fun itemCount(): Int

    abstract fun createIndicator(context: Context): TabIndicator

    abstract fun createTitleView(index: Int, context: Context): TabTitle

    override fun getCount(): Int = itemCount()

    override fun getTitleView(index: Int, context: Context): IPagerTitleView = createTitleView(index, context)

    override fun getIndicator(context: Context): IPagerIndicator = createIndicator(context)
}

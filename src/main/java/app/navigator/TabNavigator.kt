package app.navigator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/** The tab bar the app's tab adapters fill. */
typealias TabNavigator = CommonNavigator

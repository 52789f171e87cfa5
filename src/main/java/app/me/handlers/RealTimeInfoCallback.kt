/*
 * Reacts to events for the news and info screen through one Function1, whose constructor branch
 * picks the handler and the type its argument is cast to. Branch 0 handles module tab switches: it
 * passes bus events through ApplicationScopeViewModelProvider, refreshes the selected news page
 * and logs what was shown. Branch 1 moves the pager to a requested category, and branch 2 updates
 * the top bar indicator after a delay. Any other branch handles the home ad button: it counts
 * clicks in persistent storage and opens an interstitial. The category order is rebuilt from
 * RemoteConfigHelper each time, so pager indexes depend on the flags at the moment of the call.
 */
package app.me.handlers

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ads.helper.AdHelper
import app.event.BooleanEvent
import app.event.InfoEvent
import app.event.IntEvent
import app.event.NewsTabEvent
import app.event.TabSwitchEvent
import app.kv.MmkvStore
import app.mainflow.EventName
import app.mainflow.ModuleType
import app.remoteconfig.RemoteConfigHelper
import app.settings.AppPrefs
import app.tracking.Analytics
import analytics.ServerTimeInterceptor
import com.fentevan.health.databinding.FragmentRealtimeInfoBinding
import com.fentevan.health.ui.fragment.home.RealTimeInfoFragment
import com.common.android.flowbus.ApplicationScopeViewModelProvider

/**
 * Each instance serves one branch. Passing an argument of the wrong type throws
 * ClassCastException, except in branch 2, which reads only the int value.
 */
class RealTimeInfoCallback(
    private val fragment: RealTimeInfoFragment,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val event = p1 as TabSwitchEvent
                RealTimeInfoFragment.INITIAL_PAGE.also{ page ->
                    if (event.module != ModuleType.NEWS) {
                        // Left the news module
                        val leaveEvent = BooleanEvent(false)
                        // Leaving the news module passes a BooleanEvent(false) to the provider's d
                        // call, keyed by the event's class name.
                        val core = ApplicationScopeViewModelProvider.a()
                        core.d(BooleanEvent::class.java.name, leaveEvent)
                    } else {
                        // Science is always first; Health and Hot are added only when news is
                        // visible, and Recipe only for allowed countries. With news hidden and
                        // recipes allowed, the list is [Science, Recipe], so indexOf(Hot) is -1
                        // and never equals currentItem. A null binding or pager gives false.
                        val isNewsFeedSelected = (fragment.binding as? FragmentRealtimeInfoBinding)?.let { bfInfo ->
                            bfInfo.navHostContainer?.let { vpItems ->
                                val tabs = mutableListOf(NewsCategory.Science)
                                if (RemoteConfigHelper.isNewsVisible()) {
                                    tabs.add(NewsCategory.Health)
                                    tabs.add(NewsCategory.Hot)
                                }
                                if (RemoteConfigHelper.isRecipeCountryAllowed()) {
                                    tabs.add(NewsCategory.Recipe)
                                }
                                vpItems.currentItem == tabs.toTypedArray().indexOf(NewsCategory.Hot)
                            }
                        } ?: false
                        // The checks go Hot, then Health, then Science, and only the first match
                        // acts. Hot and Health refresh their own fragment if it exists, while
                        // Science only logs.
                        if (isNewsFeedSelected) {
                            Analytics.logEvent("NewsList_Show", false)
                            fragment.latestNewsFragment?.refresh()
                        } else {
                            val isHealthFeedSelected = (fragment.binding as? FragmentRealtimeInfoBinding)?.let { bfInfo ->
                                bfInfo.navHostContainer?.let { vpItems ->
                                    val tabs = mutableListOf(NewsCategory.Science)
                                    if (RemoteConfigHelper.isNewsVisible()) {
                                        tabs.add(NewsCategory.Health)
                                        tabs.add(NewsCategory.Hot)
                                    }
                                    if (RemoteConfigHelper.isRecipeCountryAllowed()) {
                                        tabs.add(NewsCategory.Recipe)
                                    }
                                    vpItems.currentItem == tabs.toTypedArray().indexOf(NewsCategory.Health)
                                }
                            } ?: false
                            if (isHealthFeedSelected) {
                                Analytics.logEvent("NewsList_Show", false)
                                fragment.healthNewsFragment?.refresh()
                            } else {
                                val isScienceSelected = (fragment.binding as? FragmentRealtimeInfoBinding)?.let { bfInfo ->
                                    bfInfo.navHostContainer?.let { vpItems ->
                                        val tabs = mutableListOf(NewsCategory.Science)
                                        if (RemoteConfigHelper.isNewsVisible()) {
                                            tabs.add(NewsCategory.Health)
                                            tabs.add(NewsCategory.Hot)
                                        }
                                        if (RemoteConfigHelper.isRecipeCountryAllowed()) {
                                            tabs.add(NewsCategory.Recipe)
                                        }
                                        vpItems.currentItem == tabs.toTypedArray().indexOf(NewsCategory.Science)
                                    }
                                } ?: false
                                if (isScienceSelected) {
                                    Analytics.logEvent("SciencePostList_Show", false)
                                }
                            }
                        }
                    }
                    // The earlier cast smart-casts p1, so module is read directly. These two steps
                    // run after the per-tab handling and repeat for every switch into the news
                    // module.
                    val tabEvent = p1
                    if (tabEvent.module == ModuleType.NEWS) {
                        Analytics.logEvent("Info_Show", false)
                    }
                    val dataEvent = p1
                    if (dataEvent.module == ModuleType.NEWS) {
                        val infoEvent = InfoEvent()
                        val core = ApplicationScopeViewModelProvider.a()
                        core.d(InfoEvent::class.java.name, infoEvent)
                    }
                }
            }

            1 -> {
                val navEvent = p1 as NewsTabEvent
                RealTimeInfoFragment.INITIAL_PAGE.also{ page ->
                    fragment.firstLoad = false
                    when (navEvent.target) {
                        EventName.Science -> {
                            (fragment.binding as? FragmentRealtimeInfoBinding)?.let { bfInfo ->
                                bfInfo.navHostContainer?.also { vpItems ->
                                    val tabs = mutableListOf(NewsCategory.Science)
                                    if (RemoteConfigHelper.isNewsVisible()) {
                                        tabs.add(NewsCategory.Health)
                                        tabs.add(NewsCategory.Hot)
                                    }
                                    if (RemoteConfigHelper.isRecipeCountryAllowed()) {
                                        tabs.add(NewsCategory.Recipe)
                                    }
                                    // The index is computed from the same remote-config order used
                                    // in branch 0, so it matches the pager only if the flags have
                                    // not changed since its pages were built.
                                    vpItems.setCurrentItem(tabs.toTypedArray().indexOf(NewsCategory.Science))
                                }
                            }
                        }

                        EventName.News_Hot -> {
                            (fragment.binding as? FragmentRealtimeInfoBinding)?.let { bfInfo ->
                                bfInfo.navHostContainer?.also { vpItems ->
                                    val tabs = mutableListOf(NewsCategory.Science)
                                    if (RemoteConfigHelper.isNewsVisible()) {
                                        tabs.add(NewsCategory.Health)
                                        tabs.add(NewsCategory.Hot)
                                    }
                                    if (RemoteConfigHelper.isRecipeCountryAllowed()) {
                                        tabs.add(NewsCategory.Recipe)
                                    }
                                    // With news hidden, Hot and Health are absent and indexOf
                                    // gives -1, which is what gets passed to setCurrentItem.
                                    vpItems.setCurrentItem(tabs.toTypedArray().indexOf(NewsCategory.Hot))
                                }
                            }
                        }

                        EventName.News_Health -> {
                            (fragment.binding as? FragmentRealtimeInfoBinding)?.let { bfInfo ->
                                bfInfo.navHostContainer?.also { vpItems ->
                                    val tabs = mutableListOf(NewsCategory.Science)
                                    if (RemoteConfigHelper.isNewsVisible()) {
                                        tabs.add(NewsCategory.Health)
                                        tabs.add(NewsCategory.Hot)
                                    }
                                    if (RemoteConfigHelper.isRecipeCountryAllowed()) {
                                        tabs.add(NewsCategory.Recipe)
                                    }
                                    vpItems.setCurrentItem(tabs.toTypedArray().indexOf(NewsCategory.Health))
                                }
                            }
                        }

                        EventName.News_Recipe -> {
                            (fragment.binding as? FragmentRealtimeInfoBinding)?.let { bfInfo ->
                                bfInfo.navHostContainer?.also { vpItems ->
                                    val tabs = mutableListOf(NewsCategory.Science)
                                    if (RemoteConfigHelper.isNewsVisible()) {
                                        tabs.add(NewsCategory.Health)
                                        tabs.add(NewsCategory.Hot)
                                    }
                                    if (RemoteConfigHelper.isRecipeCountryAllowed()) {
                                        tabs.add(NewsCategory.Recipe)
                                    }
                                    // Recipe is present only for allowed countries; otherwise -1
                                    // is passed.
                                    vpItems.setCurrentItem(tabs.toTypedArray().indexOf(NewsCategory.Recipe))
                                }
                            }
                        }

                        EventName.Sleep_Faq -> {
                            (fragment.binding as? FragmentRealtimeInfoBinding)?.let { bfInfo ->
                                bfInfo.navHostContainer?.also { vpItems ->
                                    val tabs = mutableListOf(NewsCategory.Science)
                                    if (RemoteConfigHelper.isNewsVisible()) {
                                        tabs.add(NewsCategory.Health)
                                        tabs.add(NewsCategory.Hot)
                                    }
                                    if (RemoteConfigHelper.isRecipeCountryAllowed()) {
                                        tabs.add(NewsCategory.Recipe)
                                    }
                                    vpItems.setCurrentItem(tabs.toTypedArray().indexOf(NewsCategory.Sleep))
                                }
                            }
                        }

                        else -> Unit
                    }
                }
            }

            2 -> {
                val intEvent = p1 as IntEvent
                RealTimeInfoFragment.INITIAL_PAGE.also{ page ->
                    val navAdapter = fragment.binding?.topBar?.getNavigator()
                    val topBar = (fragment.binding as? FragmentRealtimeInfoBinding)?.let { bfInfo -> bfInfo.topBar };
                    { topBar?.postDelayed({ navAdapter?.onPageSelected(intEvent.value) }, 200) }.invoke()
                }
            }

            else -> {
                val v = p1 as View
                RealTimeInfoFragment.INITIAL_PAGE.also{ page ->
                    if (ServerTimeInterceptor.getCorrectedTimeMillis() - AppPrefs.getAppFirstInstallTime() < 24 * 3600 * 1000L) {
                        Analytics.logValueEvent("home_adgift_new24h_1", 0.0, true)
                    } else if (ServerTimeInterceptor.getCorrectedTimeMillis() - AppPrefs.getAppFirstInstallTime() < 24 * 2 * 3600 * 1000L) {
                        Analytics.logValueEvent("home_adgift_new48h_1", 0.0, true)
                    }

                    // A read-modify-write on the persistent "clickHomeAD" counter returns the new
                    // total. A first click reads the stored count, say 0, writes 1 and returns 1.
                    fun addClickedHomeAD(
                        clickTime: Int,
                        shared: Boolean = true,
                    ): Int {
                        var cnt = MmkvStore.getInt("clickHomeAD", shared)
                        cnt += clickTime
                        MmkvStore.putInt(cnt, "clickHomeAD", shared)
                        return cnt
                    }
                    // Only the first three clicks each get their own event; from the fourth on,
                    // only the summary event below is logged.
                    when (addClickedHomeAD(1)) {
                        1 -> Analytics.logValueEvent("home_adgift_1", 0.0, true)
                        2 -> Analytics.logValueEvent("home_adgift_2", 0.0, true)
                        3 -> Analytics.logValueEvent("home_adgift_3", 0.0, true)
                    }
                    Analytics.logEvent("Sum_HomeAD_Click", false)
                    // This requires the fragment to be attached to an AppCompatActivity; a null or
                    // other context makes the cast throw before the ad is requested.
                    AdHelper.showInterstitialNow(fragment.context as AppCompatActivity,"Home_AD", RewardAdFailureListener())
                }
            }
        }
    }
}

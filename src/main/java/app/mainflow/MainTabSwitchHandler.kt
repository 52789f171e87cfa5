/*
 * Keeps MainActivity's bottom bar and page container in step, acting as a function of one Int.
 * Which constructor is called fixes kind, and that picks one of two opposite index mappings. A
 * NONE placeholder in tabs takes a bar slot but has no page, so bar and page indices differ by one
 * from that slot on. With tabs [HOME, Measure, NONE, ME], tapping index 3 selects page 2, and page
 * 2 maps back to tab index 3. The shared selectedTabHolder is written by kind 0 and read by kind 1
 * to spot a repeat tap.
 */
package app.mainflow

import android.view.View
import com.fentevan.health.databinding.ActivityMainBinding
import com.fentevan.health.ui.activity.main.MainActivity
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.tracking.Analytics
import ads.helper.AdHelper
import kotlin.jvm.internal.Ref
import app.event.MeasureTabEvent
import app.event.TabChangedEvent
import app.event.TabSwitchEvent

/**
 * kind 0 处理页面切换后的同步，kind 1 处理底部标签点击
 */
class MainTabSwitchHandler private constructor(
    private val kind: Int,
    private val tabs: Array<ModuleType>,
    private val activity: MainActivity,
    private val binding: ActivityMainBinding,
    private val selectedTabHolder: Ref.ObjectRef<ModuleType>,
) : (Int) -> Unit {

    /**
     * The two overloads differ only in parameter order; with binding last, kind is 0.
     */
    constructor(
        tabs: Array<ModuleType>,
        activity: MainActivity,
        binding: ActivityMainBinding,
        selectedTabHolder: Ref.ObjectRef<ModuleType>,
    ) : this(0, tabs, activity, binding, selectedTabHolder)

    /**
     * With selectedTabHolder second, kind is 1.
     */
    constructor(
        tabs: Array<ModuleType>,
        selectedTabHolder: Ref.ObjectRef<ModuleType>,
        activity: MainActivity,
        binding: ActivityMainBinding,
    ) : this(1, tabs, activity, binding, selectedTabHolder)

    /**
     * For kind 0, p1 is a page position; for kind 1, it is a bar index into tabs.
     */
    override fun invoke(p1: Int) {
        when (kind) {
            0 -> {
                var index = p1
                val noneIndex = tabs.indexOf(ModuleType.NONE)
                // Pages at or after the placeholder shift up by one, so page 2 becomes tab index 3
                // when NONE sits at 2.
                if (noneIndex != -1 && index >= noneIndex) index++
                val tab = tabs[index]

                activity.applyTabStyle(tab)
                // The bottom bar gets the tab index, not the page position.
                binding.bottomBar.onPageSelected(index)

                ApplicationScopeViewModelProvider.a()
                    .d(TabSwitchEvent::class.java.name, TabSwitchEvent(tab))
                // Stored after the switch event is sent; the next tap in kind 1 compares against
                // this value.
                selectedTabHolder.element = tab
                when (tab) {
                    ModuleType.MORE -> {
                        Analytics.logEvent("More_Page_Show", false)
                    }

                    ModuleType.HOME, ModuleType.Home_Tracker -> {
                        Analytics.logEvent("Home_Page_Show", false)
                    }

                    ModuleType.ME -> {
                        Analytics.logEvent("Me_Show", false)
                    }

                    // The banner height is read at this moment, which is 0 for a view that has not
                    // been laid out yet.
                    ModuleType.Measure -> {
                        ApplicationScopeViewModelProvider.a().d(
                            MeasureTabEvent::class.java.name,
                            MeasureTabEvent(binding.bannerAd.height)
                        )
                        Analytics.logEvent("Measure_Show", false)
                    }

                    ModuleType.REPORT -> {
                        val pairs = arrayOf(Pair("From", "tab"))
                    }

                    ModuleType.HEALTH -> {
                        Analytics.logEvent("Health_Show", false)
                    }

                    ModuleType.AI -> {
                        Analytics.logEvent("Ai_Show", false)
                    }

                    ModuleType.AIDS -> {
                        Analytics.logEvent("Aids_Show", false)
                    }

                    else -> {}
                }
                // The lavAi view is shown only on HOME, NEWS and ME; every other tab, including
                // Home_Tracker, hides it.
                binding.lavAi.apply {
                    when (tab) {
                        ModuleType.HOME -> {
                            visibility = View.VISIBLE
                        }
                        ModuleType.NEWS -> {
                            visibility = View.VISIBLE
                        }
                        ModuleType.ME -> {
                            visibility = View.VISIBLE
                        }
                        else -> {
                            visibility = View.GONE
                        }
                    }
                }
            }

            else -> {
                var index = p1
                val tab = tabs[index]
                if (tab == ModuleType.NONE) return // NONE 为占位标签，不切换页面

                val noneIndex = tabs.indexOf(ModuleType.NONE)
                // Bar slots after the placeholder shift down by one, so bar index 3 becomes page
                // 2.
                if (noneIndex != -1 && index >= noneIndex) {
                    index = index - 1
                }
                // Tapping the tab that is already selected sends TabChangedEvent and shows no
                // interstitial; any other tab requests the supplement interstitial before the page
                // changes.
                if (tab == selectedTabHolder.element) {
                    ApplicationScopeViewModelProvider.a()
                        .d(TabChangedEvent::class.java.name, TabChangedEvent(tab))
                } else {
                    AdHelper.showSupplementInterstitial(activity, "Tab_Change", false, null)
                }
                // Passing false switches pages without a smooth scroll.
                binding.navHostContainer.setCurrentItem(index, false)
                activity.getBinding().ivAdd.apply {
                    // The icon is turned back and the measure-add panel is animated out only while
                    // the add icon is visible and still rotated.
                    if (visibility == View.VISIBLE && binding.ivAdd.rotation != 0f) {
                        binding.ivAdd.animate()
                            .rotation(0f)
                        binding.viewMeasureAdd.animateOut()
                    }
                }
            }
        }
    }
}

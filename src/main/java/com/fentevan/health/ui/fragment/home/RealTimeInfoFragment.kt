/*
 * Builds the home content tab, which shows a paged ViewPager2 of content fragments with a
 * CommonNavigator tab bar when more than one category is enabled, and otherwise a single
 * ScienceFragment in a plain container. The category set comes from RemoteConfigHelper flags:
 * Science is always included, Health and Hot only when news is visible, and Recipe only when the
 * country allows recipes. initData registers handlers for four event classes through
 * ApplicationScopeViewModelProvider, and initViews builds one of the two layouts. onResume sends
 * an IntEvent under the same class name that initData registers for.
 */
package com.fentevan.health.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import callbacks.EventCallback
import app.loading.setDebouncedClickListener
import kotlin.Triple as BloodPressurePair
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentRealtimeInfoBinding
import com.fentevan.health.ui.activity.sleep.SleepFaqFragment
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.fragment.news.NewsFragment
import com.fentevan.health.ui.fragment.news.RecipeFragment
import com.fentevan.health.ui.fragment.news.ScienceFragment
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.event.BooleanEvent
import event.CategoryEvent
import app.event.DimenUtils
import app.event.IntEvent
import app.event.NewsTabEvent
import app.event.TabSwitchEvent
import app.ui.fragmentDpToPx
import app.me.handlers.NewsCategory as MetricCategory
import app.me.handlers.NewsCategory
import app.me.handlers.RealTimeInfoCallback
import app.me.handlers.RealTimeInfoNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator as IndicatorNavigator
import kotlinx.coroutines.Dispatchers
import ui.pager.ViewPagerExt
import app.remoteconfig.RemoteConfigHelper
import app.util2.SystemBarUtil
import app.util2.TopInsetListener
import app.core.NotificationFactory
import app.tracking.Analytics

class RealTimeInfoFragment : BaseFragment<BaseViewModel, FragmentRealtimeInfoBinding>() {

    /**
     * These fields are filled only in the tabbed branch of initViews, except scienceFragment,
     * which both branches set; they stay null until initViews runs.
     */
    var latestNewsFragment: NewsFragment? = null
    var healthNewsFragment: NewsFragment? = null
    var scienceFragment: ScienceFragment? = null
    var recipeFragment: RecipeFragment? = null
    var sleepFaqFragment: SleepFaqFragment? = null

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Each call passes this fragment, an event class name as key, a lifecycle state,
     * Dispatchers.Main.immediate and a handler. The three RealTimeInfoCallback handlers differ
     * only by their int argument.
     */
    override fun initData() {
        ApplicationScopeViewModelProvider.a().b(
            this,
            CategoryEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            EventCallback(19)
        )
        ApplicationScopeViewModelProvider.a().b(
            this,
            TabSwitchEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            RealTimeInfoCallback(this, 0)
        )
        ApplicationScopeViewModelProvider.a().b(
            this,
            NewsTabEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            RealTimeInfoCallback(this, 1)
        )
        ApplicationScopeViewModelProvider.a().b(
            this,
            IntEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            RealTimeInfoCallback(this, 2)
        )
    }

    var firstLoad = true

    override fun initViews(savedInstanceState: Bundle?) {
        val fragment = this
        binding?.let {
            // 顶部留出状态栏的高度
            val rootLayout = it.root
            // If the root is already attached, the status bar height plus the DimenUtils top
            // offset goes into the top padding at once and the other sides are kept. Otherwise a
            // TopInsetListener is added, which the view calls when it attaches.
            if (ViewCompat.isAttachedToWindow(rootLayout)) {
                val top = SystemBarUtil.getStatusBarHeight(rootLayout.context) +
                        DimenUtils.getTopOffset(rootLayout.context, 0)
                rootLayout.setPadding(
                    rootLayout.paddingLeft,
                    top,
                    rootLayout.paddingRight,
                    rootLayout.paddingBottom
                )
            } else {
                rootLayout.addOnAttachStateChangeListener(TopInsetListener(rootLayout, rootLayout, 0, 0))
            }
            // Science is always added, so the list holds one to four entries. For example, news
            // visible with recipes blocked gives [Science, Health, Hot].
            val category: MutableList<NewsCategory> = ArrayList()
            category.add(NewsCategory.Science)
            if (RemoteConfigHelper.isNewsVisible()) {
                category.add(NewsCategory.Health)
                category.add(NewsCategory.Hot)
            }
            if (RemoteConfigHelper.isRecipeCountryAllowed()) {
                category.add(NewsCategory.Recipe)
            }
            val globalTitles = category.toTypedArray()
            // More than one category shows the tab bar and pager; exactly one category falls to
            // the single-fragment branch below.
            if (globalTitles.size > 1) {
                it.groupCommon.visibility = View.GONE
                val titles: ArrayList<Int> = ArrayList()
                // Titles are rebuilt from the same flags in the same order, so [Science, Health,
                // Hot] gives blood_pressure_Common, blood_pressure_Health1 and
                // blood_pressure_Find.
                val categories: MutableList<NewsCategory> = ArrayList()
                categories.add(NewsCategory.Science)
                if (RemoteConfigHelper.isNewsVisible()) {
                    categories.add(NewsCategory.Health)
                    categories.add(NewsCategory.Hot)
                }
                if (RemoteConfigHelper.isRecipeCountryAllowed()) {
                    categories.add(NewsCategory.Recipe)
                }
                for (category in categories) {
                    val element = category
                    if (element == NewsCategory.Science) {
                        titles.add(R.string.blood_pressure_Common)

                    } else if (element == NewsCategory.Health) {
                        titles.add(R.string.blood_pressure_Health1)

                    } else if (element == NewsCategory.Hot) {
                        titles.add(R.string.blood_pressure_Find)

                    } else if (element == NewsCategory.Recipe) {
                        titles.add(R.string.blood_pressure_RecipeContent15)

                    } else if (element == NewsCategory.Sleep) {
                        titles.add(R.string.blood_pressure_Sleep)

                    }
                }

                val indicator = it.topBar
                val lp = indicator.layoutParams as ViewGroup.MarginLayoutParams
                // The tab bar height is fixed at 30 dp, converted to pixels before it is written
                // back to the layout params.
                val navigator = 30
                lp.height = fragmentDpToPx(navigator)
                indicator.layoutParams = lp


                val numArray = BloodPressurePair(R.color.c5, R.color.c1, R.color.t1)

                val indicatorNavigator = IndicatorNavigator(fragment.getHostActivity())
                // The adapter receives the title ids, this fragment, the colour triple and the
                // binding.
                val navigatorAdapter = RealTimeInfoNavigatorAdapter(
                    titles,
                    fragment,
                    numArray,
                    it
                )
                indicatorNavigator.setAdapter(navigatorAdapter)
                indicator.setNavigator(indicatorNavigator)
                // All five child fragments are created here, but only those whose category appears
                // in NotificationFactory.getCategories() become pages.
                fragment.latestNewsFragment = NewsFragment(MetricCategory.Latest)
                fragment.healthNewsFragment = NewsFragment(MetricCategory.Health)
                fragment.recipeFragment = RecipeFragment()
                fragment.scienceFragment = ScienceFragment()
                fragment.sleepFaqFragment = SleepFaqFragment(isFirstPage = true)
                val fragments: MutableList<Fragment> = ArrayList()
                // Pages follow NotificationFactory.getCategories(), while tab titles follow the
                // flag-built list above. Tab i labels page i only when both lists hold the same
                // categories in the same order.
                for (element in NotificationFactory.getCategories()) {
                    if (element == NewsCategory.Science) {

                        fragments.add(fragment.scienceFragment!!)

                    } else if (element == NewsCategory.Health) {

                        fragments.add(fragment.healthNewsFragment!!)

                    } else if (element == NewsCategory.Hot) {

                        fragments.add(fragment.latestNewsFragment!!)

                    } else if (element == NewsCategory.Recipe) {

                        fragments.add(fragment.recipeFragment!!)

                    } else if (element == NewsCategory.Sleep) {

                        fragments.add(fragment.sleepFaqFragment!!)

                    }
                }

                val navHostContainer = 12
                val gravity = false
                // An offscreen limit equal to the page count keeps every page's fragment alive
                // once it is created. ViewPager2 rejects a limit of 0, so getCategories() must not
                // be empty here.
                it.navHostContainer.offscreenPageLimit = fragments.size
                ViewPagerExt.initWithFragment(it.navHostContainer, fragment, fragments, gravity, navHostContainer)
                // All three pager callbacks are forwarded to topBar, so the indicator tracks
                // drags, settling and selection.
                it.navHostContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        it.topBar.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        it.topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        it.topBar.onPageSelected(position)
                        // Selecting any page other than the first sends BooleanEvent(false);
                        // returning to page 0 sends nothing.
                        if (position != 0) {
                            ApplicationScopeViewModelProvider.a().d(
                                BooleanEvent::class.java.name,
                                BooleanEvent(false)
                            )
                        }
                        // indexOf returns -1 for a category that is absent, which never equals a
                        // position, so only present categories log. Health and Hot both log
                        // NewsList_Show.
                        if (NotificationFactory.getCategories().indexOf(NewsCategory.Science) == position) {
                            Analytics.trackEvent("SciencePostList_Show", false)
                        } else if (NotificationFactory.getCategories().indexOf(NewsCategory.Health) == position) {
                            Analytics.trackEvent("NewsList_Show", false)
                        } else if (NotificationFactory.getCategories().indexOf(NewsCategory.Hot) == position) {
                            Analytics.trackEvent("NewsList_Show", false)
                        }
                    }
                })
                // The runnable is queued on the pager's main-thread message queue, so it runs
                // after work already queued, not inside initViews.
                it.navHostContainer.post(androidx.browser.trusted.DeferredCallbackRunnable(25, fragment, it))
            } else {
                // In the single-category layout the pager group is made invisible (it still takes
                // space) and the plain container is shown.
                it.groupView.visibility = View.INVISIBLE
                it.groupCommon.visibility = View.VISIBLE
                val beginTransaction = fragment.childFragmentManager.beginTransaction()
                // After recreation the container may already hold a restored ScienceFragment.
                // Reusing it avoids adding a second copy, and the transaction is committed only
                // when a new fragment is added.
                val restoredScience = fragment.childFragmentManager.findFragmentById(R.id.fragment_container) as? ScienceFragment
                fragment.scienceFragment = restoredScience ?: ScienceFragment()
                if (restoredScience == null) {
                    beginTransaction.add(R.id.fragment_container, fragment.scienceFragment!!)
                    beginTransaction.commit()
                }
            }
            // This runs in both branches, so the touch slop is widened even when the pager group
            // is invisible.
            ViewPagerExt.widenTouchSlop(it.navHostContainer)
            it.adView.setDebouncedClickListener(RealTimeInfoCallback(fragment, 3))
        }
    }

    override fun onResume() {
        super.onResume()
        // The category list is rebuilt from the current flags. Science is always added first, so
        // the index sent is always 0.
        val it = mutableListOf<NewsCategory>()
        it.add(NewsCategory.Science)
        if (RemoteConfigHelper.isNewsVisible()) {
            it.add(NewsCategory.Health)
            it.add(NewsCategory.Hot)
        }
        if (RemoteConfigHelper.isRecipeCountryAllowed()) {
            it.add(NewsCategory.Recipe)
        }
        var element = it.toTypedArray().indexOf(NewsCategory.Science)
        ApplicationScopeViewModelProvider.a().d(IntEvent::class.java.name, IntEvent(element))
    }
}

package com.fentevan.health

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import app.mainflow.ModuleType
import apiserver.ApiServer
import androidx.viewpager2.widget.ViewPager2
import app.settings.AppPrefs
import com.fentevan.health.ui.activity.GenderSelectActivity
import com.fentevan.health.ui.dialog.DateSelectDialog
import net.lucode.hackware.magicindicator.MagicIndicator
import network.ApiClient
import news.network.NewsApiClient
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.fragment.home.RealTimeInfoFragment
import com.fentevan.health.ui.fragment.news.NewsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as the launcher does and follows the screens it opens to the new user's profile
 * screen, age and gender (it prints the path and that screen's visible texts), then acts as the
 * user there until the home screen opens with its tabs.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    // The API and news server stand-in is up and the clients point at it, so the tabs show served content.
    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine); NewsApiClient.configure(NewsApiClient.machine) }

    @After
    fun stop() = server.stop()

    @Test
    fun firstLaunchRunsOnboardingToMain() {
        assertTrue(RuntimeEnvironment.getApplication() is PressureApp)
        val (path, activity) = launchFromLauncher(GenderSelectActivity::class.java)
        println("Start path: " + path.joinToString(" -> "))
        println("Reached: " + activity.javaClass.name)
        println("Visible texts: " + visibleTexts(activity.window.decorView))
        assertEquals(GenderSelectActivity::class.java, activity.javaClass)

        // The new user opens the birthday picker, turns the year wheel to 1980 and confirms, picks
        // female and goes on: age and gender are saved and the home screen opens.
        activity.findViewById<View>(R.id.iv_age_bg).performClick()
        ShadowLooper.idleMainLooper()
        val picker = (activity as GenderSelectActivity).supportFragmentManager.fragments.filterIsInstance<DateSelectDialog>().single()
        val year = picker.requireView().findViewById<NumberPicker>(R.id.np_datetime_year)
        val turned = year.value
        year.value = 1980
        shadowOf(year).onValueChangeListener.onValueChange(year, turned, 1980)
        picker.requireView().findViewById<View>(R.id.tv_ok).performClick()
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.tv_female).performClick()
        activity.findViewById<View>(R.id.tv_ok).performClick()
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(1, AppPrefs.gender)
        assertEquals(1980, java.util.Calendar.getInstance().apply { timeInMillis = AppPrefs.birthTime }.get(java.util.Calendar.YEAR))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The main screen's endless animations ask for a frame at each frame: frames come only
        // when the clock is moved, so an idle ends.
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val pager = main.findViewById<ViewPager2>(R.id.nav_host_container)
        assertEquals(main.tabs.size, pager.adapter!!.itemCount)

        // The NEWS tab's label reads its name (not Refresh) once its news have loaded: its list has not left the top.
        val bar = main.findViewById<MagicIndicator>(R.id.bottom_bar).navigator as CommonNavigator
        waitFor { newsLists(main).any { it.newsAdapter().data.isNotEmpty() } }
        assertEquals(main.getString(ModuleType.NEWS.labelRes), newsLabel(main))
        // Scrolled down to its end, the list has left the top: the label reads Refresh.
        val loaded = newsLists(main).first { it.newsAdapter().data.isNotEmpty() }
        loaded.binding!!.recyclerView.scrollToPosition(loaded.newsAdapter().itemCount - 1)
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(main.getString(R.string.blood_pressure_Refresh), newsLabel(main))
        // Scrolled back to its top, the label reads its name again.
        loaded.binding!!.recyclerView.scrollToPosition(0)
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(main.getString(ModuleType.NEWS.labelRes), newsLabel(main))
        // The user opens each tab (HOME, AI, NEWS, ME) from the bottom bar: its page shows.
        for (i in main.tabs.indices) {
            (bar.getPagerTitleView(i) as View).performClick()
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            assertEquals(i, pager.currentItem)
            assertTrue(main.supportFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(i))!!.requireView().isShown)
        }
        // In English the NEWS tab holds the Recipes page.
        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<RealTimeInfoFragment>().single().recipeFragment!!.isAdded)

        // Opened again while the news server is down (the news client at a dead port), the NEWS lists hold no news:
        // the label reads its name.
        System.setProperty("news.base.url", "http://127.0.0.1:1")
        NewsApiClient.configure(NewsApiClient.machine)
        val offline = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor { newsLists(offline).any { it.binding!!.noNetworkBinding.root.visibility == View.VISIBLE } }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(main.getString(ModuleType.NEWS.labelRes), newsLabel(offline))
    }

    private fun newsLists(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<RealTimeInfoFragment>()
        .singleOrNull()?.childFragmentManager?.fragments.orEmpty().filterIsInstance<NewsFragment>()

    private fun newsLabel(main: MainActivity) = ((main.findViewById<MagicIndicator>(R.id.bottom_bar).navigator as CommonNavigator)
        .getPagerTitleView(main.tabs.indexOf(ModuleType.NEWS)) as View).findViewById<TextView>(R.id.tv_text).text.toString()

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

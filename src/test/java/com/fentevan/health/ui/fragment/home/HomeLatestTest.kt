package com.fentevan.health.ui.fragment.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import app.mainflow.ModuleType
import app.network.api.UserSession
import app.settings.AppPrefs
import app.torvimex.chat.BloodGlucoseHelper
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.model.User
import com.fentevan.health.model.UserPower
import com.fentevan.health.network.entity.resp.AuthResp
import com.fentevan.health.model.DataType
import com.fentevan.health.ui.activity.TrackerActivity
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateActivity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.news.ScienceDetailActivity
import com.fentevan.health.ui.activity.pressure.PressureRecordActivity
import com.fentevan.health.ui.activity.sleep.SleepFaqActivity
import com.fentevan.health.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import network.ApiClient
import news.network.NewsApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * With readings saved, a home card opens its record page, which heads with the latest reading; the
 * quiz card shows its quizzes; the home list's More on its news and FAQ titles leads to the news and the questions; an article row
 * opens the article; once the user is paid the home list is built again without its ad rows.
 */
@RunWith(RobolectricTestRunner::class)
class HomeLatestTest {
    private val now = System.currentTimeMillis()

    // The home list loads its news and FAQ from the API stand-in.
    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine); NewsApiClient.configure(NewsApiClient.machine) }

    @After
    fun stop() {
        server.stop()
        UserSession.userInfo.model = null
    }

    @Before
    fun freshDatabase() {
        SQLDatabase.instance = null // this test's own data folder
        AppPrefs.lastLoadArticlesTime = 0L // which gets the articles again
    }

    /** Clicks a card of the home tab and returns the screen it starts. */
    private fun openFromHome(card: (HomeFragment) -> View): Intent {
        // Its endless animations ask for a frame at each frame: frames come only when the clock is
        // moved, so an idle ends.
        ShadowChoreographer.setPaused(true)
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // a frame lays out the pages
        val home = mainScreen.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        card(home).performClick()
        var next: Intent? = null
        waitFor { shadowOf(mainScreen.get()).nextStartedActivity?.also { next = it } != null }
        mainScreen.pause().stop().destroy()
        return next!!
    }

    @Test
    fun pressureCardLeadsToTheLatestReading() {
        runBlocking {
            SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(
                BloodPressureEntity(1, 0, 150, 95, 90, now - 2000),
                BloodPressureEntity(2, 0, 128, 84, 72, now - 1000))
        }
        val next = openFromHome { it.functionView.viewPressure.root }
        assertEquals(PressureRecordActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(PressureRecordActivity::class.java, next).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
        page.simpleBinding.ivLeft.performClick() // from the stored Max to Latest
        waitFor { page.simpleBinding.tvContractNum.text.toString() == "128" }
        assertEquals(listOf("Latest", "128", "84", "72"), page.simpleBinding.run {
            listOf(tvSimple?.text, tvContractNum.text, tvDiastoleNum.text, tvPulseNum.text).map { it.toString() } })
    }

    @Test
    fun sugarCardLeadsToTheLatestReading() {
        runBlocking {
            SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(
                BloodGlucoseEntity(1, 0, 9.1f, 1, now - 2000),
                BloodGlucoseEntity(2, 0, 5.4f, 1, now - 1000))
        }
        val next = openFromHome { it.functionView.viewSugar.root }
        assertEquals(BloodGlucoseRecordActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(BloodGlucoseRecordActivity::class.java, next).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<BloodGlucoseRecordFragment>().single()
        waitFor { page.simpleBinding.tvBloodGlucoseSimpleValue.text.isNotEmpty() }
        val (value, unit) = BloodGlucoseHelper.convertValue(5.4f, null)
        assertEquals("Latest $value ${unit.label}", page.simpleBinding.run {
            "${tvSimple.text} ${tvBloodGlucoseSimpleValue.text} ${tvBloodGlucoseSimpleValueUnit.text}" })
    }

    @Test
    fun heartButtonTextAndLastMeasurementMore() {
        // The text on the heart card's button is a tap on the button: the measuring screen opens.
        val measure = openFromHome { it.functionView.viewHeart.tvAdd.findViewById(R.id.tv_content) }
        assertEquals(HeartRateActivity::class.java.name, measure.component!!.className)
        // The last measurement's More opens the tracker.
        val tracker = openFromHome { it.adapter.headerLayout!!.findViewById<View>(R.id.view_measure_record).findViewById(R.id.tv_more) }
        assertEquals(TrackerActivity::class.java.name, tracker.component!!.className)
    }

    @Test
    fun heartButtonLightStopsWhenHomeCloses() {
        ShadowChoreographer.setPaused(true)
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(50) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) } // frames: the heart button's light is mid-sweep
        val light = mainScreen.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            .functionView.viewHeart.tvAdd.findViewById<View>(R.id.iv_b62_light)
        mainScreen.pause().stop().destroy()
        val stoppedAt = light.translationX
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS) // past the 3 s wait before a next sweep
        assertEquals(stoppedAt, light.translationX, 0f)
    }

    @Test
    fun moreOnTheTitlesAndAnArticleRow() {
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The quiz card shows the quizzes it got.
        val quizzes = home.requireView().findViewById<RecyclerView>(R.id.rvSleepQuiz)
        waitFor { quizzes.childCount > 0 }
        assertEquals(quizzes.adapter!!.itemCount, quizzes.childCount)
        // The user scrolls the home list to a row and taps it: a title row on its More.
        fun tap(type: DataType, part: Int = R.id.tv_more) {
            waitFor { home.adapter.data.any { it.type == type } }
            val position = home.adapter.data.indexOfFirst { it.type == type } + home.adapter.headerLayoutCount
            val list = home.binding!!.list
            (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(part).performClick()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        tap(DataType.Data_Faq_Title)
        assertEquals(SleepFaqActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Both questions the server serves are listed under the FAQ title.
        assertEquals(2, home.adapter.data.count { it.type == DataType.Faq_List })
        // The list is whole once its FAQ came: an article row opens the article.
        tap(DataType.Data, R.id.cl_item)
        assertEquals(ScienceDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tap(DataType.Data_News_Title)
        assertEquals(main.tabs.indexOf(ModuleType.NEWS), main.findViewById<ViewPager2>(R.id.nav_host_container).currentItem)
        val news = main.supportFragmentManager.fragments.filterIsInstance<RealTimeInfoFragment>().single()
        val pages = news.binding!!.navHostContainer
        assertSame(news.healthNewsFragment, news.childFragmentManager.findFragmentByTag("f" + pages.adapter!!.getItemId(pages.currentItem)))
        // The server's answer makes the user paid (set here, in the test alone): the home list is
        // built again, without its ad rows.
        assertTrue(home.adapter.data.any { it.type == DataType.AD22 })
        UserSession.userInfo.model = AuthResp(User(1, 0, 0, 0, 0, 0, 0), UserPower(0, 0, 0, 0, 0, ""), "token")
        UserSession.updateUserPower(UserPower(1, 1, now / 1000 + 86400, 86400, 0, "vip_month"), false)
        waitFor { home.adapter.data.none { it.type == DataType.AD22 } && home.adapter.data.any { it.type == DataType.Faq_List } }
        assertTrue(home.adapter.data.none { it.type == DataType.AD22 } && home.adapter.data.any { it.type == DataType.Faq_List })
    }
}

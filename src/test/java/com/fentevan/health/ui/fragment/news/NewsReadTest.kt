package com.fentevan.health.ui.fragment.news

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.platform.app.InstrumentationRegistry
import apiserver.ApiServer
import app.me.handlers.NewsCategory
import app.msg.JsonParser
import app.settings.AppPrefs
import app.torvimex.chat.NewsRepository
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.NewsBean
import com.fentevan.health.ui.activity.news.NewsDetailsActivity
import com.fentevan.health.ui.activity.news.ScienceDetailActivity
import com.fentevan.health.ui.adapter.ScienceAdapter
import com.fentevan.health.ui.fragment.home.RealTimeInfoFragment
import com.fentevan.health.ui.viewmodel.NewsViewModel
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import network.ApiClient
import news.network.NewsApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * Job 17: the news list loads from the API (also after a start with the server down, on Retry) under its header of
 * science articles, in either order of the two loads; a news item or header article tapped opens its detail, the news
 * kept as read; the NEWS tab's titles switch its pages.
 */
@RunWith(RobolectricTestRunner::class)
class NewsReadTest {

    class Host : AppCompatActivity()

    // The app's client reads the server's address once per run: point it at this test's server.
    private var server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine); NewsApiClient.configure(NewsApiClient.machine) }

    @After
    fun stop() = server.stop()

    @Test
    fun tappedNewsIsOpenedAndMarkedRead() {
        // The news and the header's articles are held at the server and let through one answer at a time, in each
        // order: on a start, and on Retry after a start with the server down. The user taps, as on a phone (a focused
        // row would hold its place while the header fills).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val port = URI(server.url()).port
        val newsList = "/api/news/newsInfoList" to { f: NewsFragment -> f.newsAdapter().data.isNotEmpty() }
        val articles = "/api/sys/articlesList" to { f: NewsFragment -> (f.headBinding?.recyclerView?.adapter as ScienceAdapter?)?.data.orEmpty().isNotEmpty() }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        lateinit var fragment: NewsFragment
        for (offline in listOf(false, true)) for (order in listOf(listOf(newsList, articles), listOf(articles, newsList))) {
            // Each page opens as after a new start, in place of the page before (its loads end with it): no news shown
            // yet, no articles loaded.
            NewsRepository.shownNewsIds.clear()
            AppPrefs.lastLoadArticlesTime = 0L
            runBlocking { SQLDatabase.getInstance().articlesDao().deleteAll() }
            if (offline) server.stop() else order.forEach { server.hold(it.first) }
            fragment = NewsFragment(NewsCategory.Latest)
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
            if (offline) {
                waitFor { !fragment.binding!!.swipeRefresh.isRefreshing }
                server = ApiServer.start(port).apply { order.forEach { hold(it.first) } }
                fragment.binding!!.noNetworkBinding.tvRetry.performClick()
            }
            // The first page of news or the articles, then the other (the news' next pages stay held).
            for ((path, shown) in order) {
                server.release(path)
                waitFor { shown(fragment) }
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            }
            // The list ends at its top with the header's articles in view, not marked away from it (the NEWS label
            // reads News).
            assertFalse(fragment.binding!!.recyclerView.canScrollVertically(-1))
            assertTrue(fragment.headBinding!!.root.isShown)
            assertFalse(fragment.isAwayFromTop)
        }
        // Nothing held from here on: an article of the header tapped opens it.
        listOf(newsList, articles).forEach { server.open(it.first) }
        val adapter = fragment.newsAdapter()
        val strip = fragment.headBinding!!.recyclerView
        val first = (strip.adapter as ScienceAdapter).headerLayoutCount
        strip.scrollToPosition(first)
        waitFor { strip.findViewHolderForAdapterPosition(first) != null }
        strip.findViewHolderForAdapterPosition(first)!!.itemView.performClick()
        assertEquals(ScienceDetailActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        val position = adapter.data.indexOfFirst { (it as NewsBean).type == DataType.Data || it.type == DataType.Data_NoImage }
        val news = (adapter.data[position] as NewsBean).news!!
        val list = fragment.binding!!.recyclerView
        waitFor { list.scrollToPosition(position + adapter.headerLayoutCount); list.findViewHolderForAdapterPosition(position + adapter.headerLayoutCount) != null }
        list.findViewHolderForAdapterPosition(position + adapter.headerLayoutCount)!!.itemView.performClick()

        val next = shadowOf(host).nextStartedActivity
        assertEquals(NewsDetailsActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(NewsDetailsActivity::class.java, next).setup().get()
        var read: Long? = null
        for (i in 0 until 50) {
            read = runBlocking { SQLDatabase.getInstance().newsDao().queryRead(news.newsId) }?.newsId
            if (read != null) break
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(100)
        }
        assertEquals(news.newsId, read)

        // The detail page lists the recommended news after the article; a tapped row opens that news.
        val rows = detail.adapter
        fun firstRecommended() = rows.data.indexOfFirst { it.type == DataType.Data_Recommend || it.type == DataType.Data_Recommend_NoImage }
        waitFor { firstRecommended() >= 0 }
        val row = firstRecommended()
        val recommended = rows.data[row].info!!
        detail.binding.recyclerView.scrollToPosition(row + rows.headerLayoutCount)
        ShadowLooper.idleMainLooper()
        detail.binding.recyclerView.findViewHolderForAdapterPosition(row + rows.headerLayoutCount)!!.itemView
            .findViewById<View>(R.id.cl_item).performClick()
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(NewsDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(recommended.newsId, JsonParser.getInstance().fromJson(NewsEntity::class.java, opened.getStringExtra("key_data")).newsId)
    }

    @Test
    fun noPageFollowsTheLast() {
        // The stand-in's news fill one page, whose next token is empty: scrolling on loads no page again.
        val model = NewsViewModel()
        model.loadNews(NewsCategory.Latest, true)
        waitFor { model.newsListData.value != null }
        model.loadNews(NewsCategory.Latest, false)
        waitFor { !model.loading }
        ShadowLooper.idleMainLooper()
        assertEquals(true, (model.newsListData.value as Triple<*, *, *>).second)
    }

    @Test
    fun newsTabTitlesSwitchPages() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val tab = RealTimeInfoFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        ShadowLooper.idleMainLooper()
        val titles = tab.binding!!.topBar.navigator as CommonNavigator
        for (i in (0 until titles.adapter.count).reversed()) {
            (titles.getPagerTitleView(i) as View).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(i, tab.binding!!.navHostContainer.currentItem)
        }
    }
}

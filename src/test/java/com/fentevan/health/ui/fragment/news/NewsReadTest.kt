package com.fentevan.health.ui.fragment.news

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import app.me.handlers.NewsCategory
import app.msg.JsonParser
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.NewsBean
import com.fentevan.health.ui.activity.news.NewsDetailsActivity
import com.fentevan.health.ui.activity.news.ScienceDetailActivity
import com.fentevan.health.ui.adapter.ScienceAdapter
import com.fentevan.health.ui.fragment.home.RealTimeInfoFragment
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import network.ApiClient
import news.network.NewsApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * Job 17: the news list loads from the API (after a start with the server down, on Retry) under its header of science
 * articles; a news item or header article tapped opens its detail, the news kept as read; the NEWS tab's titles switch its pages.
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
        // The page opens with the server down; once it is up, the user taps Retry.
        val port = URI(server.url()).port
        server.stop()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = NewsFragment(NewsCategory.Latest)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { !fragment.binding!!.swipeRefresh.isRefreshing }
        server = ApiServer.start(port)
        fragment.binding!!.noNetworkBinding.tvRetry.performClick()
        val adapter = fragment.newsAdapter()
        waitFor { adapter.data.isNotEmpty() && (fragment.headBinding?.recyclerView?.adapter as ScienceAdapter?)?.data.orEmpty().isNotEmpty() }
        // The list's header shows the science articles and the list stays at its top (the NEWS label reads News);
        // an article tapped opens it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(fragment.isAwayFromTop)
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

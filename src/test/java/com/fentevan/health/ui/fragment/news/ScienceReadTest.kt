package com.fentevan.health.ui.fragment.news

import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.model.DataType
import com.fentevan.health.model.ScienceBean
import com.fentevan.health.ui.activity.news.ScienceDetailActivity
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 18: the science list loads from the API; an article tapped opens its detail and is stored as read. */
@RunWith(RobolectricTestRunner::class)
class ScienceReadTest {

    class Host : AppCompatActivity()

    // The app's client reads the server's address once per run: point it at this test's server.
    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }

    @After
    fun stop() = server.stop()

    @Test
    fun tappedArticleIsOpenedAndMarkedRead() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = ScienceFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val adapter = fragment.adapter
        fun position() = adapter.data.indexOfFirst { (it as ScienceBean).type == DataType.Data }
        waitFor { position() >= 0 }
        val article = (adapter.data[position()] as ScienceBean).articles!!
        val list = fragment.binding!!.recyclerView
        list.scrollToPosition(position() + adapter.headerLayoutCount)
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(position() + adapter.headerLayoutCount)!!.itemView.performClick()

        val next = shadowOf(host).nextStartedActivity
        assertEquals(ScienceDetailActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(ScienceDetailActivity::class.java, next).setup()
        var read: List<Int> = emptyList()
        waitFor { read = runBlocking { SQLDatabase.getInstance().articlesDao().query(1) }.map { it.id }; article.id in read }
        assertEquals(listOf(article.id), read)
        // The article's body is cached; its DAO only writes and clears, so the row is read from the table.
        fun cached() = SQLDatabase.getInstance().openHelper.readableDatabase
            .query("select articlesId from ArticlesContentEntity").use { if (it.moveToFirst()) it.getInt(0) else null }
        waitFor { cached() != null }
        assertEquals(article.id, cached())
    }
}

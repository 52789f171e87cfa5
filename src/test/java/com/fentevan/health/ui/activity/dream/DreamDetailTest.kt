package com.fentevan.health.ui.activity.dream

import android.os.Bundle
import android.view.View
import apiserver.ApiServer
import app.torvimex.chat.DataTypeItem
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.fragment.dream.DreamFragment
import com.fentevan.health.ui.story.StoryPlayTest
import com.fentevan.health.waitFor
import network.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 13: a dream opened from its list shows its meaning from the API and keeps it as a DreamEntity. */
@RunWith(RobolectricTestRunner::class)
class DreamDetailTest {

    // The app's client reads the server's address once per run: point it at this test's server.
    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }

    @After
    fun stop() = server.stop()

    @Test
    fun meaningIsShownAndKept() {
        // The dream list page as the app opens it; the user taps the first dream's cover.
        val host = Robolectric.buildActivity(StoryPlayTest.Host::class.java).setup().get()
        val list = DreamFragment().apply { arguments = Bundle() }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val rows = list.binding!!.dreamView.binding.rvData
        waitFor { rows.childCount > 0 }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_cover).performClick()
        val activity = Robolectric.buildActivity(DreamDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val adapter = activity.lazyAdapter.value as DreamDetailActivity.DetailAdapter
        waitFor { adapter.data.isNotEmpty() }
        val items: List<DataTypeItem> = adapter.data
        assertEquals("Dreaming of water", items[0].firstId)
        assertTrue(items.drop(1).joinToString("") { it.thirdId.orEmpty() }.startsWith("Calm water in a dream"))
        assertNotNull(runBlocking { SQLDatabase.getInstance().dreamDao().queryDreamEntity(1L) })
    }
}

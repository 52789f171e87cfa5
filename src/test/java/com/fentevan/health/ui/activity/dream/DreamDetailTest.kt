package com.fentevan.health.ui.activity.dream

import android.content.Intent
import apiserver.ApiServer
import app.torvimex.chat.DataTypeItem
import com.fentevan.health.db.SQLDatabase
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 13: a dream opened from its list shows its meaning from the API and keeps it as a DreamEntity. */
@RunWith(RobolectricTestRunner::class)
class DreamDetailTest {

    // The app's client reads the server's address once per run: point it at this test's server.
    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }

    @After
    fun stop() = server.stop()

    @Test
    fun meaningIsShownAndKept() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DreamDetailActivity::class.java).putExtra("KEY_DREAM_ID", 1L)
        val activity = Robolectric.buildActivity(DreamDetailActivity::class.java, intent).setup().get()
        val adapter = activity.lazyAdapter.value as DreamDetailActivity.DetailAdapter
        for (i in 0 until 50) {
            if (adapter.data.isNotEmpty()) break
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(100)
        }
        val items: List<DataTypeItem> = adapter.data
        assertEquals("Dreaming of water", items[0].firstId)
        assertTrue(items.drop(1).joinToString("") { it.thirdId.orEmpty() }.startsWith("Calm water in a dream"))
        assertNotNull(runBlocking { SQLDatabase.getInstance().dreamDao().queryDreamEntity(1L) })
    }
}

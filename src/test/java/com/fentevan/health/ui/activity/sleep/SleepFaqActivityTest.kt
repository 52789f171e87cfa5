package com.fentevan.health.ui.activity.sleep

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The sleep FAQ list comes from the API (its local stand-in); a tapped row opens its article's text. */
@RunWith(RobolectricTestRunner::class)
class SleepFaqActivityTest {

    private lateinit var server: ApiServer

    // The app's API client keeps the address it was first built with, so a later test reuses the port.
    @Before
    fun start() { server = ApiServer.start(System.getProperty("api.base.url")?.substringAfterLast(':')?.toIntOrNull() ?: 0) }

    @After
    fun stop() = server.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aFaqRowOpensItsArticle() {
        val list = Robolectric.buildActivity(SleepFaqActivity::class.java,
            Intent().putExtra("KEY_IS_SLEEP_ARTICLES", false)).setup().get()
        val title = "How long should I sleep?"
        waitFor { title in texts(list.window.decorView) }
        list.findViewById<RecyclerView>(R.id.rv).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val next = shadowOf(list).nextStartedActivity
        assertEquals(SleepFaqDetailActivity::class.java.name, next.component?.className)

        val detail = Robolectric.buildActivity(SleepFaqDetailActivity::class.java, next).setup().get()
        val text = "Most adults feel rested with seven to nine hours a night."
        waitFor { detail.adapter.data.any { (it as InfoDetailBean<*>).splitContent.contains(text) } }
        assertTrue(title in texts(detail.window.decorView))
        assertTrue(detail.adapter.data.any { (it as InfoDetailBean<*>).splitContent.contains(text) })
        // The opened article is stored as read, in the table that keeps it out of recommendations.
        assertEquals(listOf(detail.article!!.id), runBlocking { SQLDatabase.get().faqDao().queryAll() }.map { it.faqId })
    }

    @Test
    fun theSleepArticlesPageKeepsItsOneListWhenTurned() {
        val controller = Robolectric.buildActivity(SleepFaqActivity::class.java,
            Intent().putExtra("KEY_IS_SLEEP_ARTICLES", true)).setup()
        val article = "A wind-down routine"
        waitFor { article in texts(controller.get().window.decorView) }
        controller.recreate()
        val page = controller.get()
        assertEquals(1, page.supportFragmentManager.fragments.filterIsInstance<SleepFaqFragment>().size)
        waitFor { article in texts(page.window.decorView) }
        assertTrue(article in texts(page.window.decorView))
        assertFalse("How long should I sleep?" in texts(page.window.decorView))
    }
}

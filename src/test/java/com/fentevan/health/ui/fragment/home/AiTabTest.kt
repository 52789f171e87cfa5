package com.fentevan.health.ui.fragment.home

import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import app.mainflow.ModuleType
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentAiBinding
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.MessageContent
import com.fentevan.health.db.entity.TorviMexConversationEntity
import com.fentevan.health.db.entity.TorviMexMessageEntity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.torvimex.TorviMexChatActivity
import com.fentevan.health.ui.activity.torvimex.TorviMexFaqActivity
import com.fentevan.health.ui.activity.torvimex.TorviMexHistoryActivity
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import network.ApiClient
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The main screen's AI tab: with the server down and nothing stored the no-network panel shows;
 * with a conversation held before and the server's common questions both lists fill, and Consult,
 * a question, More and the history icon open their screens.
 */
@RunWith(RobolectricTestRunner::class)
class AiTabTest {
    private var server: ApiServer? = null

    @Before
    fun freshDatabase() {
        SQLDatabase.instance = null // this test's own data folder
    }

    @After
    fun stop() { server?.stop() }

    @Test
    fun aiTabShowsTheHomeAndOpensItsScreens() {
        // The client points at a server that is down.
        ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }.stop()
        ShadowChoreographer.setPaused(true) // the main screen's endless animations
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = main.findViewById<MagicIndicator>(R.id.bottom_bar).navigator as CommonNavigator
        fun selectTab(tab: ModuleType) {
            (bar.getPagerTitleView(main.tabs.indexOf(tab)) as View).performClick()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        selectTab(ModuleType.AI)
        val ai = main.supportFragmentManager.fragments.filterIsInstance<AiFragment>().single()
        val view = ai.binding as FragmentAiBinding
        val notNet = view.root.findViewById<View>(R.id.notNet)
        waitFor { ai.viewModel.homeState.hasData.value == false }
        assertTrue(notNet.isShown)
        assertFalse(view.llyHistory.isShown)

        // A conversation held before; the server is up and the user comes back to the tab.
        runBlocking {
            val message = TorviMexMessageEntity(1, 1000, 0, content = MessageContent.TextMessage("Is 130/85 high?"))
            SQLDatabase.getInstance().torviMexConversationDao().insertOrUpdate(TorviMexConversationEntity(1000, message, 1))
        }
        server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }
        selectTab(ModuleType.HOME)
        selectTab(ModuleType.AI)
        waitFor { view.rvQa.childCount > 0 && view.rvHistory.childCount > 0 }
        assertFalse(notNet.isShown)
        assertTrue(view.llyHistory.isShown)

        fun opened() = shadowOf(main).nextStartedActivity
        while (opened() != null) Unit // what the main screen opened itself
        view.llConsult.performClick()
        assertEquals(TorviMexChatActivity::class.java.name, opened().component!!.className)
        // A load still under way may set the questions again; a tap lands once they are laid out.
        waitFor { !view.rvQa.hasPendingAdapterUpdates() }
        val question = view.rvQa.getChildAt(0)
        question.performClick()
        val chat = opened()
        assertEquals(TorviMexChatActivity::class.java.name, chat.component!!.className)
        assertEquals(question.findViewById<TextView>(R.id.tvQaContent).text.toString(), chat.getStringExtra("intent_key_faq"))
        view.tvQaMore.performClick()
        assertEquals(TorviMexFaqActivity::class.java.name, opened().component!!.className)
        view.ivToolbarHistory.performClick()
        val history = Robolectric.buildActivity(TorviMexHistoryActivity::class.java, opened()).setup().get()
        waitFor { history.binding.historyList.adapter!!.itemCount == 1 }
        assertEquals(1, history.binding.historyList.adapter!!.itemCount)
    }
}

package com.fentevan.health.ui.activity.torvimex

import apiserver.ApiServer
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.MessageContent
import com.fentevan.health.waitFor
import network.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 16: a question typed and sent is stored with the server's answer, and both are shown. */
@RunWith(RobolectricTestRunner::class)
class TorviMexChatTest {

    // The app's client reads the server's address once per run: point it at this test's server.
    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }

    @After
    fun stop() = server.stop()

    @Test
    fun sentQuestionIsStoredAndShownWithItsAnswer() {
        val activity = Robolectric.buildActivity(TorviMexChatActivity::class.java).setup().get()
        val panel = activity.binding.inputPanel.binding
        panel.etInput.setText("What is a normal blood pressure reading?")
        panel.ivSend.performClick()
        fun answer() = activity.chatAdapter.data.mapNotNull { (it.message.content as? MessageContent.AiTextMessage)?.content }
        waitFor { answer().isNotEmpty() }
        val shown = activity.chatAdapter.data.map { it.message.content }
        assertEquals("What is a normal blood pressure reading?", (shown[0] as MessageContent.TextMessage).content)
        assertTrue(answer()[0].startsWith("For most adults a reading below 120/80"))
        val stored = runBlocking {
            val dao = SQLDatabase.getInstance().torviMexMessageDao()
            dao.queryAllMessage(activity.viewModel.conversationRepo.pendingAnswer!!.id)
        }
        assertEquals(answer()[0], (stored[1].content as MessageContent.AiTextMessage).content)
        // The conversation row, read back as the history list reads it, ends with the answer.
        val conversation = runBlocking { SQLDatabase.getInstance().torviMexConversationDao().queryAllConversation() }.single()
        assertEquals(answer()[0], (conversation.lastMessage!!.content as MessageContent.AiTextMessage).content)
    }

    @Test
    fun homeShowsTheServersCommonQuestionsAndCachesThem() {
        val home = Robolectric.buildActivity(TorviMexHomeActivity::class.java).setup().get()
        waitFor { home.faqAdapter.data.isNotEmpty() }
        val cached = runBlocking { SQLDatabase.getInstance().torviMexFaqDao().queryAllFaq() }
        assertEquals(home.faqAdapter.data.map { it.content }.sorted(), cached.map { it.content }.sorted())
        assertTrue(cached.isNotEmpty())
    }
}

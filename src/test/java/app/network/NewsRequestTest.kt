package app.network

import android.app.Application
import apiserver.ApiServer
import com.fentevan.health.network.news.entity.NewsInfo
import com.fentevan.health.network.news.entity.NewsInfoListResp
import com.fentevan.health.network.news.entity.SearchNewsInfo
import kotlinx.coroutines.runBlocking
import news.network.NewsApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The news feed (job 17) through the app's request machine, against the API server's stand-in.
 * PressureApp is not in the build yet, so the host runs a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsRequestTest {

    private lateinit var server: ApiServer
    private val client = ApiClient()

    @Before
    fun start() {
        server = ApiServer.start(0)
        client.init(RuntimeEnvironment.getApplication(), server.url(), NewsApi::class.java, null)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun searchedNewsArrivesAsStoredNewsRows() = runBlocking {
        val outcome = client.requestData(RequestState()) { (it as NewsApi).searchNewsInfo(SearchNewsInfo(null, "", null)) }
        assertNull(outcome.error)
        val page = outcome.value as NewsInfoListResp
        assertTrue(page.list.isNotEmpty())
        val row = page.list[0].convert()
        assertEquals(page.list[0].newsId, row.newsId)
        assertEquals(page.list[0].title, row.title)
    }

    @Test
    fun aRefusedRequestEndsInItsErrorCode() = runBlocking {
        val outcome = client.requestData(RequestState()) { (it as NewsApi).newsInfo(NewsInfo(-1L)) }
        assertNull(outcome.value)
        assertEquals(404, (outcome.error as ApiResponseException).code)
    }
}

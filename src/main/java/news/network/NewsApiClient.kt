package news.network

import app.connection.AppContext
import header.HeaderInterceptor
import logging.LogInterceptor
import app.network.ApiClient
import app.network.MachineBase

/**
 * Network service singleton
 */
object NewsApiClient : MachineBase() {

    /**
     * Reading this before configure has run throws UninitializedPropertyAccessException.
     */
    lateinit var api: NewsApi

    /**
     * The news host: the system property news.base.url when set (a local server), else the
     * news server.
     */
    @JvmStatic
    fun baseUrl(): String = System.getProperty("news.base.url") ?: "https://api.news.example"

    override fun configure(api: ApiClient) {
        api.init(
            AppContext.getApplication(), baseUrl(), NewsApi::class.java,
            null, DecryptInterceptor(), HeaderInterceptor(), LogInterceptor()
        )
        // The !! throws if setup left service null.
        this.api = api.api!! as NewsApi
    }
}

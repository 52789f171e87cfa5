package news.network

import ad.bid.AppHelper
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

    override fun configure(api: ApiClient) {
        api.init(
            AppHelper.getApplicationInstance(), "https://api.news.example", NewsApi::class.java,
            null, DecryptInterceptor(), HeaderInterceptor(), LogInterceptor()
        )
        // The !! throws if setup left service null.
        this.api = api.api!! as NewsApi
    }
}

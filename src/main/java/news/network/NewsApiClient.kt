package news.network

import ad.bid.AppHelper
import converter.ResponseConverter
import header.HeaderInterceptor
import logging.LogInterceptor
import network.ApiClient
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
        ApiClient.setup(
            api, AppHelper.defaultClient(), "https://api.news.example", NewsApi::class.java,
            ResponseConverter(), DecryptInterceptor(), HeaderInterceptor(), LogInterceptor()
        )
        // The !! throws if setup left service null.
        this.api = api.service!! as NewsApi
    }
}

package header

import app.network.api.UserSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the logged-in user's token to news requests, as SignInterceptor does for the app's API.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = if (UserSession.isLoggedIn()) UserSession.userInfo.model?.token.orEmpty() else ""
        if (token.isNotEmpty()) builder.header("token", token)
        return chain.proceed(builder.build())
    }
}

package network

import app.network.ApiClient as ApiFactory
import app.network.MachineBase
import app.network.Outcome
import app.network.RequestState
import analytics.ServerTimeInterceptor
import heads.IDefaultHeadsImpl
import app.connection.AppContext
import net.landevex.SignInterceptor
import net.landevex.TokenInterceptor
import app.reflect.IoDispatcher
import com.frame.mvvm.network.entity.BaseResponse
import kotlinx.coroutines.withContext
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import logging.AppLogger
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ApiClient : MachineBase() {
    /**
     * This is set only in configure, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var api: ApiService

    /**
     * Turns a failed call into a Response carrying a readable message. The body is e.toString()
     * inside braces, for example "{java.net.SocketTimeoutException: timeout}".
     */
    @JvmStatic
    fun createErrorResponse(
        e: Exception, request: Request
    ): Response {
        val errorMessage: String
        // Order matters: timeouts, unknown hosts and shut-down connections are all IOExceptions,
        // so they must be matched before the general IOException branch.
        when (e) {
            is SocketTimeoutException -> {
                errorMessage = "Timeout - Please check your internet connection"
            }

            is UnknownHostException -> {
                errorMessage = "Unable to make a connection. Please check your internet"
            }

            is ConnectionShutdownException -> {
                errorMessage = "Connection shutdown. Please check your internet"
            }

            is IOException -> {
                errorMessage = "Server is unreachable, please try again later."
            }

            is IllegalStateException -> {
                // A null message becomes the text "null".
                errorMessage = e.message.toString()
            }

            else -> {
                errorMessage = e.message.toString()
            }
        }

        AppLogger.log("CenterHeadInterceptor error $errorMessage")

        // Synthetic reply with code 999 so callers receive the failure as a response
        return Response
            .Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(999)
            .message(errorMessage)
            .body(
                "{$e}".toResponseBody(null)
            )
            .build()
    }

    /**
     * Runs block against the service with retries; the Outcome holds the whole reply or the error.
     */
    suspend fun respS(block: suspend ApiService.() -> Any?): Outcome =
        machine.executeWithRetry(RequestState()) { (it as ApiService).block() }

    /** A reply's data, or the error of a failed call. */
    class Result<T>(val data: T?, val error: Exception?)

    /** respS on [io]'s dispatcher, giving the reply's data; a failed call or no reply leaves it null. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> request(io: IoDispatcher, block: suspend ApiService.() -> BaseResponse<T>?): Result<T> =
        withContext(io.dispatcher) { respS(block).let { Result((it.value as BaseResponse<T>?)?.data, it.error) } }

    /**
     * The API host: the system property api.base.url when set (a local server), else the
     * app's server.
     */
    @JvmStatic
    fun baseUrl(): String = System.getProperty("api.base.url") ?: "https://api.sample.example"

    override fun configure(api: ApiFactory) {
        api.init(
            AppContext.getApplication(),
            baseUrl(),
            ApiService::class.java,
            IDefaultHeadsImpl(),
            SignInterceptor(),
            TokenInterceptor(),
            ServerTimeInterceptor
        )
        // Here api is the parameter and this.api is the field. The !! throws if the factory built
        // no service, and the cast fails if it is not an ApiService.
        this.api = api.api!! as ApiService
    }
}

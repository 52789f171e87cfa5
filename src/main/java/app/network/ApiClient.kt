/*
 * Builds a Retrofit service over OkHttp and runs request blocks against it, returning results or
 * failures as an Outcome. init must run before any call: it stores the application and error
 * handler and puts the service proxy in api. requestData goes through executeWithRetry, which
 * checks connectivity and calls callApi, retrying first from the RequestState counter and then
 * whenever the error handler asks.
 */
package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class ApiClient {

    /**
     * Holds the proxy created in init; it stays null until then, and callApi fails while it is
     * null.
     */
    var api: Any? = null
    private var application: Application? = null
    private var errorHandler: ExceptionHandler? = null
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun init(
        application: Application,
        baseUrl: String,
        api: Class<*>,
        errorHandler: ExceptionHandler?,
        vararg interceptors: Interceptor
    ) {

        this.application = application
        this.errorHandler = errorHandler
        this.dispatcher = Dispatchers.IO

        val builder = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)

        // Interceptors are added in the order given, which is the order OkHttp runs them.
        interceptors.forEach { interceptor ->
            builder.addInterceptor(interceptor)
        }

        val okHttpClient = builder.build()

        val retrofit = Retrofit.Builder()
        retrofit.baseUrl(baseUrl)
        retrofit.client(okHttpClient)
        retrofit.addConverterFactory(GsonConverterFactory.create(Gson()))

        this.api = retrofit.build().create(api)
    }

    suspend fun executeWithRetry(
        state: RequestState,
        block: suspend (Any) -> Any?
    ): Outcome {

        return try {
            // Connectivity is checked only once init has set application; no usable network throws
            // UnknownHostException, which the catch below treats like any other failure.
            application?.let { context ->
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo == null || !networkInfo.isConnected || !networkInfo.isAvailable) {
                    throw UnknownHostException()
                }
            }
            Outcome(callApi(block), null)
        } catch (throwable: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried.
            if (throwable is CancellationException) throw throwable
            // Example: attempts 2 allows up to three calls; each retry decrements it and calls
            // onFailure before trying again.
            if (state.attempts > 0) {
                state.attempts--
                state.onFailure?.invoke()
                return executeWithRetry(state, block)
            } else {
                throwable.toString()
                // Once the counter is spent, a finished state returns the failure without
                // consulting the error handler.
                if (state.finished) return Outcome(null, throwable)
                // Retry only when the error handler asks for it
                if (errorHandler?.handle(throwable) == true) return executeWithRetry(state, block)
                return Outcome(null, throwable)
            }
        }
    }

    suspend fun callApi(block: suspend (Any) -> Any?): Any {
        return api?.let {
            withContext(dispatcher) { block.invoke(api!!) }.also { response ->
                response
                    ?: throw IllegalStateException("null response")
                // Responses that are not ApiResponse are returned as they are; this return leaves
                // callApi, since also is inline.
                if (response !is ApiResponse) return response
                if (!response.isCodeOk()) {
                    // A non-OK code becomes ApiResponseException, which executeWithRetry catches and may
                    // retry.
                    throw ApiResponseException(response.code(), response.msg().orEmpty())
                }
            }
        } ?: throw IllegalArgumentException("reqApi is null,you must invoke initApi() before use")
    }

    suspend fun requestData(
        state: RequestState,
        block: suspend (Any) -> Any?
    ): Outcome {
        val outcome = executeWithRetry(state, block)
        val response = outcome.value
        val e = outcome.error
        // The value is treated as ApiResponse; its data is returned when present, otherwise the
        // error, otherwise a null-data failure.
        response as ApiResponse?
        return when {
            response?.data() != null -> Outcome(response.data(), e)
            e != null -> Outcome(null, e)
            else -> Outcome(null, IllegalStateException("null response data"))
        }
    }
}

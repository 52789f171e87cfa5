package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.adapter.CallAdapterFactory
import com.google.gson.i
import fi.n_2
import ni.c0
import ni.h0_2
import ni.i0_2
import net.eltaria.u0_2
import qh.a0_2
import qh.q0_2
import rj.a_2
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

internal class ApiClient {

    private var api: Any? = null
    private var application: Application? = null
    private var errorHandler: ExceptionHandler? = null
    private var dispatcher: a0_2 = q0_2.b

    fun init(
        application: Application,
        baseUrl: String,
        api: Class<*>,
        errorHandler: ExceptionHandler?,
        vararg interceptors: c0
    ) {

        this.application = application
        this.errorHandler = errorHandler
        this.dispatcher = q0_2.b

        val builder = h0_2()
            .b(10L, TimeUnit.SECONDS)
            .c(10L, TimeUnit.SECONDS)
            .d(10L, TimeUnit.SECONDS)

        interceptors.forEach { interceptor ->
            builder.a(interceptor)
        }

        val okHttpClient = i0_2(builder)

        val retrofit = u0_2()
        retrofit.b(baseUrl)
        retrofit.b_3 = okHttpClient
        retrofit.a(a_2(i()))
        retrofit.e.add(CallAdapterFactory())

        this.api = retrofit.c().b(api)
    }

    internal suspend fun executeWithRetry(
        state: RequestState,
        block: suspend (Any) -> Any?
    ): Outcome {

        return try {
            // Without an application, the connectivity check is skipped.
            application?.let { context ->
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                // A missing, disconnected or unavailable network is thrown as
                // UnknownHostException, so it goes through the same retry path as a failed call.
                if (networkInfo == null || !networkInfo.isConnected || !networkInfo.isAvailable) {
                    throw UnknownHostException()
                }
            }
            Outcome(callApi(block))
        } catch (throwable: Exception) {
            // Each retry uses up one attempt and runs onFailure first. With attempts = 2 the block
            // runs at most three times before the error handler is asked.
            if (state.attempts > 0) {
                state.attempts--
                state.onFailure?.invoke()
                return executeWithRetry(state, block)
            } else {
                throwable.toString()
                // Once the state is finished, the error handler is skipped and the error is
                // returned as is.
                if (state.finished) return Outcome(error = throwable)
                // Retry only when the error handler asks for it
                if (errorHandler?.handle(throwable) == true) return executeWithRetry(state, block)
                return Outcome(error = throwable)
            }
        }
    }

    internal suspend fun callApi(block: suspend (Any) -> Any?): Any {
        return api?.let {
            n_2.z({ block.invoke(api!!) }, dispatcher).also { response ->
                response
                    ?: throw IllegalStateException("null response")
                // A response that is not an ApiResponse is returned without a code check.
                if (response !is ApiResponse) return response
                if (!response.isCodeOk()) {
                    // A non-OK code becomes ApiException2, which executeWithRetry catches and may
                    // retry.
                    throw ApiException2(response.code(), response.msg().orEmpty())
                }
            }
        } ?: throw IllegalArgumentException("reqApi is null,you must invoke initApi() before use")
    }

    internal suspend fun requestData(
        state: RequestState,
        block: suspend (Any) -> Any?
    ): Outcome {
        val (response, e) = executeWithRetry(state, block)
        // The result must be an ApiResponse or null, or this cast throws ClassCastException.
        response as ApiResponse?
        return when {
            // Data wins over an error. If both are null, a "null response data" error is returned.
            response?.data() != null -> Outcome(response.data(), e)
            e != null -> Outcome(null, e)
            else -> Outcome(error = IllegalStateException("null response data"))
        }
    }
}

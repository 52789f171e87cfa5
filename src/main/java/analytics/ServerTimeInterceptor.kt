/*
 * An OkHttp interceptor times each request with the monotonic clock and, when a response beats
 * every earlier round trip, stores the offset between the server's Date header and
 * elapsedRealtime. getCorrectedTimeMillis returns wall-clock time, or the offset-based time when
 * the device clock is behind it or too far ahead. The offset fields are guarded by the object's
 * lock, and the round-trip bound is volatile. Because that bound starts at Long.MAX_VALUE, no
 * correction happens until a Date header has been accepted.
 */
package analytics

import android.os.SystemClock
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal object ServerTimeInterceptor : Interceptor {
    private var offsetMillis: Long = 0
    private var offsetValid = false

    @Volatile
    var maxRoundTripMillis: Long = Long.MAX_VALUE

    @JvmStatic
    fun getCorrectedTimeMillis(): Long {
        return synchronized(this) {
            var now = System.currentTimeMillis()
            if (offsetValid) {
                val t = offsetMillis + SystemClock.elapsedRealtime()
                if (maxRoundTripMillis != Long.MAX_VALUE) {
                    // The wall clock is accepted only within a third of the best round trip after
                    // the server-derived time. For example, with a 300 ms best trip and t = 1000,
                    // any now outside 1000..1100 is replaced by t.
                    if (now < t || now > t + maxRoundTripMillis / 3) {
                        now = t
                    }
                }
            }
            now
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()

        val requestStart = SystemClock.elapsedRealtime()
        val response = realChain.proceed(request)
        val responseEnd = SystemClock.elapsedRealtime()

        val roundTripTime = responseEnd - requestStart
        // Only trusts the server date when this round trip beats the best one seen so far.
        if (roundTripTime < maxRoundTripMillis) {
            try {
                val serverDate = response.headers.getDate("Date")

                if (serverDate != null) {
                    val serverTime = serverDate.time

                    synchronized(this) {
                        // The offset is taken against elapsedRealtime after the response has
                        // arrived, so server time is anchored to the receive moment.
                        offsetMillis = serverTime - SystemClock.elapsedRealtime()
                        offsetValid = true
                    }

                    maxRoundTripMillis = roundTripTime
                }
            } catch (e: Throwable) {
            }
        }

        return response
    }
}

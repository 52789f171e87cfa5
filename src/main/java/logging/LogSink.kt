package logging

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/** Where the ad API's HTTP log lines go: logcat at [priority] (6 is ERROR) under "OptAdNet". */
class LogSink(private val priority: Int) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.println(priority, "OptAdNet", message)
    }
}

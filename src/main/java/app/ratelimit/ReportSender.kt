package app.ratelimit

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import persistence.CrashReportStore

/** Sends crash reports through the rate limiter's transport. */
class ReportSender(val rateLimiter: RateLimiter) {
    companion object {
        /** The upload endpoint: the system property crash.report.url when set. */
        @JvmField
        val ENDPOINT: String = System.getProperty("crash.report.url") ?: ""

        @JvmField
        val API_KEY: String = ""

        /** A report as the JSON bytes that are sent. */
        @JvmField
        val TRANSFORMER: (CrashlyticsReport) -> ByteArray = { CrashReportStore.TRANSFORM.reportToJson(it).toByteArray() }
    }
}

package ads.manager

import com.jalvator.ads.admanager.log.AdLog as SdkAdLog

/** Log lines of the app's ad managers; the text is built only when debug lines show. */
object AdLog {
    fun d(message: () -> String) {
        if (SdkAdLog.isShowDLog()) {
            SdkAdLog.d("manager", message())
        }
    }
}

/** Error lines of the app's ad managers. */
object VLogger {
    fun e(message: String) {
        SdkAdLog.e("manager", message)
    }
}

fun adPrintLn(message: () -> String) = AdLog.d(message)

fun String.youLog() = AdLog.d { this }

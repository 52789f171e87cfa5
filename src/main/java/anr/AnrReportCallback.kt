/*
 * Handles the server reply to an ANR report upload. When the reply has no error and its JSON body
 * has "success" set to true, clear() is called on every report in validReports. replayId only
 * changes the wrapping around this check. With 0, nothing runs while CrashGuard disables
 * AnrReportSender, and other throwables are logged to it. With any other value, only JSONException
 * is caught.
 */
package anr

import com.facebook.GraphResponse
import com.facebook.GraphRequest.Callback
import guard.CrashGuard
import org.json.JSONException
import com.facebook.internal.instrument.InstrumentData as AnrReport

class AnrReportCallback(
    val validReports: List<AnrReport>,
    val replayId: Int
) : Callback {

    override fun onCompleted(response: GraphResponse) {
        when (replayId) {
            0 -> {
                if (CrashGuard.isDisabled(AnrReportSender::class.java)) return
                try {
                    try {
                        if (response.error == null && response.jsonObject != null) {
                            // getBoolean throws JSONException when "success" is missing or not a
                            // boolean; the catch below swallows it and no report is cleared.
                            val success = response.jsonObject!!.getBoolean("success")
                            if (success) {
                                for (report in validReports) {
                                    report.clear()
                                }
                            }
                        }
                    } catch (_: JSONException) {
                    }
                } catch (t: Throwable) {
                    CrashGuard.logError(AnrReportSender::class.java, t)
                }
            }
            else -> {
                // Same check as the 0 branch but with no CrashGuard gate, so a throwable other
                // than JSONException leaves onCompleted.
                try {
                    if (response.error == null && response.jsonObject != null) {
                        val success = response.jsonObject!!.getBoolean("success")
                        if (success) {
                            for (report in validReports) {
                                report.clear()
                            }
                        }
                    }
                } catch (_: JSONException) {
                }
            }
        }
    }
}

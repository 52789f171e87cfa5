package anr

import com.facebook.i0_2
import com.facebook.z_2
import guard.CrashGuard
import org.json.JSONException
import report.AnrReport
import report.ReportFiles

class AnrReportCallback(
    val validReports: List<AnrReport>,
    val replayId: Int
) : z_2 {

    override fun a(response: i0_2) {
        // Only replayId 0 checks the CrashGuard switch and logs non-JSON failures; other ids let
        // them propagate.
        when (replayId) {
            0 -> {
                if (CrashGuard.isDisabled(AnrReportSender::class.java)) return
                try {
                    try {
                        // Files are deleted only when c is null, d is present and success is true;
                        // otherwise they stay on disk.
                        if (response.c == null && response.d != null) {
                            // A JSONException from reading success is swallowed and nothing is
                            // deleted.
                            val success = response.d.getBoolean("success")
                            if (success) {
                                for (report in validReports) {
                                    ReportFiles.delete(report.fileName)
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
                try {
                    if (response.c == null && response.d != null) {
                        val success = response.d.getBoolean("success")
                        if (success) {
                            for (report in validReports) {
                                ReportFiles.delete(report.fileName)
                            }
                        }
                    }
                } catch (_: JSONException) {
                }
            }
        }
    }
}

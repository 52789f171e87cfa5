/*
 * Gathers saved ANR reports and uploads them. Each file that ReportFiles lists is loaded, invalid
 * reports are dropped, and the rest are sorted. Up to five of them go into a JSON array, which is
 * sent as "anr_reports" with an AnrReportCallback that handles the reply. Nothing runs while
 * CrashGuard disables this object or data processing is restricted, and any throwable is logged
 * through CrashGuard.
 */
package anr

import com.facebook.internal.Utility
import guard.CrashGuard
import org.json.JSONArray
import com.facebook.internal.instrument.InstrumentData as AnrReport
import com.facebook.internal.instrument.InstrumentUtility as ReportFiles
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

object AnrReportSender {
    val isSending = AtomicBoolean(false)

    fun sendAnrReports() {
        if (CrashGuard.isDisabled(AnrReportSender::class.java)) return
        try {
            if (Utility.isDataProcessingRestricted) return
            val dir = ReportFiles.getInstrumentReportDir()
            // With no report directory the file list is empty, and an empty array is still handed
            // to sendReports.
            val files = dir?.let { ReportFiles.listAnrReportFiles() } ?: emptyArray()
            val anrs = ArrayList<AnrReport>(files.size)
            for (file in files) {
                anrs.add(AnrReport.Builder.load(file))
            }
            val validReports = ArrayList<AnrReport>()
            for (r in anrs) {
                if (r.isValid) {
                    validReports.add(r)
                }
            }

            // Order comes from the reports' own compareTo, and only the head of this order is
            // uploaded; with eight valid reports, indices 0 to 4 are sent.
            val validList = validReports.sortedWith { a, b -> a.compareTo(b) }

            // at most five reports go into one upload
            val array = JSONArray()
            val sendCount = min(validList.size, 5)
            for (i in 0 until sendCount) {
                array.put(validList[i])
            }

            // replayId 0 picks the CrashGuard-gated branch of the callback.
            val callback = AnrReportCallback(validList, 0)
            ReportFiles.sendReports("anr_reports", array, callback)
        } catch (t: Throwable) {
            CrashGuard.logError(AnrReportSender::class.java, t)
        }
    }
}

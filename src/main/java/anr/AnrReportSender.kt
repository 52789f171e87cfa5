package anr

import com.applovin.impl.x9_2
import com.facebook.internal.i0_2
import com.facebook.internal.k0_2
import guard.CrashGuard
import org.json.JSONArray
import report.AnrReport
import report.ReportFiles
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

object AnrReportSender {
    val isSending = AtomicBoolean(false)

    fun sendAnrReports() {
        if (CrashGuard.isDisabled(AnrReportSender::class.java)) return
        try {
            if (k0_2.x()) return
            val dir = ReportFiles.dir()
            // A missing dir gives an empty array, and the empty upload is still sent.
            val files = dir?.listFiles(i0_2(3)) ?: emptyArray()
            val anrs = ArrayList<AnrReport>(files.size)
            for (file in files) {
                anrs.add(AnrReport(file))
            }
            val validReports = ArrayList<AnrReport>()
            for (r in anrs) {
                if (r.isValid) {
                    validReports.add(r)
                }
            }

            // This order decides which reports fall within the five sent.
            val validList = validReports.sortedWith(x9_2(1))

            // at most five reports go into one upload
            val array = JSONArray()
            // E.g. with 8 valid reports, the first 5 after sorting are sent.
            val sendCount = min(validList.size, 5)
            for (i in 0 until sendCount) {
                array.put(validList[i])
            }

            // The callback receives the whole sorted list, not only the sent slice.
            val callback = AnrReportCallback(validList, 0)
            ReportFiles.upload("anr_reports", array, callback)
        } catch (t: Throwable) {
            CrashGuard.logError(AnrReportSender::class.java, t)
        }
    }
}

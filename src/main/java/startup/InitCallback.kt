package startup

import android.content.Context
import ads.core.AdInitReporter

/**
 * Runs once the event reporter is set up: reporting starts, and the SDK init is reported (in debug
 * the delayed report comes after a minute; with requireRegisterFlag registration only once flagged
 * as needed).
 */
class InitCallback(
    private val reporter: AdInitReporter,
    private val context: Context,
    private val debug: Boolean,
    private val requireRegisterFlag: Boolean
) : Runnable {
    override fun run() {
        reporter.started = true
        AdInitReporter.reportSdkInitAndRegister(reporter, context, debug, requireRegisterFlag)
    }
}

package logging

import com.jalvator.ads.admanager.log.AdLog

/**
 * Debug lines of the ad flow built from three parts (e.g. "[", placement, "] message") and
 * written to the ad log under the given tag.
 */
object AdLogger {

    @JvmStatic
    fun log(prefix: String?, name: String?, suffix: String?, tag: String?) {
        AdLog.d(tag, prefix + name + suffix)
    }
}

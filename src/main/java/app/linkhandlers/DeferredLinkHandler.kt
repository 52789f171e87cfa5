package app.linkhandlers

import android.app.Activity
import com.facebook.applinks.AppLinkData
import kotlin.jvm.internal.Ref
import logging.AppLogger

/**
 * Receives the deferred app link of an install and hands its target link (or null) to [onLink].
 * [startTime] is when the lookup began; [source] tags the log line.
 */
class DeferredLinkHandler(
    private val onLink: (Any?) -> Any?,
    private val startTime: Ref.LongRef,
    private val source: Int,
    private val activity: Activity
) : AppLinkData.CompletionHandler {
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        val link = appLinkData?.targetUri?.toString()
        AppLogger.logWithTag(
            "deferred link $source after ${System.currentTimeMillis() - startTime.element} ms: $link",
            "DeepLinkRouter"
        )
        activity.runOnUiThread { onLink(link) }
    }
}

/*
 * Chains onto an AdapterView's existing item click listener: the original runs first, then
 * dispatchEvent fires with the stored mapping. It has no crash handling, so exceptions from either
 * call propagate to the caller.
 */
package app.codeless

import android.view.View
import android.widget.AdapterView
import com.facebook.appevents.codeless.internal.EventBinding
import java.lang.ref.WeakReference

internal class CodelessItemClickListener(
    mapping: EventBinding,
    rootView: View,
    hostView: AdapterView<*>,
) : AdapterView.OnItemClickListener {
    private val mapping: EventBinding = mapping
    /**
     * Weakly held views let the adapter view be collected; after that, events are silently
     * skipped.
     */
    private val hostRef = WeakReference(hostView)
    private val rootRef = WeakReference(rootView)
    private val originalListener: AdapterView.OnItemClickListener?
    private val enabled: Boolean = true

    init {
        // Read at construction, so this must be created before the host's listener is replaced.
        originalListener = hostView.onItemClickListener
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long,
    ) {
        if (originalListener != null) {
            originalListener.onItemClick(parent, view, position, id)
        }
        val rootView = rootRef.get()
        val hostView = hostRef.get()
        // Both views must still be reachable; if either was collected, only the original listener
        // ran.
        if (rootView != null && hostView != null) {
            dispatchEvent(mapping, rootView, hostView)
        }
    }
}

/*
 * Wraps a view's existing click listener so each click still reaches that listener first and then
 * calls dispatchEvent with the stored mapping. Root and host views are held weakly, and any
 * throwable is passed to CrashGuard rather than escaping the click.
 */
package app.codeless

import android.view.View
import guard.CrashGuard
import com.facebook.appevents.codeless.internal.EventBinding
import java.lang.ref.WeakReference

internal class CodelessClickListener(
    mapping: EventBinding,
    rootView: View,
    hostView: View,
) : View.OnClickListener {
    private val mapping: EventBinding = mapping
    /**
     * Weak references keep the listener from holding views alive; once either view is collected,
     * clicks stop dispatching events.
     */
    private val hostRef = WeakReference(hostView)
    private val rootRef = WeakReference(rootView)
    private val originalListener: View.OnClickListener?
    private val enabled: Boolean = true

    init {
        // Captured once at construction, so a listener set on the host later is not chained.
        originalListener = com.facebook.appevents.codeless.internal.ViewHierarchy.getExistingOnClickListener(hostView)
    }

    override fun onClick(view: View) {
        // While CrashGuard reports this instance as crashing, the click does nothing, not even the
        // original listener.
        if (CrashGuard.isCrashing(this)) {
            return
        }
        try {
            originalListener?.onClick(view)
            val rootView = rootRef.get()
            val hostView = hostRef.get()
            if (rootView != null && hostView != null) {
                dispatchEvent(mapping, rootView, hostView)
            }
        } catch (t: Throwable) {
            CrashGuard.handleCrash(this, t)
        }
    }
}

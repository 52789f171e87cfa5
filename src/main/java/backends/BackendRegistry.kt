package backends

import android.content.Context

/** The registry of the app's transport backends, built (DispatchHolder kind 14) from the app context and the backends' ContextFactory. */
class BackendRegistry(val context: Context, val contextFactory: ContextFactory)

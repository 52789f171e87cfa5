package app.codeless

import android.os.Bundle
import android.view.View
import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ViewHierarchy

/**
 * Logs the event that [mapping] binds to a click on [hostView], off the main thread. A parameter
 * with a fixed value sends that value; any other sends the clicked view's text.
 */
internal fun dispatchEvent(mapping: EventBinding, rootView: View, hostView: View) {
    val parameters = Bundle()
    for (parameter in mapping.viewParameters) {
        val value = parameter.value.ifEmpty { ViewHierarchy.getTextOfView(hostView) }
        parameters.putString(parameter.name, value)
    }
    val eventName = mapping.eventName
    FacebookSdk.getExecutor().execute {
        InternalAppEventsLogger(FacebookSdk.getApplicationContext()).logEvent(eventName, parameters)
    }
}

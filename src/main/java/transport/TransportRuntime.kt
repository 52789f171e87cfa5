package transport

import android.content.Context
import android.util.Log
import app.metrics.encoding.EventTransport
import backend.Destination
import com.google.android.datatransport.Event
import com.google.android.datatransport.TransportScheduleCallback
import encoding.Encoding

/**
 * Hands events to their destination. The crash-report server can't be had here, so a transport
 * encodes each event and logs what it would send.
 */
class TransportRuntime private constructor(val context: Context) {
    fun newFactory(destination: Destination) = Factory(destination)

    class Factory(private val destination: Destination) {
        fun <T> getTransport(name: String, encoding: Encoding, transformer: (T) -> ByteArray): EventTransport = object : EventTransport {
            @Suppress("UNCHECKED_CAST")
            override fun schedule(event: Any?, callback: Any?) {
                // An Event is sent as its payload; the callback hears whether encoding it worked.
                val payload = ((event as? Event<*>)?.payload ?: event) as? T ?: return
                val error = try {
                    val bytes = transformer(payload)
                    Log.d("TransportRuntime", "$name: ${bytes.size} bytes of ${encoding.name} for ${destination.endpoint}")
                    null
                } catch (e: Exception) {
                    e
                }
                (callback as? TransportScheduleCallback)?.onSchedule(error)
            }
        }
    }

    companion object {
        @Volatile
        private var instance: TransportRuntime? = null

        @JvmStatic
        fun initialize(context: Context) {
            if (instance == null) {
                synchronized(TransportRuntime::class.java) {
                    if (instance == null) instance = TransportRuntime(context.applicationContext)
                }
            }
        }

        @JvmStatic
        fun getInstance(): TransportRuntime =
            instance ?: throw IllegalStateException("Not initialized!")
    }
}

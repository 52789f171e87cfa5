package androidx.work.impl.utils

// Branches of a_2 that ran code merged in by R8 which no file here builds: Crashlytics' metadata write (3),
// Remote Config's file cache (5), Vungle (11), the pay SDK's order and connection steps (7, 8), and 4, 10 and
// the else branch, whose names stand nowhere else. Kept here verbatim, off the build (excluded-sources.txt).

import android.text.TextUtils
import app.billing.PurchaseListenerDispatcher
import app.billing.PurchaseManager
import com.vungle.ads.internal.v1_2
import config.ConfigStorage
import config.StoredConfig
import core.ValueHolder
import events.ResultListener
import loader.ValueLoader
import metadata.MetadataMap
import payment.BillingQueries
import payment.BillingRequest
import payment.PurchaseListener
import purchase.PurchaseRequest
import store.KeyValueStore
import store.MetadataOwner
import tasks.BackgroundTask
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

object a_2LibraryCopies {

    // Crashlytics' UserMetadata key write (3), an unknown loader (4), Remote Config's ConfigStorageClient read (5)
    @Throws(IOException::class)
    fun kinds3to5(u: Any?, n: Int): Any? {
        return when (n) {
            3 -> {
                val metadata = u as MetadataMap
                @Suppress("UNCHECKED_CAST")
                (metadata.pendingWrite as AtomicReference<Any?>).set(null)
                // The copy of the entries and the clearing of the mark happen together under the
                // lock on [metadata]. Other code that takes the same lock never sees a cleared
                // mark with an uncopied map.
                val values = synchronized(metadata) {
                    @Suppress("UNCHECKED_CAST")
                    val entries = metadata.entries as AtomicMarkableReference<KeyValueStore>
                    if (entries.isMarked) {
                        val map = entries.reference.toMap()
                        entries.set(entries.reference, false)
                        map
                    } else {
                        null
                    }
                }
                // The write runs outside the lock. Nothing is written when the entries were not
                // marked.
                if (values != null) {
                    val owner = metadata.owner as MetadataOwner
                    owner.writer.writeKeys(owner.sessionId, values, metadata.isInternal)
                }
                null
            }
            4 -> (u as ValueLoader).load()
            5 -> {
                val storage = u as ConfigStorage
                var loadedConfig: StoredConfig? = null
                // The whole file is read under the storage lock. A missing file or invalid JSON
                // yields null, other IOExceptions propagate to the caller, and the stream is
                // closed in every case.
                synchronized(storage) {
                    var stream: FileInputStream? = null
                    try {
                        stream = storage.context.openFileInput(storage.fileName)
                        val available = stream.available()
                        val buffer = ByteArray(available)
                        stream.read(buffer, 0, available)
                        val json = JSONObject(String(buffer, Charsets.UTF_8))
                        loadedConfig = StoredConfig.fromJson(json)
                    } catch (e: JSONException) {
                        loadedConfig = null
                    } catch (e: FileNotFoundException) {
                        loadedConfig = null
                    } finally {
                        stream?.close()
                    }
                }
                loadedConfig
            }
            else -> null
        }
    }

    // The pay SDK's purchase start (7) and billing connection queue (8)
    fun kinds7and8(u: Any?, n: Int): Any? {
        return when (n) {
            7 -> {
                val request = u as PurchaseRequest
                val manager = request.manager as PurchaseManager
                manager.orderId = null
                if (TextUtils.isEmpty(null)) {
                    manager.orderId = ""
                }
                val dispatcher = PurchaseListenerDispatcher.instance
                // Clearing first leaves exactly one listener, this request's, so listeners from
                // earlier purchases get no further callbacks.
                dispatcher.listeners.clear()
                val listener = request.listener as PurchaseListener
                dispatcher.listeners.add(listener)
                val handler = manager.mainHandler
                // The purchase flow is posted to the main handler only after the listener is
                // registered.
                handler.post(com.google.firebase.messaging.AdTaskRunnable(1, manager, request))
                null
            }
            8 -> {
                val request = u as BillingRequest
                val connection = request.client.connection
                connection.ensureStarted()
                // When not connected, the request waits in pendingRequests. The contains check
                // stops the same request from being queued twice.
                if (connection.isConnected) {
                    connection.execute(request)
                } else if (!connection.pendingRequests.contains(request)) {
                    connection.pendingRequests.add(request)
                }
                null
            }
            else -> null
        }
    }

    // An unknown result listener (10), Vungle (11) and the former else branch (any other kind)
    fun kinds10and11AndElse(u: Any?, n: Int): Any? {
        return when (n) {
            10 -> {
                val listener = u as ResultListener
                listener.handleCode(-1)
                null
            }
            11 -> {
                val holder = u as ValueHolder
                v1_2.b(holder)
            }
            else -> {
                val task = u as BackgroundTask
                BackgroundTask.run(task)
            }
        }
    }
}

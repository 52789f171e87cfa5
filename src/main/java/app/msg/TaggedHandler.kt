/*
 * Routes Android Handler messages by a kind code fixed at construction. The target is stored
 * untyped and cast on each message, so a target of the wrong type for its kind fails with
 * ClassCastException when a message arrives, not when the handler is built. Kind 1 overrides
 * dispatch itself, while every other kind goes through the base dispatch into handleMessage.
 */
package app.msg

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.callback.CallbackRunner
import app.session.SessionUpdateJob
import com.fentevan.health.ui.widget.timepicker.PickerView
import com.facebook.login.PlatformServiceClient
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * kind sets the type of target and the behavior: 1 forwards to a Handler, 2 animates a PickerView,
 * 3 serves a PlatformServiceClient, 0 serves a ServerService, and 4 or any other value launches session
 * updates.
 */
class TaggedHandler : Handler {

    private val kind : Int
    private val target : Any?

    constructor(target : Any?, kind : Int) : super() {
        this.kind = kind; this.target = target
    }

    constructor(target: Handler?): super(){
        this.kind = 1; this.target = target
    }

    /**
     * Binds to the main Looper, and the given context later becomes the scope for each launched
     * session-update job.
     */
    constructor(target : CoroutineContext) : super(Looper.getMainLooper()) {
        this.kind = 4;this.target = target
    }

    override fun dispatchMessage(msg: Message) {
        when (kind) {
            // Kind 1 skips the base dispatch entirely, so the target Handler does all the work and
            // any exception from it is printed rather than rethrown.
            1 -> {
                try {
                    (target as Handler).dispatchMessage(msg)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            else-> super.dispatchMessage(msg)
        }
    }

    override fun handleMessage(message: Message) {
        when (kind) {
            1 -> (target as Handler).handleMessage(message)
            2 -> (target as PickerView).let {
                // Each message moves the offset 2 toward zero, and once it is within 2 of zero it
                // snaps to 0 and the running scroll task is cancelled, e.g. 7 → 5 → 3 → 1 → 0. The
                // threshold also keeps the sign division below from dividing by zero.
                if (abs(it.scrollOffset) < 2.0f) {
                    it.scrollOffset = 0.0f
                    if (it.scrollTask != null) {
                        it.scrollTask!!.cancel()
                        it.scrollTask = null
                    }
                } else {
                    val scrollOffset = it.scrollOffset
                    // scrollOffset / abs(scrollOffset) is +1 or -1, so the step always points back
                    // toward zero.
                    it.scrollOffset -= (scrollOffset / abs(scrollOffset)) * 2.0f
                }
                it.invalidate()
            }
            3 -> {
                // When CrashShieldHandler.isObjectCrashing(this) is true, the message is dropped without any handling.
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        val client = target as PlatformServiceClient
                        // Only replies whose what equals client.replyMessage are handled. An error type in
                        // the data passes null to client.onReply instead of the bundle.
                        if (message.what == client.replyMessage) {
                            val data = message.data
                            if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                client.onReply(null)
                            } else {
                                client.onReply(data)
                            }
                            try {
                                // Unbinding happens only after onReply, so the client receives the
                                // reply before the connection is released.
                                client.context.unbindService(client)
                            } catch (exception: IllegalArgumentException) {
                                // 服务未绑定时忽略
                            }
                        }
                    } catch (throwable: Throwable) {
                        CrashShieldHandler.handleThrowable(throwable, this)
                    }
                    return
                }
            }
            // Kind 0 was AndroidUtilCode's MessengerUtils server handler; see TaggedHandlerLibraryCopies.kt.
            0 -> {}
            else -> {
                // Only what == 3 starts a SessionUpdateJob, with the SessionUpdateExtra string or
                // an empty string when it is absent. Other messages go to the base Handler.
                if (message.what == 3) {
                    val data = message.data
                    val stringExtra = data?.getString("SessionUpdateExtra") ?: ""
                    // The target must be a CoroutineContext here, as the main-looper constructor
                    // supplies. Each message builds a fresh scope from it and launches one job.
                    CoroutineScope(target as CoroutineContext).launch(block = SessionUpdateJob(stringExtra))
                } else {
                    message.toString()
                    super.handleMessage(message)
                }
            }
        }
    }
}

package com.facebook.login

import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle

/**
 * A client bound to a Facebook platform service: [replyMessage] is the message type of the reply it waits
 * for, [context] the context it is bound with, and [onReply] gets the reply's data (null for an error reply).
 */
abstract class PlatformServiceClient(@JvmField val context: Context, @JvmField val replyMessage: Int) : ServiceConnection {
    abstract fun onReply(result: Bundle?)
}

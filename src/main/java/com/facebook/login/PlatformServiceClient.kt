package com.facebook.login

import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle

/**
 * A client bound to a Facebook platform service: [z] is the message type of the reply it waits
 * for, [n] the context it is bound with, and [a] gets the reply's data (null for an error reply).
 */
abstract class i(@JvmField val n: Context, @JvmField val z: Int) : ServiceConnection {
    abstract fun a(result: Bundle?)
}

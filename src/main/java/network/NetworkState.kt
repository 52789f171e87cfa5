package network

import android.content.Context
import android.net.ConnectivityManager
import app.connection.AppContext

/**
 * True when the device has a connected network now; the splash sends the user to the no-network
 * screen otherwise, and that screen goes on once this turns true.
 */
@Suppress("DEPRECATION")
fun isNetConnected(): Boolean {
    val manager = AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return manager?.activeNetworkInfo?.isConnected == true
}

package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import forward.ResultForwarder
import locationerror.ErrorCode

/** Finds the position through the platform's LocationManager, from the best enabled provider. */
class AndroidLocationClient(private val context: Context) : LocationClient {
    private var cancel: CancellationSignal? = null

    @SuppressLint("MissingPermission")
    override fun start(context: Context, onPosition: ResultForwarder, onError: ResultForwarder) {
        val manager = this.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            .firstOrNull { manager.isProviderEnabled(it) }
        if (provider == null) {
            onError.forward(ErrorCode.locationServicesDisabled)
            return
        }
        val signal = CancellationSignal()
        cancel = signal
        try {
            LocationManagerCompat.getCurrentLocation(manager, provider, signal, ContextCompat.getMainExecutor(this.context)) {
                if (it != null) onPosition.forward(it) else onError.forward(ErrorCode.errorWhileAcquiringPosition)
            }
        } catch (e: SecurityException) {
            onError.forward(ErrorCode.permissionDenied)
        }
    }

    override fun stop() {
        cancel?.cancel()
        cancel = null
    }
}

package location

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import forward.ResultForwarder
import locationerror.ErrorCode

/** Finds the position through Play services' fused location provider. */
class FusedLocationClient(private val context: Context) : LocationClient {
    private var cancel: CancellationTokenSource? = null

    @SuppressLint("MissingPermission")
    override fun start(context: Context, onPosition: ResultForwarder, onError: ResultForwarder) {
        val source = CancellationTokenSource()
        cancel = source
        try {
            LocationServices.getFusedLocationProviderClient(this.context)
                .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, source.token)
                .addOnSuccessListener {
                    if (it != null) onPosition.forward(it) else onError.forward(ErrorCode.errorWhileAcquiringPosition)
                }
                .addOnFailureListener { onError.forward(ErrorCode.errorWhileAcquiringPosition) }
        } catch (e: SecurityException) {
            onError.forward(ErrorCode.permissionDenied)
        }
    }

    override fun stop() {
        cancel?.cancel()
        cancel = null
    }
}

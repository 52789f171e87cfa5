package forward

import android.location.Location
import app.http.HttpTask
import locationerror.ErrorCallback
import locationerror.ErrorCode
import position.PositionCallback

/**
 * Hands one result of a position request to [callback]: kind 3 a position to a PositionCallback,
 * kind 4 an error to an ErrorCallback. The forwarders of one request share [done], so only the
 * first result is handed on; the owner's client is released then.
 */
class ResultForwarder(
    private val owner: HttpTask,
    private val done: BooleanArray,
    private val kind: Int,
    private val callback: Any
) {
    fun forward(result: Any) {
        if (done[0]) return
        done[0] = true
        owner.releaseListener()
        if (kind == 3) {
            (callback as PositionCallback).onPositionChanged(result as Location)
        } else {
            (callback as ErrorCallback).onError(result as ErrorCode)
        }
    }
}

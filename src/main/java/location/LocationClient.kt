package location

import android.content.Context
import forward.ResultForwarder

/** Finds the current position once; [start] reports it to onPosition or a failure to onError. */
interface LocationClient {
    fun start(context: Context, onPosition: ResultForwarder, onError: ResultForwarder)
    fun stop()
}

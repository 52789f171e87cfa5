package app.connection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.Ktx

/**
 * The running application, for code that has no context of its own. Every accessor returns the
 * one application that [Ktx] holds from its creation on.
 */
object AppContext {

    /** The latest app-wide state that screens observe. */
    val state = MutableLiveData<Any?>()

    val context: Application
        @JvmName("contextValue") get() = Ktx.app

    @JvmStatic fun getInstance(): AppContext = this
    @JvmStatic fun get(): Application = context
    @JvmStatic fun getApp(): Application = context
    @JvmStatic fun getContext(): Application = context
    @JvmStatic fun context(): Application = context
    @JvmStatic fun application(): Application = context
    @JvmStatic fun getApplication(): Application = context
    @JvmStatic fun appContext(): Application = context
    @JvmStatic fun getAppContext(): Application = context
    @JvmStatic fun currentApp(): Application = context
    @JvmStatic fun app(): Application = context
    @JvmStatic fun current(): Application = context

    /** The curve through the points (x[k], y[k]), x rising, that com.android.billingclient.api.i kind 1 evaluates. */
    @JvmStatic fun fromArrays(x: DoubleArray, y: DoubleArray): com.android.billingclient.api.i {
        val curve = com.android.billingclient.api.i(1)
        curve.v = x
        curve.w = y
        return curve
    }
}

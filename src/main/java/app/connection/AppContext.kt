package app.connection

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * The running application, for code that has no context of its own. Every accessor returns the
 * one application that [init] was given when it was created.
 */
object AppContext {

    private var application: Application? = null

    /** The latest app-wide state that screens observe. */
    val state = MutableLiveData<Any?>()

    val context: Application
        @JvmName("contextValue") get() = application
            ?: throw IllegalStateException("The application is not created yet")

    @JvmStatic fun init(app: Application) {
        application = app
    }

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
}

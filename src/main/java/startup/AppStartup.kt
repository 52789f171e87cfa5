package startup

import android.app.Application
import com.frame.mvvm.base.Ktx

/**
 * The first step of application start: makes the application reachable for code without a context.
 */
object AppStartup {

    @JvmStatic
    fun initialize(app: Application) {
        Ktx.application = app
    }
}
